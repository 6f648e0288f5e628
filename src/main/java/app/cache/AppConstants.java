package app.cache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * colors: the colour strings the text and background colour pickers show. The other lists are
 * read into unused locals by their callers and are declared empty.
 */
public class AppConstants {

    public static List<String> colors = new ArrayList<>(Arrays.asList(
            "#FFFFFF", "#000000", "#FF3B30", "#FF9500", "#FFCC00", "#34C759",
            "#00C7BE", "#007AFF", "#5856D6", "#AF52DE", "#FF2D55", "#8E8E93"));

    public static List<String> stringList = new ArrayList<>();
    public static List<String> strings = new ArrayList<>();
    public static List<String> STRING_LIST = new ArrayList<>();
    public static List<String> DEFAULT_LIST = new ArrayList<>();
    public static List<String> VALUES = new ArrayList<>();
    public static List<String> ITEMS = new ArrayList<>();
    public static List<String> items = new ArrayList<>();
    public static List<String> keys = new ArrayList<>();
}
