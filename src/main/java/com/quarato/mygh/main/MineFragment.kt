/*
 * Drives the account tab: it shows a masked phone number, a VIP marker and two counters, and sends
 * taps on to login, settings, registration lists, doctors, patients and web pages. onViewCreated
 * binds the views and click handlers first. After that, onResume reads the stored phone each time
 * the fragment resumes and does one of two things. It either resets the screen to a logged-out
 * state, or, through init, sends two posts via OKHttpUtils whose callbacks write the counter
 * TextViews. The stored phone decides the onResume path, while the click handlers check isLogin
 * instead.
 */
package com.quarato.mygh.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quarato.mygh.R
import com.quarato.mygh.WebActivity
import com.quarato.mygh.base.BaseFragment
import com.quarato.mygh.http.MemberDoctors
import com.quarato.mygh.http.MyCallback
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.http.Patient
import com.quarato.mygh.login.LoginActivity
import com.quarato.mygh.main.mine.MyDoctorsActivity
import com.quarato.mygh.main.mine.MyPatientActivity
import com.quarato.mygh.main.mine.MyRegisterActivity
import com.quarato.mygh.main.mine.SettingsActivity
import com.quarato.mygh.room.SharedPreferencesUtils
import com.quarato.mygh.utils.MyUtils

class MineFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance() =
            MineFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    /**
     * These view fields stay null until onViewCreated binds them, which is why every write to them
     * uses a safe call.
     */
    private var telTv: TextView? = null
    private var vipTv: View? = null
    var jiarenTv: TextView? = null
    var yishengTv: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Runs only from onResume when a phone is stored, so both counters are fetched again on every
     * resume.
     */
    private fun init() {
        patient()
        memberDoctors("1")
    }

    // Masks the middle of the phone number, keeping the first and last three digits
    private fun exPhone(phone: String?): String {
        if (phone.isNullOrBlank())
            return ""
        // Assumes the phone has at least three characters, and the five asterisks are fixed
        // whatever the length: 13812345678 becomes 138*****678.
        val beginStr = phone!!.substring(0, 3)
        val endStr = phone.substring(phone.length - 3, phone.length)
        return "$beginStr*****$endStr"
    }

    override fun onResume() {
        super.onResume()
        // An empty stored phone counts as logged out: the prompt text replaces the number, the VIP
        // view is hidden and both counters are reset to 0 without any network call.
        val phone = SharedPreferencesUtils.getMemberPhone(context)
        telTv?.text = if (phone.isEmpty()) "去登录" else exPhone(phone)
        if (phone.isEmpty()) {
            vipTv?.visibility = View.GONE
            jiarenTv?.text = "0"
            yishengTv?.text = "0"
        } else {
            vipTv?.visibility = View.VISIBLE
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        telTv = view.findViewById(R.id.tel)
        vipTv = view.findViewById(R.id.vip)
        jiarenTv = view.findViewById(R.id.jiaren_tv)
        yishengTv = view.findViewById(R.id.yisheng_tv)
        // Opens the login screen only when isLogin is false; when already logged in, the tap does
        // nothing.
        view.findViewById<View>(R.id.login).setOnClickListener {
            if (!SharedPreferencesUtils.isLogin(requireContext())) {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
        // Loads a bundled mipmap image and crops it to a circle with Glide.
        view.findViewById<ImageView>(R.id.profile).let {
            Glide.with(it).load(R.mipmap.profile).circleCrop().into(it)
        }
        view.findViewById<View>(R.id.settings).setOnClickListener {
            startActivity(Intent(activity, SettingsActivity::class.java))
        }
        // Both the doctors entry and the patients entry fall back to LoginActivity when isLogin is
        // false.
        view.findViewById<View>(R.id.yisheng_ly).setOnClickListener {
            if (SharedPreferencesUtils.isLogin(requireContext())) {
                startActivity(Intent(activity, MyDoctorsActivity::class.java))
            } else
                startActivity(Intent(activity, LoginActivity::class.java))

        }
        view.findViewById<View>(R.id.jiaren_ly).setOnClickListener {
            if (SharedPreferencesUtils.isLogin(requireContext())) {
                startActivity(Intent(activity, MyPatientActivity::class.java))
            } else
                startActivity(Intent(activity, LoginActivity::class.java))
        }
        // The four registration entries open the same MyRegisterActivity and differ only in the
        // status extra: empty for quanbu, and "1", "0" and "-1" for the other three.
        view.findViewById<View>(R.id.quanbu).setOnClickListener {
            startActivity(
                Intent(context, MyRegisterActivity::class.java)
                    .putExtra("status", "")
            )
        }
        view.findViewById<View>(R.id.yiwancheng).setOnClickListener {
            startActivity(
                Intent(context, MyRegisterActivity::class.java)
                    .putExtra("status", "1")
            )
        }
        view.findViewById<View>(R.id.daizhifu).setOnClickListener {
            startActivity(
                Intent(context, MyRegisterActivity::class.java)
                    .putExtra("status", "0")
            )
        }
        view.findViewById<View>(R.id.yiquxiao).setOnClickListener {
            startActivity(
                Intent(context, MyRegisterActivity::class.java)
                    .putExtra("status", "-1")
            )
        }
        // Copies a fixed text to the clipboard through MyUtils.setClipboard when the fragment has
        // an activity, and shows the toast in either case.
        view.findViewById<View>(R.id.cs).setOnClickListener {
            activity?.let {
                MyUtils.setClipboard("support_contact", it)
            }
            showToast("复制成功")
        }
        view.findViewById<View>(R.id.privacy).setOnClickListener {
            startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra("url", "http://api.example/App/agreement/privacy/")
            )
        }
        view.findViewById<View>(R.id.about_us).setOnClickListener {
            startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra("url", "http://api.example/App/agreement/privacy/")
            )
        }
    }

    /**
     * Repeats the stored-phone guard so the method can also be called on its own; memberid is sent
     * as null when the fragment has no context.
     */
    private fun patient() {
        if (SharedPreferencesUtils.getMemberPhone(context).isEmpty())
            return
        OKHttpUtils.post(
            false,
            "memberid" to context?.let { SharedPreferencesUtils.getMemberId(it) }
        ) { apiClass, request ->
            apiClass?.patient(request)
                ?.enqueue(object : MyCallback<Patient>(Patient::class.java) {
                    override fun onSuccess(t: Patient?) {

                    }

                    // Only the list callback updates jiarenTv, setting it to the number of items
                    // returned; the single-object callback leaves it untouched.
                    override fun onSuccessArray(t: MutableList<Patient>?) {
                        jiarenTv?.text = t?.size.toString()
                    }

                    // Failures here are shown to the user, whereas memberDoctors drops its
                    // failures without telling the user.
                    override fun onFailed(message: String) {
                        showToast(message)
                    }
                })
        }
    }

    /**
     * The page value is passed through as the "page" field; init always asks for "1".
     */
    private fun memberDoctors(page: String) {
        if (SharedPreferencesUtils.getMemberPhone(context).isEmpty())
            return
        OKHttpUtils.post(
            false,
            "memberid" to context?.let { SharedPreferencesUtils.getMemberId(it) },
            "page" to page
        ) { apiClass, request ->
            apiClass?.memberDoctors(request)
                ?.enqueue(object : MyCallback<MemberDoctors>(MemberDoctors::class.java) {
                    override fun onSuccess(t: MemberDoctors?) {

                    }

                    // Since init requests only page "1", yishengTv shows the size of that first
                    // page's list rather than a grand total.
                    override fun onSuccessArray(t: MutableList<MemberDoctors>?) {
                        yishengTv?.text = t?.size.toString()
                    }

                    override fun onFailed(message: String) {
                    }
                })
        }
    }
}
