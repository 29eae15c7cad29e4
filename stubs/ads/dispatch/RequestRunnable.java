// Stand-in for the mobile ads SDK's request runner: plain, no network.
package ads.dispatch;

/**
 * Runs a pending request's action; kind is the run's kind as the caller gives it (DispatchTask
 * gives 0).
 */
public class RequestRunnable implements Runnable {
    public final int kind;
    public final PendingRequest request;

    public RequestRunnable(int kind, PendingRequest request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        request.action.run();
    }
}
