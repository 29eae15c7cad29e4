// Stand-in for the consent SDK's consent-update failure listener: plain, no network.
package p5;

/**
 * With no server to ask the update never fails, so nothing is ever reported here.
 */
public interface c_2 {
}
