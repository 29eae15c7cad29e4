// Stand-in for the consent SDK's internal error: plain, no network.
package a4;

import android.util.Log;

/**
 * An error met inside the consent code; {@link #a()} reports it.
 */
public class w0 {
    private final String message;
    private final int code;

    public w0(String message, int code) {
        this.message = message;
        this.code = code;
    }

    /** Logs the error and gives it as a form error for listeners. */
    public t3.a_2 a() {
        Log.w("Consent", message);
        return new t3.a_2(code, message);
    }
}
