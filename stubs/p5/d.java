// Stand-in for the consent SDK's consent-update success listener: plain, no network.
package p5;

public interface d {
    /** The consent information is up to date. */
    void a();
}
