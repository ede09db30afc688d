package oaid;

public final class SystemPropertyReader {
    /** A system property, read through the hidden android.os.SystemProperties; the default when unset or unreadable. */
    public static String get(String key, String defaultValue) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class)
                    .invoke(null, key, defaultValue);
            return value == null ? defaultValue : (String) value;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
