// Stand-in for the consent SDK's instance provider: plain, no network.
package a4;

/**
 * Gives the one instance it was made with.
 */
public class p0_2<T> implements q0_2<T> {
    private final T a;

    public p0_2(T instance) {
        this.a = instance;
    }

    @Override
    public T c_4() {
        return a;
    }
}
