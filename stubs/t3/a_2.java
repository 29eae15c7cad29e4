// Stand-in for the consent SDK's form error: plain, no network.
package t3;

/**
 * An error with its code and message.
 */
public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
