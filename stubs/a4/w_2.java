// Stand-in for the consent SDK's bridge from a form's page to the form: plain, no network.
package a4;

public class w_2 {
    private final q0_2<l_2> form;

    public w_2(q0_2<l_2> form) {
        this.form = form;
    }

    /** The page has finished loading: the form is ready. */
    public void b() {
        form.c_4().onPageLoaded();
    }
}
