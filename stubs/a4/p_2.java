// Stand-in for the consent SDK's form content: plain, no network.
package a4;

public class p_2 {
    /** Base URL the HTML's relative links resolve against. */
    public final String a;
    /** The form page's HTML. */
    public final String b;

    public p_2(String baseUrl, String html) {
        this.a = baseUrl;
        this.b = html;
    }
}
