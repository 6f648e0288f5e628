// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-adapters, not served
// on Maven Central): the colour conversion bindings use for tint attributes.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
