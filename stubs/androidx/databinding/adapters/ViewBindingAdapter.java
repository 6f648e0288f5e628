// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-adapters, not served
// on Maven Central): the android:background adapter.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        // The library uses setBackgroundDrawable below API 16, where setBackground is missing.
        view.setBackground(drawable);
    }
}
