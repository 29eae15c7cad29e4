// Stand-in for the consent SDK's form session: plain, no network.
package a4;

/**
 * The stand-in's form page reports nothing back, so a session carries nothing.
 */
public class v0_2 {
}
