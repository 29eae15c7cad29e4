// Stand-in for the consent SDK's form web view context: plain, no network.
package a4;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context a form's web view is made in (the app's).
 */
public class u_2 extends ContextWrapper {
    public u_2(Context app) {
        super(app);
    }
}
