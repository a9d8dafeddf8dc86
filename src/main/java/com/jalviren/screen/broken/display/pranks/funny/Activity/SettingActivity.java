/*
 * Settings screen that toggles the sound flag kept in ForegroundService and opens the language
 * picker, a share sheet with the store link, the store page for rating and the privacy page. The
 * opened flag lets only one of the share, rate and privacy actions start until the screen is
 * resumed again. Each resume also checks connectivity and shows a retry dialog when offline.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalviren.screen.broken.display.pranks.funny.HelperResizer;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.Utils.internet;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivitySettingBinding;
import com.jalviren.screen.broken.display.pranks.funny.service.ForegroundService;

public class SettingActivity extends BaseActivity {
    ActivitySettingBinding binding;
    /**
     * Set when share, rate or privacy starts another screen and cleared in onResume, so repeat
     * taps before returning are ignored; the language button does not use it.
     */
    boolean opened = false;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();
        init();
    }

    private void setSize() {
        HelperResizer.setSize(binding.back, 72, 72, true);
        HelperResizer.setSize(binding.soundTxt, 988, 250, true);
        HelperResizer.setSize(binding.sound, 141, 80, true);
        HelperResizer.setSize(binding.language, 988, 180, true);
        HelperResizer.setSize(binding.share, 988, 180, true);
        HelperResizer.setSize(binding.rate, 988, 180, true);
        HelperResizer.setSize(binding.privacy, 988, 180, true);

    }

    private void init() {
        binding.back.setOnClickListener(view -> {
            finish();
        });
        // The switch starts from the static ForegroundService.sound value, which every instance of
        // this screen shares.
        binding.sound.setChecked(ForegroundService.sound);
        binding.sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Flips the flag based on its previous value rather than on isChecked, and sets
                // the switch to match; when the two are in step, setChecked is given the state the
                // switch already has, which does not call this listener again.
                if (ForegroundService.sound) {
                    binding.sound.setChecked(false);
                    ForegroundService.sound = false;
                } else {
                    binding.sound.setChecked(true);
                    ForegroundService.sound = true;
                }
            }
        });
        binding.share.setOnClickListener(view -> {
            if (!opened) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Insert Subject here");
                // The shared text is the store listing link built from this app's package name.
                String app_url = " https://play.google.com/store/apps/details?id=" + getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, app_url);
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                opened = true;
            }
        });
        binding.language.setOnClickListener(view -> {
            startActivity(new Intent(this, LanguageActivity.class));
        });
        binding.rate.setOnClickListener(view -> {
            if (!opened) {
                opened = true;
                try {
                    // Uses the market scheme; if no app can handle it, the exception is logged and
                    // opened is cleared so the button works again.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                    opened = true;
                } catch (Exception e) {
                    opened = false;
                    e.printStackTrace();
                }
            }
        });
        binding.privacy.setOnClickListener(view -> {
            if (!opened) {
                opened = true;
                startActivity(new Intent(this, PrivacyWebview.class));
            }
        });
    }

    private void checkInternet() {
        // This is the same offline dialog as on the home screen: it is shown only while offline
        // and not already showing, and Retry dismisses it and checks again.
        if (!internet.isConnectedToInternet(this) && (dialog == null || !dialog.isShowing())) {
            dialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.no_internet_connection, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            ConstraintLayout constraintLayout = view.findViewById(R.id.constraint_internet);
            ImageView lottie = view.findViewById(R.id.lottie);
            TextView btnRetry = view.findViewById(R.id.reTry);


            HelperResizer.FS2D(dialog.getWindow());
            HelperResizer.setSize(constraintLayout, 992, 1265, true);
            HelperResizer.setSize(btnRetry, 776, 169, true);
            HelperResizer.setSize(lottie, 694, 673, true);

            btnRetry.setOnClickListener(view1 -> {
                dialog.dismiss();
                checkInternet();
            });

            dialog.show();
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from any opened screen re-enables the share, rate and privacy buttons.
        opened=false;
        checkInternet();
    }

}
