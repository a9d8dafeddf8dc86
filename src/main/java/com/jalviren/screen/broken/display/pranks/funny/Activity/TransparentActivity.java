/*
 * Shows a full-screen layout whose container, two images and dismiss button are scaled by
 * HelperResizer from fixed design sizes. The only behaviour wired up is the dismiss button, which
 * finishes the activity and returns to the screen beneath it. The sensor, window and media fields
 * are declared but are not set in onCreate.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalviren.screen.broken.display.pranks.funny.HelperResizer;
import com.jalviren.screen.broken.display.pranks.funny.ShakeDetector;
import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivityTransparentBinding;

public class TransparentActivity extends BaseActivity {
    private View mView;
    private LayoutInflater layoutInflater;
    private Context context;
    MediaPlayer mPlayer;
    ImageView imageView;
    Electrify electricTouchAnimation;
    private WindowManager mWindowManager;
    ActivityTransparentBinding binding;

    private WindowManager.LayoutParams mParams;
    Intent intent = getIntent();
    int LAYOUT_FLAG;
    private boolean check = false;


    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private ShakeDetector mShakeDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransparentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        HelperResizer.setSize(binding.constraintL1, 1080, 527, true);
        HelperResizer.setSize(binding.img, 200, 200, false);
        HelperResizer.setSize(binding.img2, 146, 80, true);
        HelperResizer.setSize(binding.dismiss, 300, 107, true);

        // Finishing is the only exit this screen sets up.
        binding.dismiss.setOnClickListener(view -> {
            finish();
        });
    }
}
