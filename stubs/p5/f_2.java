// Stand-in for the consent SDK's form-load failure listener: plain, no network.
package p5;

public interface f_2 {
    /** The form could not be loaded. */
    void a(t3.a_2 error);
}
