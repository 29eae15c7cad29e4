/*
 * Starts the app the way a device launcher would, once for every launcher activity in the
 * manifest, and checks the screen each start lands on. Each launch lets the main looper run for a
 * second so a splash's delayed start of another activity can fire, then follows that intent if
 * there was one. The landing screen's visible texts are collected and the screen is drawn to a PNG
 * under target. At the end the landing screens must be exactly ActivityHome and HomeActivity, and
 * the process lifecycle must have reached at least STARTED.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.example.sound.HomeActivity;

import magic_sounds.manitdev.info.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a start: Robolectric has created the Application; this installs the
 * manifest's lifecycle provider, then launches each launcher entry in turn, lets the splash's second
 * pass, and reports the screen it lands on (its visible texts, and target/start-<screen>.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // What a device does at process start: install the manifest's provider, which hooks the
        // process lifecycle to the activities.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                app.getPackageName() + ".lifecycle-process");
        // The launcher query is limited to this app's package, so only its own launcher entries
        // are started.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<String> landings = new ArrayList<>();
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
            Intent launch = new Intent(main).setClassName(app, entry.activityInfo.name);
            Activity first = launchFrom(launch);
            // Advances the clock by one second, so work posted with a delay of up to a second,
            // such as a splash handing off, runs now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(first).getNextStartedActivity();
            // When the first activity started nothing, it is itself the landing screen.
            Activity landing = next == null ? first : launchFrom(next);
            shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = report(first, landing);
            landings.add(landing.getClass().getSimpleName());
            // A HomeActivity landing must show its toolbar and both sound tabs; any other landing
            // must have finished the activity it came from and show the policy texts and the Start
            // button.
            if (landing instanceof HomeActivity) {
                assertTrue(landing.findViewById(R.id.toolbar).isShown());
                assertTrue(texts.containsAll(List.of("Sounds 1", "Sounds 2")));
            } else {
                assertTrue(first.isFinishing());
                assertTrue(texts.containsAll(List.of("Privacy Policy", "Disclaimer", "Start")));
            }
        }
        System.out.println("Process lifecycle: " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState());

        // Sorting makes the check independent of the order in which the package manager returned
        // the entries.
        landings.sort(null);
        assertEquals(List.of("ActivityHome", "HomeActivity"), landings);
        // The process reaches STARTED only because the provider installed above tracks the started
        // activities.
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
    }

    /** Prints the landing's visible texts and draws it to target/start-<screen>.png. */
    private static List<String> report(Activity first, Activity landing) throws Exception {
        View decor = landing.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        // The decor view must already be laid out; createBitmap throws on zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and its target folder must
        // already exist or the stream fails to open.
        File png = new File("target/start-" + landing.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + first.getClass().getName() + ", landed on " + landing.getClass().getName());
        System.out.println("Visible texts: " + texts);
        System.out.println("Screen drawn to " + png.getAbsolutePath());
        return texts;
    }

    private static Activity launchFrom(Intent intent) throws ClassNotFoundException {
        // Loads the activity class named by the intent's component; asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is hidden or detached, so a whole hidden
        // subtree is skipped.
        if (!view.isShown()) return;
        // Empty texts are left out, so blank labels don't appear in the report.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
