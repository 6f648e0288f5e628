package app.security.crypto.module.base.common.util;

/**
 * Stand-in for the Alipay security SDK's cipher helper used by com/alipay/apmobilesecuritysdk/f/a_2
 * (a piece of that SDK the project carries; it serves no job). No cipher is implemented: every call
 * fails, and a_2 turns the failure into "nothing stored" as it does for any error.
 */
public class CipherUtils {

    public static String getDefaultKey() {
        throw new UnsupportedOperationException("no cipher in this build");
    }

    public static String encrypt(String key, String value) {
        throw new UnsupportedOperationException("no cipher in this build");
    }

    public static String decrypt(String key, String value) {
        throw new UnsupportedOperationException("no cipher in this build");
    }
}
