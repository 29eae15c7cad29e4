// Stand-in for the consent SDK's caching provider: plain, no network.
package a4;

/**
 * Asks its delegate once and gives that same value afterwards.
 */
public class n0_2<T> implements q0_2<T> {
    private q0_2<T> delegate;
    private T value;

    private n0_2(q0_2<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> q0_2<T> a(q0_2<T> delegate) {
        return new n0_2<>(delegate);
    }

    @Override
    public T c_4() {
        if (delegate != null) {
            value = delegate.c_4();
            delegate = null;
        }
        return value;
    }
}
