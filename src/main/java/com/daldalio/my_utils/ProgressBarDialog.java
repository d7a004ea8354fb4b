/*
 * Wraps a title-less dialog whose only content is a spinning ProgressBar on a transparent window,
 * so just the spinner shows. The constructor builds it; showDialog and dismissDialog open and
 * close it, and isProgressDialogVisible reports whether it is showing. isCancelable decides
 * whether the user can cancel it, e.g. with the back button.
 */
package com.daldalio.my_utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class ProgressBarDialog {
    private Dialog dialog;

    public ProgressBarDialog(Context context, boolean isCancelable) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(isCancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public boolean isProgressDialogVisible() {
        return dialog.isShowing();
    }
}
