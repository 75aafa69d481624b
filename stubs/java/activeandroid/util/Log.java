/*
 * Stand-in for ActiveAndroid's log helper (activeandroid.util.Log), which no registry serves under
 * this package: writes the message to the Android log under the tag "ActiveAndroid".
 */
package activeandroid.util;

public final class Log {
    private static final String TAG = "ActiveAndroid";

    private Log() {
    }

    public static int e(String msg) {
        return android.util.Log.e(TAG, msg);
    }
}
