/*
 * Shows the splash layout edge to edge, then after one second opens ActivityHome with a custom
 * transition and finishes itself, so back does not return to the splash screen.
 */
package com.example.sound;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import magic_sounds.manitdev.info.R;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Window window = getWindow();
        // The translucent flags must be cleared, because setStatusBarColor has no effect while
        // FLAG_TRANSLUCENT_STATUS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // This flag is required for the transparent status bar color below to be drawn.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // The handler binds to the looper of the current thread, which is the main thread here, so
        // the delayed block runs on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            Intent intent = new Intent(SplashActivity.this, ActivityHome.class);
            startActivity(intent);
            overridePendingTransition(R.anim.ap2, R.anim.ap1);
            // Finishing after the transition removes the splash screen from the back stack.
            finish();
        }, 1000);


    }
}
