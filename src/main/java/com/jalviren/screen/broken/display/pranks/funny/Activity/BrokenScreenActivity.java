/*
 * Shows a large preview of the wallpaper chosen by the "pos" extra from WallpaperAdapter.arrayList
 * and lets the user pick touch or shake as the trigger. On apply, it writes the image path and
 * trigger into ForegroundService's static fields, starts that service and closes the task. Overlay
 * permission is checked first. Without it, the system overlay-permission screen opens together
 * with TransparentActivity. Each resume checks connectivity and shows a blocking dialog when
 * offline. Back presses are throttled, and every other accepted press goes through a fullscreen ad
 * chain before the screen finishes.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalviren.screen.broken.display.pranks.funny.Adapter.WallpaperAdapter;
import com.jalviren.screen.broken.display.pranks.funny.HelperResizer;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.Utils.Broken_SpManager;
import com.jalviren.screen.broken.display.pranks.funny.Utils.internet;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsLoadUtil;
import com.jalviren.screen.broken.display.pranks.funny.ads.AdsVariable;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivityBrokenScreenBinding;
import com.jalviren.screen.broken.display.pranks.funny.service.ForegroundService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class BrokenScreenActivity extends BaseActivity {

    ActivityBrokenScreenBinding binding;
    String path, path2;
    /**
     * Static, so the count keeps going across every opening of this screen in the process. The
     * even/odd test in onBackPressed decides whether a back press shows an ad.
     */
    public static int broken_flag=0;
    int position;
    AdsLoadUtil adsLoadUtil;
    /**
     * Elapsed-realtime of the last accepted back press. It starts at 0, so in practice the first
     * press always passes the 1500 ms throttle.
     */
    private long mLastClickTime = 0;
    /**
     * Kept in a field so checkInternet can tell whether a dialog it made earlier is still showing,
     * and avoid stacking a second one.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBrokenScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adsLoadUtil = new AdsLoadUtil(BrokenScreenActivity.this);

        setSize();
        // The shimmer is hidden only when Glide reports the image ready. If the load fails, it
        // keeps running.
        binding.shimmerViewContainer.startShimmer();
        init();
    }


    /**
     * Shows a non-cancelable dialog while offline. Retry dismisses it and checks again, so the
     * dialog comes back while still offline. Runs from onResume, so every resume checks again,
     * and shows the dialog unless it is already up.
     */
    private void checkInternet() {
        if (!(internet.isConnectedToInternet(BrokenScreenActivity.this)) && (dialog == null || !dialog.isShowing())) {
            dialog = new Dialog(BrokenScreenActivity.this);
            View view = LayoutInflater.from(BrokenScreenActivity.this).inflate(R.layout.no_internet_connection, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setOnDismissListener(dialogInterface -> {

            });
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ConstraintLayout constraint_internet = view.findViewById(R.id.constraint_internet);
            ImageView lottie = view.findViewById(R.id.lottie);
            TextView reTry = view.findViewById(R.id.reTry);
            HelperResizer.FS2D(dialog.getWindow());
            HelperResizer.setSize(constraint_internet, 992, 1265, true);
            HelperResizer.setSize(reTry, 776, 169, true);
            HelperResizer.setSize(lottie, 694, 673, true);
            reTry.setOnClickListener(view1 -> {
                dialog.dismiss();
                checkInternet();

            });
            dialog.show();
        }
    }

    private void setSize() {
        HelperResizer.getheightandwidth(BrokenScreenActivity.this);

        HelperResizer.setSize(binding.Press, 150, 150, true);

        HelperResizer.setSize(binding.back, 72, 72, true);

        HelperResizer.setSize(binding.tImg, 450, 150, true);

        HelperResizer.setSize(binding.sImg, 450, 150, true);

        HelperResizer.setSize(binding.apply, 1000, 163, true);

        HelperResizer.setSize(binding.conMain, 570, 1203, true);

        HelperResizer.setMargin(binding.card, 36, 38, 38, 54);

    }

    private void init() {

        // Defaults to 0 when the extra is absent. The index must lie inside
        // WallpaperAdapter.arrayList, or get throws.
        position = getIntent().getIntExtra("pos", 0);

        path = WallpaperAdapter.arrayList.get(position).getFile_name();

        // Turns a thumbnail name into the full image name. For example, "img/thumbs/b.jpg" splits
        // into "img" and "/b.jpg", the second part splits at the first dot into "/b", and the
        // result is "img/b.png". A name without "/thumbs" has no arrOfStr[1] and throws.
        String[] arrOfStr = path.split("/thumbs");
        String[] arrOfStr2 = arrOfStr[1].split("\\.");

        path = arrOfStr[0] + arrOfStr2[0] + ".png";
        path2 = arrOfStr[0] + arrOfStr2[0] + ".png";

        Glide.with(this)
                .load(path)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure itself, and the shimmer is
                        // left running.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.shimmerViewContainer.hideShimmer();
                        // Returning false lets Glide still put the drawable into binding.img after
                        // the shimmer is hidden.
                        return false;
                    }
                }).into(binding.img);


        // The starting selection mirrors the trigger saved by an earlier apply. Otherwise shake is
        // preselected, so exactly one option is selected when the screen opens.
        if (ForegroundService.touch) {
            binding.tImg.setSelected(true);
            binding.sImg.setSelected(false);

            binding.sImg.setTextColor(Color.GRAY);
            binding.tImg.setTextColor(Color.BLACK);

        } else {
            binding.tImg.setSelected(false);
            binding.sImg.setSelected(true);

            binding.tImg.setTextColor(Color.GRAY);
            binding.sImg.setTextColor(Color.BLACK);
        }

        binding.Press.setOnClickListener(view -> {

            onBackPressed();

        });

        // The selected state of tImg and sImg is the only record of the user's choice. The apply
        // handler reads it later.
        binding.touchL.setOnClickListener(v -> {

            binding.tImg.setSelected(true);
            binding.sImg.setSelected(false);

            binding.sImg.setTextColor(Color.GRAY);
            binding.tImg.setTextColor(Color.BLACK);

        });

        binding.shakeL.setOnClickListener(v -> {

            binding.sImg.setSelected(true);
            binding.tImg.setSelected(false);

            binding.tImg.setTextColor(Color.GRAY);
            binding.sImg.setTextColor(Color.BLACK);

        });

        binding.apply.setOnClickListener(view -> {

            if (checkOverlayPermission()) {

                // A running effect is stopped first, so the restart below picks up the new image
                // and trigger.
                if (ForegroundService.effect) {
                    ForegroundService.effect = false;

                    Intent intent = new Intent(BrokenScreenActivity.this, ForegroundService.class);
                    stopService(intent);
                }

                // The restart runs 100 ms later on the main thread, after the stop request above
                // has been issued.
                new Handler().postDelayed(() -> {

                    if (binding.tImg.isSelected()) {
                        ForegroundService.touch = true;
                        ForegroundService.shake = false;

                        Toast.makeText(BrokenScreenActivity.this,
                                getString(R.string.touch_to_start), Toast.LENGTH_SHORT).show();
                    } else if (binding.sImg.isSelected()) {
                        ForegroundService.touch = false;
                        ForegroundService.shake = true;

                        Toast.makeText(BrokenScreenActivity.this,
                                getString(R.string.shake_to_start), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BrokenScreenActivity.this, "Please select at list one", Toast.LENGTH_SHORT).show();
                    }

                    // Set whichever branch ran, which puts the service in broken-screen mode
                    // rather than electric mode.
                    ForegroundService.effect = true;
                    ForegroundService.electric = false;

                    startService();

                    // Closes every activity in this task so the overlay appears over whatever lies
                    // beneath.
                    finishAffinity();

                }, 100);

            } else {
                // The permission screen opens along with TransparentActivity in a new task.
                // Nothing is started here, so the user must tap apply again once the permission is
                // granted.
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                Intent intent = new Intent(BrokenScreenActivity.this, TransparentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }

        });
    }

    /**
     * imgLink is set before each start so the service can read the image path. On API 23+ without
     * overlay permission, nothing starts and nothing is reported. On API 26+
     * startForegroundService is used instead of startService.
     */
    public void startService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(BrokenScreenActivity.this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ForegroundService.imgLink = path;
                    startForegroundService(new Intent(BrokenScreenActivity.this, ForegroundService.class));
                } else {
                    ForegroundService.imgLink = path;
                    startService(new Intent(BrokenScreenActivity.this, ForegroundService.class));
                }
            }
        } else {
            ForegroundService.imgLink = path;
            startService(new Intent(BrokenScreenActivity.this, ForegroundService.class));
        }
    }

    private boolean checkOverlayPermission() {
        if (Settings.canDrawOverlays(this)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkInternet();
    }

    @Override
    public void onBackPressed() {

        // A second press within 1500 ms of the last accepted one is ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // A remote flag of "0" resets the counter on every press, so every accepted press takes
        // the ad path.
        if (AdsVariable.broken_flag_online.equalsIgnoreCase("0"))
            broken_flag = 0;

        // Worked example: with broken_flag at 0 the ad path runs and the counter becomes 1. The
        // next press is odd, so the screen finishes directly and the counter becomes 2.
        if (broken_flag % 2 == 0) {

            // The high-tier ad is tried first and the normal tier on failure. Whether an ad is
            // shown or both fail to load, the screen still finishes.
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_broken_screen_back_activity_high, BrokenScreenActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {

                    // The completion event is sent only while the stored flag is false, so it goes
                    // out once until that flag is cleared.
                    if (!Broken_SpManager.getEVENT_BROKEN_SCREEN_COMPLETE()) {
                        Broken_SpManager.setEVENT_BROKEN_SCREEN_COMPLETE(true);
                        HelperResizer.sendFirebaseEvent(BrokenScreenActivity.this, "after_broken_screen_back_done");
                    }

                    BrokenScreenActivity.this.finish();
                }

                @Override
                public void loadToFail() {

                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_broken_screen_back_activity_normal, BrokenScreenActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {

                            if (!Broken_SpManager.getEVENT_BROKEN_SCREEN_COMPLETE()) {
                                Broken_SpManager.setEVENT_BROKEN_SCREEN_COMPLETE(true);
                                HelperResizer.sendFirebaseEvent(BrokenScreenActivity.this, "after_broken_screen_back_done");
                            }

                            BrokenScreenActivity.this.finish();
                        }

                        @Override
                        public void loadToFail() {

                            if (!Broken_SpManager.getEVENT_BROKEN_SCREEN_COMPLETE()) {
                                Broken_SpManager.setEVENT_BROKEN_SCREEN_COMPLETE(true);
                                HelperResizer.sendFirebaseEvent(BrokenScreenActivity.this, "after_broken_screen_back_done");
                            }

                            BrokenScreenActivity.this.finish();
                        }
                    });

                }
            });

        } else {

            if (!Broken_SpManager.getEVENT_BROKEN_SCREEN_COMPLETE()) {
                Broken_SpManager.setEVENT_BROKEN_SCREEN_COMPLETE(true);
                HelperResizer.sendFirebaseEvent(BrokenScreenActivity.this, "after_broken_screen_back_done");
            }

            BrokenScreenActivity.this.finish();
        }

        // Incremented on every accepted press, whichever branch ran.
        broken_flag++;
    }

}
