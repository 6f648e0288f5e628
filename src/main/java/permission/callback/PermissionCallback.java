/*
 * Two no-argument hooks that PermissionHelper calls for the outcome.
 */
package permission.callback;

/**
 * The outcome of a runtime permission request.
 */
public interface PermissionCallback {
    void onDenied();

    void onGranted();
}
