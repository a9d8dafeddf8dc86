/*
 * Shows one wallpaper from the adapter's list at full size, downloads it into app-private storage,
 * then sets it as the home screen, lock screen or both screens' wallpaper. onCreate reads the list
 * position from the intent, and init turns the thumbnail name into the full-image URL, loads it
 * with Glide, builds the choice dialog and wires the set button. The set button runs the download
 * on a worker thread and opens the choice dialog on the UI thread once the file is written; the
 * dialog's buttons then read that file back by the same name. onResume blocks the screen with a
 * dialog while offline, and back presses are throttled and may show a full-screen ad before
 * finishing.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivityWallpaperPreviewBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WallpaperPreview extends BaseActivity {

    ActivityWallpaperPreviewBinding binding;

    /**
     * Full-size image URL built in init; both Glide and the download thread read it.
     */
    String path;
    String path2;
    /**
     * Shown when a download starts and dismissed on the UI thread whether the copy succeeds or
     * fails.
     */
    ProgressDialog progress;
    /**
     * Screen-choice sheet, built once in init and shown again after each finished download.
     */
    Dialog dialog;
    /**
     * Holds the last offline dialog so checkInternet2 can tell whether one is already on screen.
     */
    Dialog internetDialog;
    RelativeLayout home_screen, lock_screen, all_screen;
    /**
     * Index into WallpaperAdapter.arrayList, taken from the "pos" extra; 0 if the extra is absent.
     */
    int position;
    /**
     * Static, so the count carries across instances: back presses at even counts try an ad and odd
     * counts finish at once, e.g. 0 ad, 1 none, 2 ad.
     */
    public static int wallpaper_preview_flag = 0;
    AdsLoadUtil adsLoadUtil;
    ShimmerFrameLayout shimmerViewContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSize();
        adsLoadUtil = new AdsLoadUtil(this);
        position = getIntent().getIntExtra("pos", 0);
        shimmerViewContainer = findViewById(R.id.shimmer_view_container);
        // Only onResourceReady hides the shimmer, so it keeps running if the image fails to load.
        shimmerViewContainer.startShimmer();
        init();

    }

    private void setSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.Press, 150, 150, true);
        HelperResizer.setSize(binding.back, 72, 72, true);
        HelperResizer.setSize(binding.set, 1000, 163, true);

    }

    public void init() {

        /* Full-size image URL: thumbnail path without "/thumbs", as .png */
        String tempPath = WallpaperAdapter.arrayList.get(position).getFile_name();
        String[] temp, temp2;
        // The name must contain "/thumbs", or temp[1] throws. Example: "dir/thumbs/img1.jpg" gives
        // temp[0] "dir" and temp[1] "/img1.jpg"; splitting on "." keeps "/img1", so path is
        // "dir/img1.png". Only the text before the first dot is kept.
        temp = tempPath.split("/thumbs");
        temp2 = temp[1].split("\\.");
        path = temp[0] + temp2[0] + ".png";
        path2 = temp[0] + temp2[0] + ".png";

        // Both callbacks return false, so Glide still puts the drawable into binding.img itself.
        Glide.with(this).load(path).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                shimmerViewContainer.hideShimmer();
                return false;
            }
        }).into(binding.img);

        // Goes through onBackPressed so the throttle and the ad logic apply to this button too.
        binding.Press.setOnClickListener(v -> onBackPressed());

        Window window;
        dialog = new Dialog(this, R.style.MaterialDialogSheet);
        window = dialog.getWindow();
        // It has to be requested before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnDismissListener(dialog1 -> {
        });
        dialog.setContentView(R.layout.screen_dialog);

        // Back can cancel the sheet, but touches outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.CENTER);
        window.getAttributes().gravity = Gravity.BOTTOM;

        // These rows are looked up in the dialog's own layout, which is why setContentView must
        // come first.
        home_screen = dialog.findViewById(R.id.home_screen);
        lock_screen = dialog.findViewById(R.id.lock_screen);
        all_screen = dialog.findViewById(R.id.all_screen);
        HelperResizer.FS2D(dialog.getWindow());
        HelperResizer.setSize(home_screen, 1000, 163, true);
        HelperResizer.setSize(lock_screen, 1000, 163, true);
        HelperResizer.setSize(all_screen, 1000, 163, true);

        // A builder with nothing enabled yields a policy with no checks, replacing whatever VM
        // policy was in force.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Used by the API 24+ handlers below to write the downloaded file as wallpaper.
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(
                getApplicationContext());



        binding.set.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // A one-off connectivity snapshot; while offline only a toast is shown and nothing
                // is downloaded.
                if (checkInternet()) {
                    progress = ProgressDialog.show(WallpaperPreview.this, null, getString(R.string.downloading));

                    // The file goes to app-private storage under "Wallpapers"; mkdir only needs to
                    // create this last level because the files dir already exists.
                    final File filesDir = getFilesDir();
                    final File imageDir = new File(filesDir, "Wallpapers");
                    if (!imageDir.exists()) {
                        imageDir.mkdir();
                    }
                    // Network I/O runs off the main thread, where Android refuses network calls.
                    new Thread(new Runnable() {
                        public void run() {

                            try {
                                final URL url = new URL(path);
                                final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("GET");
                                conn.setDoOutput(false);
                                conn.connect();

                                // The last path segment, e.g. "img1.png", which is the same name
                                // the dialog handlers rebuild from temp2[0].
                                final String fileName = path.substring(path.lastIndexOf('/') + 1);

                                final File file = new File(imageDir, fileName);
                                final int BUFFER_SIZE = 1024;
                                final byte[] buffer = new byte[BUFFER_SIZE];

                                // Both streams are closed however the copy ends.
                                try (InputStream is = conn.getInputStream();
                                     FileOutputStream fos = new FileOutputStream(file)) {
                                    // read returns -1 at end of stream; writing only count bytes
                                    // matters because the last read usually fills only part of the
                                    // buffer.
                                    for (; ; ) {
                                        int count = is.read(buffer);
                                        if (count == -1) break;
                                        fos.write(buffer, 0, count);
                                    }

                                    fos.flush();
                                }
                                // Dialog and progress calls must run on the UI thread, so the
                                // result is posted back.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        progress.dismiss();
                                        // Not over a screen that has closed meanwhile.
                                        if (!isFinishing()) dialog.show();
                                    }
                                });
                            } catch (final IOException e) {
                                // Any I/O failure lands here, including an HTTP error status,
                                // which makes getInputStream throw.
                                e.printStackTrace();
                                runOnUiThread(() -> {
                                    progress.dismiss();
                                    Toast.makeText(WallpaperPreview.this, R.string.please_check_your_connection_and_try_again_later, Toast.LENGTH_LONG).show();
                                });
                            }
                        }
                    }).start();
                    // Runs straight after the thread starts, without waiting for the download, so
                    // it captures whatever the image view shows at press time.
                    binding.img.setDrawingCacheEnabled(true);
                    binding.img.buildDrawingCache();
                    final Bitmap bitmap = Bitmap.createBitmap(binding.img.getDrawingCache());
                    WallpaperManager wallpaperManager = WallpaperManager
                            .getInstance(WallpaperPreview.this);
                    // setStream with a target flag exists only from API 24. Below that, the
                    // captured bitmap is set at once, the progress is closed and the activity
                    // finishes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        // These listeners are set again on every press, each replacing the last.
                        // They can fire only after the dialog appears, which happens once the
                        // download has finished.
                        home_screen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                binding.img.buildDrawingCache();
                                // With temp2[0] "/img1" this resolves to
                                // files/Wallpapers//img1.png; the double slash names the same file
                                // the download wrote.
                                File file = new File(getFilesDir() + "/Wallpapers/" + temp2[0] + ".png");
                                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                                    // A null crop hint uses the whole image, true allows backup,
                                    // and FLAG_SYSTEM targets the home screen.
                                    myWallpaperManager.setStream(fileInputStream, null, true, WallpaperManager.FLAG_SYSTEM);
                                    dialog.dismiss();
                                    Toast.makeText(WallpaperPreview.this, R.string.wallpaper_set_successfully, Toast.LENGTH_SHORT).show();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    dialog.dismiss();
                                }


                            }
                        });
                        lock_screen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                binding.img.buildDrawingCache();
                                File file = new File(getFilesDir() + "/Wallpapers/" + temp2[0] + ".png");
                                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                                    // FLAG_LOCK targets the lock screen only.
                                    myWallpaperManager.setStream(fileInputStream, null, true, WallpaperManager.FLAG_LOCK);
                                    Toast.makeText(WallpaperPreview.this, R.string.wallpaper_set_successfully, Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    dialog.dismiss();
                                }

                            }
                        });
                        // Opens two separate streams because the first is consumed and closed by
                        // its try block. It sets the lock screen first, then the home screen, and
                        // each success shows its own toast.
                        all_screen.setOnClickListener(v -> {
                            dialog.dismiss();
                            binding.img.buildDrawingCache();
                            File file = new File(getFilesDir() + "/Wallpapers/" + temp2[0] + ".png");
                            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                                myWallpaperManager.setStream(fileInputStream, null, true, WallpaperManager.FLAG_LOCK);
                                Toast.makeText(WallpaperPreview.this, R.string.wallpaper_set_successfully, Toast.LENGTH_SHORT).show();
                                dialog.dismiss();

                            } catch (IOException e) {
                                e.printStackTrace();
                                dialog.dismiss();
                            }
                            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                                myWallpaperManager.setStream(fileInputStream, null, true, WallpaperManager.FLAG_SYSTEM);
                                Toast.makeText(WallpaperPreview.this, R.string.wallpaper_set_successfully, Toast.LENGTH_SHORT).show();
                                dialog.dismiss();

                            } catch (IOException e) {
                                e.printStackTrace();
                                dialog.dismiss();
                            }

                        });
                    } else {

                        try {
                            // Without a target flag, setBitmap uses the platform default target.
                            // The finally block closes the activity whether or not this succeeds.
                            wallpaperManager.setBitmap(bitmap);
                        } catch (IOException e) {
                            Toast.makeText(WallpaperPreview.this, R.string.please_check_your_connection_and_try_again_later, Toast.LENGTH_LONG).show();
                        } finally {
                            progress.dismiss();
                            WallpaperPreview.this.finish();
                        }
                    }
                } else {
                    // Shown when checkInternet found no active network, before anything is
                    // downloaded.
                    Toast.makeText(WallpaperPreview.this, R.string.please_connect_to_network, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs on every resume. While offline it shows a non-cancelable dialog, unless one is already
     * up, whose retry closes it and checks again, showing a fresh dialog if still offline.
     */
    private void checkInternet2() {
        if (!internet.isConnectedToInternet(this) && (internetDialog == null || !internetDialog.isShowing())) {
            Dialog dialog = internetDialog = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.no_internet_connection, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setOnDismissListener(dialog1 -> {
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
            // Dismissing first means the isShowing guard in checkInternet2 sees no visible dialog
            // and can build a new one.
            reTry.setOnClickListener(view3 -> {
                dialog.dismiss();
                checkInternet2();

            });
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks again each time the screen returns, e.g. after the user changes network settings
        // elsewhere.
        checkInternet2();
    }


    /**
     * A null active network means offline. A network that is still connecting counts as online, so
     * a download may start before the link carries data.
     */
    public boolean checkInternet() {
        ConnectivityManager cm = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private long mLastClickTime = 0;

    @Override
    public void onBackPressed() {
        // Presses less than 1500 ms after the last handled one are ignored. mLastClickTime moves
        // only on handled presses, so presses at 10,000, 11,000 and 11,600 ms are handled, ignored
        // and handled.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // The remote value "0" resets the counter before every check, so every back press then
        // tries an ad.
        if (AdsVariable.wallpaper_preview_flag_online.equalsIgnoreCase("0")) {
            wallpaper_preview_flag = 0;
        }
        if (wallpaper_preview_flag % 2 == 0) {
            // Tries the high-priority ad unit first and falls back to the normal one on failure.
            // Every outcome ends in the same event check and finish.
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_wallpaper_preview_back_activity_high, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    // The stored flag makes the analytics event fire only once, not on every exit.
                    if (!Broken_SpManager.getEVENT_WALLPAPER_PREVIEW_COMPLETE()) {
                        Broken_SpManager.setEVENT_WALLPAPER_PREVIEW_COMPLETE(true);
                        HelperResizer.sendFirebaseEvent(WallpaperPreview.this, "after_wallpaper_preview_back_done");
                    }
                    finish();
                }

                @Override
                public void loadToFail() {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_wallpaper_preview_back_activity_normal, WallpaperPreview.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            if (!Broken_SpManager.getEVENT_WALLPAPER_PREVIEW_COMPLETE()) {
                                Broken_SpManager.setEVENT_WALLPAPER_PREVIEW_COMPLETE(true);
                                HelperResizer.sendFirebaseEvent(WallpaperPreview.this, "after_wallpaper_preview_back_done");
                            }
                            finish();
                        }

                        @Override
                        public void loadToFail() {
                            if (!Broken_SpManager.getEVENT_WALLPAPER_PREVIEW_COMPLETE()) {
                                Broken_SpManager.setEVENT_WALLPAPER_PREVIEW_COMPLETE(true);
                                HelperResizer.sendFirebaseEvent(WallpaperPreview.this, "after_wallpaper_preview_back_done");
                            }
                            finish();
                        }
                    });
                }
            });
        } else {
            if (!Broken_SpManager.getEVENT_WALLPAPER_PREVIEW_COMPLETE()) {
                Broken_SpManager.setEVENT_WALLPAPER_PREVIEW_COMPLETE(true);
                HelperResizer.sendFirebaseEvent(WallpaperPreview.this, "after_wallpaper_preview_back_done");
            }
            finish();
        }
        // Counts the press right away, even though the ad path finishes later in a callback.
        wallpaper_preview_flag++;
    }
}
