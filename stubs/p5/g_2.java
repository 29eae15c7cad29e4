// Stand-in for the consent SDK's form-load success listener: plain, no network.
package p5;

public interface g_2 {
    /** The form has loaded and can be shown. */
    void b(a4.l_2 consentForm);
}
