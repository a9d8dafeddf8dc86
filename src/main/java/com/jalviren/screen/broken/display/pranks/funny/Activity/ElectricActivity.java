/*
 * Switches ForegroundService into electric mode and starts it once overlay permission is granted,
 * then closes the task and opens TransparentActivity. Without the permission, it clears the
 * electric flag and opens the overlay-permission screen for the package.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivityElectricBinding;
import com.jalviren.screen.broken.display.pranks.funny.service.ForegroundService;

public class ElectricActivity extends BaseActivity {

    ActivityElectricBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityElectricBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.apply.setOnClickListener(view -> {
            if (checkOverlayPermission()) {

                // Clearing touch and shake makes the service's Window show the Electrify animation
                // in a touchable overlay instead of the broken image.
                ForegroundService.electric = true;
                ForegroundService.shake = false;
                ForegroundService.touch = false;

                startService();
                // The task is closed before TransparentActivity starts. NEW_TASK lets that start
                // go through from this finishing activity.
                finishAffinity();

                Intent intent = new Intent(ElectricActivity.this, TransparentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            } else {
                ForegroundService.electric = false;
                // The package name is written out here, where BrokenScreenActivity uses
                // getPackageName().
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:com.jalviren.screen.broken.display.pranks.funny")));
                Intent intent = new Intent(ElectricActivity.this, TransparentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    /**
     * Follows the same version checks as BrokenScreenActivity.startService but leaves imgLink
     * untouched, since electric mode does not show the image.
     */
    public void startService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(ElectricActivity.this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(ElectricActivity.this,
                            ForegroundService.class));
                } else {
                    startService(new Intent(ElectricActivity.this,
                            ForegroundService.class));
                }
            }

        } else {
            startService(new Intent(ElectricActivity.this,
                    ForegroundService.class));
        }
    }

    private boolean checkOverlayPermission() {
        if (Settings.canDrawOverlays(this)) {
            return true;
        }
        return false;
    }
}
