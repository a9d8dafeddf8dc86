/*
 * Reacts to each broadcast by checking connectivity and, when the check fails, showing a blocking
 * no-internet dialog built from the no_internet_connection layout and sized through HelperResizer.
 * Nothing happens when the check passes, and the dialog's retry button runs the same receive logic
 * again with the original Context and Intent.
 */
package com.jalviren.screen.broken.display.pranks.funny.Utils;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalviren.screen.broken.display.pranks.funny.HelperResizer;
import com.jalviren.screen.broken.display.pranks.funny.R;

public class NetworkChangeListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!internet.isConnectedToInternet(context)) {
            final Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.no_internet_connection, null);
            dialog.setContentView(view);
            // The dialog is not cancelable, so back presses and outside taps do not close it, and
            // the retry button is the only way this code dismisses it.
            dialog.setCancelable(false);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
            dialog.getWindow().setGravity(Gravity.CENTER);
            // A transparent window background means only the inflated layout's own drawing shows
            // around the content.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ConstraintLayout constraint_internet = view.findViewById(R.id.constraint_internet);

            ImageView lottie = view.findViewById(R.id.lottie);
            TextView reTry = view.findViewById(R.id.reTry);

            HelperResizer.FS2D(dialog.getWindow());
            HelperResizer.setSize(constraint_internet, 992, 1265, true);
            HelperResizer.setSize(reTry, 776, 169, true);
            HelperResizer.setSize(lottie, 694, 673, true);

            // Retry re-runs the connectivity check and shows the dialog again if still offline
            reTry.setOnClickListener(view1 -> {
                // Dismissing before the recursive call keeps dialogs from stacking. Each retry
                // builds a brand-new Dialog, and when the check now passes no dialog is shown.
                dialog.dismiss();
                onReceive(context, intent);
            });
            dialog.show();
        }
    }
}
