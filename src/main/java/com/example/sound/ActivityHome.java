/*
 * Runs the home screen that first brings the user's consent information up to date, then offers a
 * privacy policy dialog, a disclaimer dialog and a button into MainActivity. onCreate keeps the
 * consent information in a field and submits an update task to a background executor, and the
 * task's success listener calls loadConsentForm. loadConsentForm must run on the main thread. It
 * builds the form, loads its HTML into a web view and registers a load listener. That listener
 * shows the form as a full-screen dialog only while the stored consent_status is 2, and if showing
 * fails, HostFormCallback calls loadConsentForm again.
 */
package com.example.sound;

import a4.c1_2;
import a4.e1_2;
import a4.f_2;
import a4.k0_2;
import a4.k_2;
import a4.l_2;
import a4.m0_2;
import a4.m_2;
import a4.n0_2;
import a4.o_2;
import a4.p0_2;
import a4.p_2;
import a4.q0_2;
import a4.r0_2;
import a4.r_2;
import a4.s_2;
import a4.t_2;
import a4.u_2;
import a4.v0_2;
import a4.w0;
import a4.w_2;
import a4.x;
import a4.x0_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import com.example.sound.ui.MainActivity;
import com.google.android.gms.internal.ads.c00;
import com.google.android.gms.internal.ads.cy0;
import com.google.android.gms.internal.ads.g00;
import com.google.android.gms.internal.ads.h4;

import androidx.appcompat.app.AppCompatActivity;

import magic_sounds.manitdev.info.R;

import p5.e_2;
import p5.g_2;

public class ActivityHome extends AppCompatActivity {
    /**
     * Set in onCreate and read later by the form's load listener to check the stored consent
     * status; it stays null until onCreate has run.
     */
    public x0_2 consentInformation;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        p5.a_2.a_3 debugSettingsBuilder = new p5.a_2.a_3(this);
        debugSettingsBuilder.c = 1;
        debugSettingsBuilder.a.add("8BC5A65E0F1757D4A366D29F9A4C29DD");
        // The built debug settings are not used any further
        debugSettingsBuilder.a();

        e_2.a_2 paramsBuilder = new e_2.a_2();
        paramsBuilder.a = false;
        e_2 params = new e_2(paramsBuilder);

        x0_2 consentInformation = r0_2.a(this)
                .b();
        // Kept in the field because the load listener in loadConsentForm reads consent_status from
        // this object's stored values.
        this.consentInformation = consentInformation;

        p5.d updateSuccessListener = new p5.d() {
            // Consent information is up to date: load the form (shown while the status is 2)
            @Override
            public void a() {
                loadConsentForm();
            }
        };
        ConsentInfoCallback updateFailureListener = new ConsentInfoCallback();
        // Request the consent information update on the background executor
        e1_2 updater = consentInformation.b;
        // The task carries the activity, the request params and both listeners; running it on the
        // updater's executor keeps the update off the caller's thread.
        c1_2 updateTask = new c1_2(updater, this, params, updateSuccessListener, updateFailureListener);
        // loadConsentForm throws unless it is on the main thread, so the success listener has to
        // be delivered there.
        updater.c.execute(updateTask);

