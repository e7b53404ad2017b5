/*
 * Singleton that reports whether the app holds the INTERNET permission, using
 * ContextCompat.checkSelfPermission.
 */
package p.haeg.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public enum PermissionChecker {
    INSTANCE;

    public PermissionStatus checkInternetPermission(@NonNull Context context) {
        // Returns exactly the status computed by getPermissionStatus.
        PermissionStatus status = getPermissionStatus(context);

        if (status == PermissionStatus.MISSING_INTERNET_PERMISSION) {
        }

        return status;
    }

    public PermissionStatus getPermissionStatus(@NonNull Context context) {
        // Any result other than PERMISSION_GRANTED is reported as the missing-permission status.
        return ContextCompat.checkSelfPermission(context, "android.permission.INTERNET") == PackageManager.PERMISSION_GRANTED ?
                PermissionStatus.HAVE_ALL_PERMISSIONS : PermissionStatus.MISSING_INTERNET_PERMISSION;
    }


}
