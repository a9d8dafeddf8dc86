/*
 * An exit screen with a five-star rating row, exit and cancel buttons that close the whole task,
 * and a submit button that opens the store page for this package. A star tap fills the stars up to
 * the one tapped and sets rating. Submit needs a prior tap, and the submitted flag stops a second
 * launch until onResume clears it.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jalviren.screen.broken.display.pranks.funny.HelperResizer;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivityExitBinding;

public class ExitActivity extends BaseActivity {

    ActivityExitBinding binding;
    /**
     * -1 means no star tapped yet. One to three stars store 0, and four or five store 1.
     */
    int rating = -1;
    boolean submitted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSize();

        binding.r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rating = 0;
                // All stars are reset before filling, so a lower pick after a higher one clears
                // the extra stars. For example, tapping r4 and then r2 leaves only r1 and r2
                // filled.
                disableAllStars();
                binding.r1.setImageResource(R.drawable.star_fill);
            }
        });

        binding.r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rating = 0;
                disableAllStars();
                binding.r1.setImageResource(R.drawable.star_fill);
                binding.r2.setImageResource(R.drawable.star_fill);
            }
        });

        binding.r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rating = 0;
                disableAllStars();
                binding.r1.setImageResource(R.drawable.star_fill);
                binding.r2.setImageResource(R.drawable.star_fill);
                binding.r3.setImageResource(R.drawable.star_fill);
            }
        });

        binding.r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rating = 1;
                disableAllStars();
                binding.r1.setImageResource(R.drawable.star_fill);
                binding.r2.setImageResource(R.drawable.star_fill);
                binding.r3.setImageResource(R.drawable.star_fill);
                binding.r4.setImageResource(R.drawable.star_fill);
            }
        });

        binding.r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rating = 1;
                disableAllStars();
                binding.r1.setImageResource(R.drawable.star_fill);
                binding.r2.setImageResource(R.drawable.star_fill);
                binding.r3.setImageResource(R.drawable.star_fill);
                binding.r4.setImageResource(R.drawable.star_fill);
                binding.r5.setImageResource(R.drawable.star_fill);
            }
        });

        binding.exitBtn.setOnClickListener(view -> {
            finishAffinity();
        });

        binding.cancel.setOnClickListener(view -> {
            finishAffinity();
        });

        binding.submit.setOnClickListener(view -> {
            // Any rating other than -1 opens the store, so 0 and 1 are treated the same here.
            if (rating == -1) {
                Toast.makeText(ExitActivity.this, R.string.please_select_star, Toast.LENGTH_SHORT).show();
            } else {
                if (!submitted) {
                    try {
                        // Set before the launch so a quick double tap does not open the store
                        // twice. It is reset if the launch throws, for example when no app handles
                        // the market: scheme, so the user can retry.
                        submitted = true;
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName())));
                    } catch (Exception e) {
                        e.printStackTrace();
                        submitted = false;
                    }
                }
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Cleared on return from the store so submit works again.
        submitted = false;

    }

    private void setSize() {

        HelperResizer.setSize(binding.conL, 1019, 1123, true);

        HelperResizer.setSize(binding.exitIcon, 493, 387, true);

        HelperResizer.setSize(binding.r1, 96, 91, true);
        HelperResizer.setSize(binding.r2, 96, 91, true);
        HelperResizer.setSize(binding.r3, 96, 91, true);
        HelperResizer.setSize(binding.r4, 96, 91, true);
        HelperResizer.setSize(binding.r5, 96, 91, true);

        HelperResizer.setSize(binding.cancel, 300, 100, true);
        HelperResizer.setSize(binding.submit, 300, 100, true);

        HelperResizer.setSize(binding.exitBtn, 900, 165, true);
    }

    private void disableAllStars() {
        binding.r1.setImageResource(R.drawable.star_fill_unfill);
        binding.r2.setImageResource(R.drawable.star_fill_unfill);
        binding.r3.setImageResource(R.drawable.star_fill_unfill);
        binding.r4.setImageResource(R.drawable.star_fill_unfill);
        binding.r5.setImageResource(R.drawable.star_fill_unfill);
    }

    @Override
    public void onBackPressed() {
        // Back finishes only this activity, whereas exit and cancel close the whole task.
        super.onBackPressed();
        finish();
    }
}
