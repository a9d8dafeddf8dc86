/*
 * Manages one full-screen overlay view, inflated from popup_window and attached through
 * WindowManager, whose behaviour is set by ForegroundService's static flags. In electric mode it
 * shows Electrify and stays touchable. In shake mode, open shows the image and plays the sound at
 * once. In touch mode, the first tap on the relative view does the same and then reattaches the
 * overlay as not touchable, so later touches reach the apps beneath. open chooses its layout
 * params through touchable or notTouchable before adding the view, which is also where
 * mWindowManager gets set.
 */
package com.jalviren.screen.broken.display.pranks.funny;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalviren.screen.broken.display.pranks.funny.Activity.Electrify;
import com.jalviren.screen.broken.display.pranks.funny.service.ForegroundService;
import com.bumptech.glide.Glide;

public class Window {

    private Context context;
    ImageView imageView;
    Electrify electricTouchAnimation;
    MediaPlayer mPlayer;
    private View mView;
    int LAYOUT_FLAG;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mParams;
    private LayoutInflater layoutInflater;
    private ShakeDetector mShakeDetector;
    private SensorManager mSensorManager;
    private Sensor mAccelerometer;

    /**
     * Becomes true once the broken image has been shown. After that, open attaches the overlay
     * with the not-touchable params.
     */
    private boolean check = false;

    public Window(Context context) {

        this.context = context;

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = layoutInflater.inflate(R.layout.popup_window, null);
        mView.setFocusable(true);
        mView.setFocusableInTouchMode(true);

        imageView = mView.findViewById(R.id.img);

        electricTouchAnimation = mView.findViewById(R.id.electricTouch);

        // The electric flag is read only once, here, so the tap listener exists only for a Window
        // built outside electric mode.
        if (!ForegroundService.electric) {
            mView.findViewById(R.id.relative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When imgLink is null, the image view is still made visible with whatever it
                    // held before.
                    if (ForegroundService.imgLink != null) {
                        Glide.with(imageView)
                                .load(ForegroundService.imgLink)
                                .into(imageView);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    playSong();
                    check = true;
                    // The layout params apply only when the view is added, so the overlay is
                    // removed and added again. With check now true, open picks the not-touchable
                    // params.
                    close();
                    open();
                }
            });
        }
    }

    public void open() {


        if (!ForegroundService.electric) {

            // Shake mode shows the image and plays the sound on every call to open.
            if (ForegroundService.shake) {
                if (ForegroundService.imgLink != null) {
                    Glide.with(imageView)
                            .load(ForegroundService.imgLink)
                            .into(imageView);
                }
                imageView.setVisibility(View.VISIBLE);
                playSong();
                check = true;
            }
            if (check) {
                Log.i("TAG9999111", "open: clicked");
                notTouchable();
            } else {
                touchable();
            }
        } else {
            electricTouchAnimation.setVisibility(View.VISIBLE);
            touchable();
        }

        // mWindowManager and mParams were set just above by touchable or notTouchable, so they
        // refer to the params chosen for this call.
        try {

            // only add the overlay if it is not already attached
            if (mView.getWindowToken() == null && mView.getParent() == null) {
                mWindowManager.addView(mView, mParams);
            }
        } catch (Exception e) {

            Log.d("Error1", e.toString());
        }

    }

    /**
     * Any failure here, such as removing a view that is not attached, is only logged. The view is
     * detached at once (a plain removeView defers it), so a following open() can add it again.
     */
    public void close() {

        Log.i("TAG11111", "close: clicked");
        try {

            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.removeViewImmediate(mView);
            mView.invalidate();
            ((ViewGroup) mView.getParent()).removeAllViews();

        } catch (Exception e) {
            Log.d("Error2", e.toString());
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE lets every touch pass through to the windows below, and
     * FLAG_NOT_FOCUSABLE keeps key input away from the overlay. TYPE_APPLICATION_OVERLAY is used
     * on API 26+ and TYPE_SYSTEM_ALERT before that, and both need overlay permission.
     */
    public void notTouchable() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        mParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                LAYOUT_FLAG,
                (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN),
                PixelFormat.TRANSLUCENT
        );

        mParams.gravity = Gravity.CENTER;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Identical to notTouchable except that FLAG_NOT_TOUCHABLE is left out, so the overlay
     * receives taps for the relative view's click and for Electrify.
     */
    public void touchable() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        mParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                LAYOUT_FLAG,
                (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN),
                PixelFormat.TRANSLUCENT
        );

        mParams.gravity = Gravity.CENTER;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Plays only when ForegroundService.sound is set. Each call creates a new player that releases
     * itself on completion, and mPlayer keeps only the latest one.
     */
    public void playSong() {
        if (ForegroundService.sound) {
            mPlayer = MediaPlayer.create(imageView.getContext(), R.raw.broken_sound);
            mPlayer.setOnCompletionListener(MediaPlayer::release);
            mPlayer.start();
        }
    }

}
