/*
 * Checks the overlay permission and, when it is missing, sends the user to grant it; everyone uses
 * the single shared instance.
 */
package floatwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The one overlay-permission helper. checkPermission answers whether the app may draw over other
 * apps and, when it may not, opens the system screen where the user grants it.
 */
public class FloatPermissionManager {

    private static final FloatPermissionManager INSTANCE = new FloatPermissionManager();

    public static FloatPermissionManager getInstance() {
        return INSTANCE;
    }

    public boolean checkPermission(Context context) {
        // Before Android 6 the permission is granted at install, so there is nothing to ask.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {
            return true;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // Needed because the context passed in may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The user grants it on another screen, so callers have to check again later.
        return false;
    }
}