        findViewById(R.id.guideprivacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ActivityHome.this);
                alertDialogBuilder.setTitle("Privacy Policy");
                WebView wv = new WebView(ActivityHome.this);
                // The page address comes from the privacy_policy string resource, and
                // InAppWebViewClient keeps any clicked links inside this dialog's view.
                wv.loadUrl(getString(R.string.privacy_policy));
                wv.setWebViewClient(new InAppWebViewClient());
                alertDialogBuilder.setView(wv);
                alertDialogBuilder.setNegativeButton("Ok", new DismissClickListener());
                alertDialogBuilder.show();
            }
        });

        // Starts MainActivity from the application context and does not finish this activity.
        findViewById(R.id.estartapp).setOnClickListener(v -> startActivity(new Intent(getApplication(), MainActivity.class)));
        findViewById(R.id.disclaimer).setOnClickListener(this::showDisclaimerDialog);
    }

    /**
     * Returns without loading when no form content is available. Otherwise it wires the form
     * together, loads it and hands both listeners to the form, so the form is shown later from the
     * load listener and not here.
     */
    public final void loadConsentForm() {
        g_2 loadSuccessListener = new g_2() {
            @Override
            public final void b(l_2 consentForm) {
                ActivityHome home = ActivityHome.this;
                // The form is shown only for consent status 2
                if (home.consentInformation.a.b.getInt(
                        "consent_status",
                        0)
                        == 2) {
                    // Created before the show attempt: on success it is stored on the form, and on
                    // either error path it is called directly.
                    HostFormCallback dismissListener = new HostFormCallback(home);
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }
                    w0 formError;
                    // compareAndSet(false, true) succeeds only on the first show of this form
                    // object, so a second attempt takes the error branch.
                    if (!consentForm.h.compareAndSet(false, true)) {
                        formError = new w0("ConsentForm#show can only be invoked once.", 3);
                    } else {
                        a4.j_2 lifecycleCallbacks = new a4.j_2(consentForm, home);
                        // The callbacks are registered on the form's application and also kept on
                        // the form, so the form holds a reference to them.
                        consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        consentForm.k.set(lifecycleCallbacks);
                        consentForm.b.a = home;
                        Dialog dialog = new Dialog(home, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(consentForm.g);
                        // The dialog cannot be closed with back or by touching outside, so the
                        // form itself has to end it.
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            consentForm.j.set(dismissListener);
                            dialog.show();
                            consentForm.f = dialog;
                            consentForm.g.a("UMP_messagePresented", "");
                            // Returning here skips the error handling below, which runs only when
                            // the show flag was already taken or the window is null.
                            return;
                        }
                        formError = new w0("Activity with null windows is passed in.", 3);
                    }
                    // Both failure paths report the error and then call the dismiss listener,
                    // which runs loadConsentForm again.
                    formError.a();
                    dismissListener.a();
                }
            }
        };
        ConsentFormListener loadFailureListener = new ConsentFormListener();
        o_2 formLoader = r0_2.a(this).c();
        // Checked before any form content is read, so a call from another thread throws and loads
        // nothing.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        p_2 formContent = formLoader.b.get();
        // With no content, an error is reported and neither listener is ever called.
        if (formContent == null) {
            new w0("No available form can be built.", 3).a();
        } else {
            // Build the consent form and load its content into a web view
            cy0 formBuilder = formLoader.a.c_4();
            formBuilder.i = formContent;
            a4.e_2 component = (a4.e_2) formBuilder.h;
            p0_2 appFactory = component.c;
            q0_2 loaderProvider = n0_2.a(new g00(6, appFactory));
            p0_2 contentFactory = new p0_2<>(formContent);
            m0_2 formProvider = new m0_2<>();
            p0_2 sameAppFactory = component.c;
            q0_2<v0_2> sessionProvider = component.g;
            f_2 formFactory = component.h;
            q0_2<a4.g_2> stateProvider = component.d_3;
            x webViewFactory = new x(sameAppFactory, loaderProvider, sessionProvider, formFactory, formProvider, stateProvider);
            t_2 webViewLoader = new t_2(loaderProvider, webViewFactory);
            q0_2<a4.c_2> configProvider = component.e;
            q0_2 formInstanceProvider = n0_2.a(new m_2(sameAppFactory, configProvider, loaderProvider, stateProvider, contentFactory, webViewLoader));
            // The provider may be assigned only once; a second assignment throws here.
            if (formProvider.h != null) {
                throw new IllegalStateException();
            }
            formProvider.h = formInstanceProvider;
            l_2 consentForm = (l_2) formProvider.c_4();
            t_2 loader = (t_2) consentForm.e;
            u_2 webViewState = loader.h.c_4();
            Handler webViewHandler = k0_2.a;
            h4.c(webViewHandler);
            w_2 bridge = ((x) loader.i).c_4();
            s_2 formWebView = new s_2(webViewState, webViewHandler, bridge);
            consentForm.g = formWebView;
            formWebView.setBackgroundColor(Color.TRANSPARENT);
            // The form's HTML page runs in this view with JavaScript enabled and a transparent
            // background, so it overlays the translucent dialog.
            formWebView.getSettings().setJavaScriptEnabled(true);
            formWebView.setWebViewClient(new r_2(formWebView));
            // The success and failure listeners are stored together on the form so that the form
            // can call them later.
            consentForm.i.set(new k_2(loadSuccessListener, loadFailureListener));
            WebView contentView = consentForm.g;
            p_2 content = consentForm.d;
            // content.a is passed as the base URL and content.b as the HTML body, following
            // loadDataWithBaseURL's parameter order; no history URL is given.
            contentView.loadDataWithBaseURL(content.a, content.b, "text/html", "UTF-8", null);
            // Posted on the same handler the web view was given, to run 10000 ms (10 seconds)
            // after loading starts.
            webViewHandler.postDelayed(new c00(4, consentForm), 10000L);
        }
    }

    /**
     * Takes a View so that it can serve as the disclaimer button's method reference; because the
     * dialog is not cancelable, only the OK button closes it.
     */
    public void showDisclaimerDialog(View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(this.getResources().getString(R.string.disclaimer_title));
        alertDialogBuilder.setMessage(this.getResources().getString(R.string.disclaimer_msg));
        alertDialogBuilder
                .setNegativeButton(
                        "OK ",
                        new DismissClickListener());
        alertDialogBuilder.create().show();
    }

    @Override
    public void onBackPressed() {
        // Back does not return to an earlier screen: the task is moved to the background and the
        // process is ended.
        this.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
}
