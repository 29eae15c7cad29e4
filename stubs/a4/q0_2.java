// Stand-in for the consent SDK's provider interface: plain, no network.
package a4;

public interface q0_2<T> {
    /** Gives the provided value. */
    T c_4();
}
