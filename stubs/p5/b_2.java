// Stand-in for the consent SDK's form-dismissed listener: plain, no network.
package p5;

public interface b_2 {
    /** The form was dismissed. */
    void a();
}
