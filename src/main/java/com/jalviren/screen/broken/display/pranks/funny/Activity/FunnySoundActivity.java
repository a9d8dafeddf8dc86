/*
 * Shows the sounds of one category, chosen by the "key" string extra that FunnySoundCategory puts
 * in the launching intent. init fills a horizontal list for that key and shows the first item's
 * name and image in the top bar and the large image. Taps in the list come back through
 * onClickItem, which shows that item in the top bar and image instead. Holding the large image
 * shrinks it and plays a sound, and lifting the finger or a cancelled touch stops the sound and
 * scales the image back. Only the key "Air horns" has items, so any other key opens an empty list.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalviren.screen.broken.display.pranks.funny.Adapter.FunnySoundAdapter;
import com.jalviren.screen.broken.display.pranks.funny.Model.FunnySoundCat;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivityFunnySoundBinding;

import java.util.ArrayList;
import java.util.List;

public class FunnySoundActivity extends BaseActivity implements FunnySoundAdapter.OnClickItemListener{
    /**
     * Items in the list; the position the adapter passes to onClickItem is an index into this
     * list.
     */
    List<FunnySoundCat> category = new ArrayList<>();
    FunnySoundAdapter adapter;
    Intent intent;
    String key;
    ActivityFunnySoundBinding binding;
    LinearLayoutManager HorizontalLayout;
    /**
     * Holds the player of the press in progress; each ACTION_DOWN assigns a new one and the
     * matching up or cancel stops and releases it.
     */
    MediaPlayer mPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFunnySoundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    public void init() {
        intent = getIntent();
        // init expects this extra to be present; FunnySoundCategory sets it to the tapped
        // category's name.
        key = intent.getStringExtra("key");
        HorizontalLayout = new LinearLayoutManager(FunnySoundActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(HorizontalLayout);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.back.setOnClickListener(view -> finish());

        // The key must match this text exactly, case included; for "Meme", for example, no items
        // are added and the guard below leaves the title and image as the layout set them.
        if (key.equals("Air horns")) {
            category.add(new FunnySoundCat(R.mipmap.ic_launcher,"Coffin Dance"));
            category.add(new FunnySoundCat(R.mipmap.ic_launcher,"Hockey"));
        }
        // FunnySoundCategory builds the same adapter class with "category"; this screen passes
        // "item" and itself as the click listener.
        adapter = new FunnySoundAdapter(getApplicationContext(), category, "item", this);
        binding.recyclerView.setAdapter(adapter);
        // Needed because category is empty for every key other than "Air horns".
        if (!category.isEmpty()) {
            binding.topBar.setText(category.get(0).getName());
            binding.img.setImageResource(category.get(0).getImg());
        }

        // Press shrinks the image and plays the sound; release restores it and stops the sound
        binding.img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only press and release (or a cancelled touch) are handled. Each press builds a
                // new player, and the matching release stops it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Both axes go to 80% over 1000 ms and run together in one AnimatorSet, so
                        // the image shrinks evenly.
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.img, "scaleX", 0.8F);
                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.img, "scaleY", 0.8F);
                        animatorX.setDuration(1000);
                        animatorY.setDuration(1000);

                        AnimatorSet set = new AnimatorSet();
                        set.play(animatorX).with(animatorY);
                        set.start();
                        // MediaPlayer.create returns a player that is already prepared, so start
                        // can follow straight away.
                        mPlayer =  MediaPlayer.create(FunnySoundActivity.this, R.raw.broken_sound);
                        mPlayer.start();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        ObjectAnimator animatorX1 = ObjectAnimator.ofFloat(binding.img, "scaleX", 1.0F);
                        ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(binding.img, "scaleY", 1.0F);
                        animatorX1.setDuration(1000);
                        animatorY1.setDuration(1000);

                        AnimatorSet set1 = new AnimatorSet();
                        set1.play(animatorX1).with(animatorY1);
                        // After release the player cannot be reused, which is why the next press
                        // creates a new one instead of restarting this one.
                        mPlayer.stop();
                        mPlayer.release();
                        set1.start();
                        break;
                }
                // Returning true consumes ACTION_DOWN; without that, the later ACTION_UP or
                // ACTION_CANCEL of the gesture would not reach this listener and the sound would
                // not be stopped.
                return true;
            }
        });
    }



    @Override
    public void onClickItem(int position) {
        Log.i("TAG111212", "onClickItem: "+position);
        // position indexes category, so it must be below category.size().
        binding.topBar.setText(category.get(position).getName());
        binding.img.setImageResource(category.get(position).getImg());

    }


}
