// Stand-in for the mobile ads SDK's initialisation callback: plain, no network.
package adinit;

public interface InitCompleteListener {
    /** Called once initialisation has finished. */
    void onComplete();
}
