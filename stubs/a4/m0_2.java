// Stand-in for the consent SDK's delegating provider: plain, no network.
package a4;

/**
 * Made before its delegate exists (so providers can refer to each other); the caller sets
 * {@link #h} once, and every call is passed on to it.
 */
public class m0_2<T> implements q0_2<T> {
    public q0_2<T> h;

    @Override
    public T c_4() {
        return h.c_4();
    }
}
