/*
 * Holds the twelve hex colour strings both colour pickers list; each is read back with
 * Color.parseColor, so every entry must be in a form it accepts.
 */
package app.cache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * colors: the colour strings the text and background colour pickers show.
 */
public class AppConstants {

    public static List<String> colors = new ArrayList<>(Arrays.asList(
            "#FFFFFF", "#000000", "#FF3B30", "#FF9500", "#FFCC00", "#34C759",
            "#00C7BE", "#007AFF", "#5856D6", "#AF52DE", "#FF2D55", "#8E8E93"));
}
