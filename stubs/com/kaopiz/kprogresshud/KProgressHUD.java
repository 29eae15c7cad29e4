// Stand-in for the KProgressHUD library: a small working progress dialog, no library code.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog with a spinner above a label and a details label.
 */
public class KProgressHUD {
    /** The dialog; callers dismiss it through this field. */
    public final Dialog a;
    /** Kept as the caller sets it; the stand-in's spinner does not read it. */
    public int f;
    private final ProgressBar spinner;
    private final TextView label;
    private final TextView detailsLabel;

    public KProgressHUD(Context context) {
        spinner = new ProgressBar(context);
        label = new TextView(context);
        detailsLabel = new TextView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(48, 48, 48, 48);
        content.addView(spinner);
        content.addView(label);
        content.addView(detailsLabel);
        a = new Dialog(context);
        a.setContentView(content);
    }

    /** Picks the spinning style. */
    public KProgressHUD a() {
        spinner.setIndeterminate(true);
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    public KProgressHUD setDetailsLabel(String text) {
        detailsLabel.setText(text);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        a.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        a.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public void show() {
        a.show();
    }
}
