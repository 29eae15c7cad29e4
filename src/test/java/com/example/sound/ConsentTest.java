/*
 * Robolectric tests of ActivityHome's consent flow. start waits for the consent update, notes
 * whether startup already tried to build a form, and clears the log. loadForm sets a consent
 * status and form content, calls loadConsentForm, and digs the loaded form out of the main looper
 * queue. pageFinished plays the web view finishing its page, which lets the form decide whether to
 * show. Logged messages are the visible sign of each load attempt.
 */
package com.example.sound;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.c00;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import a4.l_2;
import a4.p_2;
import a4.r0_2;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private ActivityHome home;
    private boolean startLoaded;

    @Before
    public void start() throws Exception {
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // The consent update runs on the stand-in's executor and posts its success to the main looper
        CountDownLatch updated = new CountDownLatch(1);
        // Queues a latch countdown on the same executor and waits up to five seconds for it.
        // Idling the main looper then runs whatever the update posted.
        home.consentInformation.b.c.execute(updated::countDown);
        updated.await(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // Startup has already tried to build a form with no content, so its message is recorded
        // before the log is cleared for the test body.
        startLoaded = logged("No available form can be built.");
        ShadowLog.clear();
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(log -> message.equals(log.msg));
    }

    /** Puts form content in the loader and loads it; the posted timeout check holds the form. */
    private l_2 loadForm(int status) {
        // The status goes straight into the preferences under "consent_status" before loading. The
        // tests expect only 2 to lead to a dialog.
        home.consentInformation.a.b.edit().putInt("consent_status", status).commit();
        // Gives the loader a base URL and an HTML page, so a form can be built.
        r0_2.a(home).c().b.set(new p_2("file:///android_asset/", "<html><body>Consent</body></html>"));
        home.loadConsentForm();
        // Walks the main looper's private message chain until it reaches the posted c00 callback,
        // then returns the l_2 held in its b.
        Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        while (!(message.getCallback() instanceof c00)) {
            message = ReflectionHelpers.getField(message, "next");
        }
        return ((c00) message.getCallback()).b;
    }

    /** What the web view does when the page has loaded. */
    private static void pageFinished(l_2 form) {
        // Calls the web view client's onPageFinished on form.g directly, as a real page load
        // would.
        shadowOf(form.g).getWebViewClient().onPageFinished(form.g, "file:///android_asset/");
    }

    @Test
    public void startRequestsConsentThenLoadsFormOnMainThreadAndWithoutFormNothingShows() {
        assertTrue(startLoaded);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loadedFormShowsItsDialogWhenStatusIs2() {
        l_2 form = loadForm(2);
        pageFinished(form);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With status 2, finishing the page must show a dialog, and it must be the same object the
        // form holds in f.
        assertTrue(dialog.isShowing());
        assertSame(dialog, form.f);
    }

    @Test
    public void loadedFormIsNotShownForOtherStatus() {
        // With status 1, the page finishes but no dialog may appear.
        pageFinished(loadForm(1));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void showingOneFormTwiceReportsErrorAndLoadsAgain() {
        l_2 form = loadForm(2);
        // Keeps the success listener reached through form.i, so the same form can be reported as
        // loaded again.
        p5.g_2 loadSuccessListener = form.i.get().a;
        pageFinished(form);
        Dialog shown = ShadowDialog.getLatestDialog();
        // Nothing to build on the reload, so the reload shows in the log
        r0_2.a(home).c().b.set(null);
        // Reporting the shown form again tries a second show. That must log the error, start a new
        // load, and leave the first dialog as the latest.
        loadSuccessListener.b(form);
        assertTrue(logged("ConsentForm#show can only be invoked once."));
        assertTrue(logged("No available form can be built."));
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void loadConsentFormOffMainThreadThrows() throws Exception {
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread other = new Thread(() -> {
            try {
                // Off the main thread loadConsentForm must throw IllegalStateException before any
                // load starts, so no build message may appear.
                home.loadConsentForm();
            } catch (Throwable e) {
                thrown.set(e);
            }
        });
        other.start();
        other.join();
        assertTrue(thrown.get() instanceof IllegalStateException);
        assertFalse(logged("No available form can be built."));
    }
}
