// Stand-in for the mobile ads SDK's full-screen content callback: plain, no network.
package androidx.activity.result;

/**
 * Events of a full-screen ad; each does nothing unless overridden.
 */
public abstract class c_2 {
    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void d() {
    }

    /** The ad showed. */
    public void f() {
    }
}
