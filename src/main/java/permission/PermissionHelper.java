/*
 * Turns a varargs permission list into an AndPermission runtime request and passes its outcome to
 * a two-method callback.
 */
package permission;

import android.app.Activity;

import com.yanzhenjie.permission.AndPermission;

import permission.callback.PermissionCallback;

/**
 * Asks for runtime permissions with AndPermission and reports granted or denied.
 */
public class PermissionHelper {
    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        // The granted and denied lists are dropped, so the callback learns only which outcome
        // happened.
        AndPermission.with(activity)
                .runtime()
                .permission(permissions)
                .onGranted(granted -> callback.onGranted())
                .onDenied(denied -> callback.onDenied())
                .start();
    }
}
