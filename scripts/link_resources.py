#!/usr/bin/env python3
"""Links the app's resources with those of its AAR libraries using Debian's aapt (v1), and puts the AARs on the
class paths. Run by Maven (generate-sources) as: python3 scripts/link_resources.py <target dir>.
- unzips target/aars/{main,test}/*.aar; main AAR classes go to target/classes, test AAR classes to target/test-classes
- rewrites the few aapt2-era forms in AAR resources that aapt v1 rejects
- aapt makes the app's R.java (target/generated-sources/r), resources.ap_ and R.txt; each library package gets an R
  class with the app's final ids
- writes com/android/tools/test_config.properties for Robolectric"""
import glob, os, re, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
unzipped, gen, symbols = f"{target}/aar-unzipped", f"{target}/generated-sources/r", f"{target}/r-symbols"
for d in (unzipped, gen, symbols, f"{target}/classes", f"{target}/test-classes/com/android/tools"):
    os.makedirs(d, exist_ok=True)


def rewrite(res):
    for path in glob.glob(f"{res}/values*/*.xml"):
        s = open(path, encoding="utf-8").read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

        def styleable(m):
            return re.sub(r'<attr [^>]*name="android:[^"]+"[^>]*>',
                          lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), m.group(0))
        t = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, t, flags=re.S)
        if t != s:
            open(path, "w", encoding="utf-8").write(t)
    for path in glob.glob(f"{res}/layout*/*.xml"):
        s = open(path, encoding="utf-8").read()
        t = s.replace('="@id/', '="@+id/')
        if t != s:
            open(path, "w", encoding="utf-8").write(t)


libs = []  # (package, R.txt) of each main AAR
for kind, classes in (("main", f"{target}/classes"), ("test", f"{target}/test-classes")):
    for aar in sorted(glob.glob(f"{target}/aars/{kind}/*.aar")):
        out = f"{unzipped}/{os.path.basename(aar)[:-4]}"
        if not os.path.isdir(out):
            zipfile.ZipFile(aar).extractall(out)
            if os.path.isdir(f"{out}/res"):
                rewrite(f"{out}/res")
        marker = f"{classes}/META-INF/aar-{os.path.basename(out)}"
        if not os.path.exists(marker):
            for jar in [f"{out}/classes.jar"] + glob.glob(f"{out}/libs/*.jar"):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist()
                                               if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
            os.makedirs(os.path.dirname(marker), exist_ok=True)
            open(marker, "w").close()
        if kind == "main" and os.path.exists(f"{out}/R.txt"):
            pkg = re.search(r'package="([^"]+)"', open(f"{out}/AndroidManifest.xml", encoding="utf-8").read()).group(1)
            libs.append((pkg, f"{out}/R.txt", f"{out}/res"))

manifest = f"{root}/src/main/AndroidManifest.xml"
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK,
       "-J", gen, "--output-text-symbols", symbols, "-F", f"{target}/resources.ap_"]
if os.path.isdir(f"{root}/src/main/res"):
    cmd += ["-S", f"{root}/src/main/res"]
for _, _, res in libs:
    if os.path.isdir(res):
        cmd += ["-S", res]
subprocess.run(cmd, check=True)

# Library R classes, with the app's final ids
final = {}
for line in open(f"{symbols}/R.txt", encoding="utf-8"):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    final[(typ, name)] = (kind, value)
done = set()
for pkg, rtxt, _ in libs:
    if pkg in done or pkg == "com.quarato.mygh":
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            kind, value = final.get((parts[1], parts[2]), (parts[0], parts[3]))
            types.setdefault(parts[1], []).append((kind, parts[2], value))
    body = [f"package {pkg};", "public final class R {"]
    for typ, entries in types.items():
        body.append(f"  public static final class {typ} {{")
        for kind, name, value in entries:
            if kind == "int[]":
                body.append(f"    public static final int[] {name} = {{{value.strip(' {}')}}};")
            else:
                body.append(f"    public static final int {name} = {value};")
        body.append("  }")
    body.append("}")
    path = f"{gen}/{pkg.replace('.', '/')}/R.java"
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(body) + "\n")

with open(f"{target}/test-classes/com/android/tools/test_config.properties", "w") as f:
    f.write(f"android_resource_apk={target}/resources.ap_\nandroid_merged_manifest={manifest}\n"
            "android_custom_package=com.quarato.mygh\n")
