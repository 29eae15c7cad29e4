// Stand-in for the consent SDK's activity watcher of a shown form: plain, no network.
package a4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered while the form is shown; when its activity is destroyed the form's dialog goes with
 * it and the watcher unregisters.
 */
public class j_2 implements Application.ActivityLifecycleCallbacks {
    private final l_2 form;
    private final Activity activity;

    public j_2(l_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.f.dismiss();
            form.a.unregisterActivityLifecycleCallbacks(this);
            form.k.set(null);
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
