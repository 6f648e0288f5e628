/*
 * Stores and fetches string values encrypted with the default key from CipherUtils, either in a
 * private SharedPreferences file chosen by name or in a JSON config text read through
 * AppUtils.readConfig. Each reader returns the decrypted string, or null for empty arguments, a
 * missing or empty value, or any thrown error, so a failure looks the same as an absent key. The
 * two methods that take a config file name lock on the class object, so they never run at the same
 * time in one process. The Context writer passes the encrypted value to AppUtils.writePreferences;
 * the file-name writer adds it to a JSON object built from the current config, then clears a
 * system property and an external-storage file under that name.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.security.common.util.AppUtils;
import app.security.crypto.module.base.common.util.CipherUtils;

/**
 * 存储类
 */
public class a_2 {

    /************************* sp config *************************/
    public static String a(Context context, String config, String k) {
        // A null context or an empty name or key returns null before any storage access.
        if (context == null || AppUtils.isEmpty(config) || AppUtils.isEmpty(k)) {
            return null;
        }

        try {
            SharedPreferences sp = context.getSharedPreferences(config, Context.MODE_PRIVATE);
            // An absent key reads as the empty default, which the check below turns into null, so
            // decrypt only sees a stored, non-empty string.
            String v = sp.getString(k, "");
            if (AppUtils.isEmpty(v)) {
                return null;
            }

            return CipherUtils.decrypt(CipherUtils.getDefaultKey(), v);
        } catch (Throwable t) {
        }
        return null;
    }

    public static String a(String configFileName, String k) {
        // Same monitor as the file-name writer below.
        synchronized (a_2.class) {
            if (AppUtils.isEmpty(configFileName)  ||  AppUtils.isEmpty(k)) {
                return null;
            }

            try {
                String readContent = AppUtils.readConfig(configFileName);
                if (AppUtils.isEmpty(readContent)) {
                    return null;
                }

                JSONObject jSONObject = new JSONObject(readContent);
                // getString throws when k is absent, and the catch turns that into null.
                String vs = jSONObject.getString(k);
                if (AppUtils.isEmpty(vs)) {
                    return null;
                }

                return CipherUtils.decrypt(CipherUtils.getDefaultKey(), vs);
            } catch (Throwable e) {
            }
            return null;
        }
    }

    public static void a(Context context, String config, String k, String v) {
        if (AppUtils.isEmpty(config) || AppUtils.isEmpty(k)) {
            return;
        }

        if (context == null) {
            return;
        }

        try {
            // If encrypt throws, the catch ends the call with nothing handed to writePreferences.
            String ev = CipherUtils.encrypt(CipherUtils.getDefaultKey(), v);
            Map<String, String> saveConfigMap = new HashMap<String, String>();
            saveConfigMap.put(k, ev);

            AppUtils.writePreferences(context, config, saveConfigMap);
        } catch (Throwable t) {
        }
    }

    public static void a(String configFileName, String k, String v) {
        synchronized (a_2.class) {
            if (AppUtils.isEmpty(configFileName) || AppUtils.isEmpty(k)) {
                return;
            }

            try {
                String readContent = AppUtils.readConfig(configFileName);
                JSONObject jSONObject = new JSONObject();
                if (AppUtils.isNotEmpty(readContent)) {
                    try {
                        jSONObject = new JSONObject(readContent);
                    } catch (Exception e) {
                        // Unparsable config text is replaced by an empty object instead of
                        // aborting the call, so its other keys are not carried over.
                        jSONObject = new JSONObject();
                    }
                }
                jSONObject.put(k, CipherUtils.encrypt(CipherUtils.getDefaultKey(), v));
                jSONObject.toString();

                // Drop the copy kept in system properties and the one on external storage
                try {
                    System.clearProperty(configFileName);
                } catch (Throwable t) {
                }

                if (AppUtils.isExternalStorageAvailable()) {
                    String sysConfigPath = ".SystemConfig" + File.separator + configFileName;
                    try {
                        if (AppUtils.isExternalStorageAvailable()) {
                            // Targets <external storage root>/.SystemConfig/<configFileName>; only
                            // a regular file there is deleted, and a directory of that name is
                            // left in place.
                            File systemDir = new File(Environment.getExternalStorageDirectory(), sysConfigPath);
                            if (systemDir.exists()) {
                                if (systemDir.isFile()) {
                                    systemDir.delete();
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            } catch (Throwable t) {
            }
        }
    }

}
