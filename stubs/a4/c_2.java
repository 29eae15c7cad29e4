// Stand-in for the consent SDK's form presentation state: plain, no network.
package a4;

import android.app.Activity;

public class c_2 {
    /** The activity the form is shown over, set when it is shown. */
    public Activity a;
}
