// Stand-in for the consent SDK's form factory: plain, no network.
package a4;

/**
 * The stand-in builds its form through {@link m_2}, so this carries nothing.
 */
public class f_2 {
}
