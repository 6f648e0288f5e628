package app.security.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Stand-in for the Alipay security SDK's utility class, with only the members that
 * com/alipay/apmobilesecuritysdk/f/a_2 calls (a piece of that SDK the project carries).
 */
public class AppUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The config kept in the system property of that name, else in .SystemConfig on external storage. */
    public static String readConfig(String configFileName) {
        String value = System.getProperty(configFileName);
        if (isNotEmpty(value) || !isExternalStorageAvailable()) {
            return value;
        }
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + configFileName);
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static void writePreferences(Context context, String config, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(config, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
