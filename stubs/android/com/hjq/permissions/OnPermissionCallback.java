// Stands in for XXPermissions' com.hjq.permissions.OnPermissionCallback (not served by any registry here).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all were granted; all is true when every requested permission was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some were denied; never is true when Android will not ask again for one of them. */
    void onDenied(List<String> permissions, boolean never);
}
