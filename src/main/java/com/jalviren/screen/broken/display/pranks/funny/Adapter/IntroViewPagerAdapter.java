/*
 * Feeds a ViewPager with intro pages built from a list of ScreenItem, with one inflated binding
 * per position. instantiateItem adds the page's root view to the container and returns that same
 * view as the page key. isViewFromObject matches pages to keys by identity, and destroyItem
 * removes the page.
 */
package com.jalviren.screen.broken.display.pranks.funny.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalviren.screen.broken.display.pranks.funny.Model.ScreenItem;
import com.jalviren.screen.broken.display.pranks.funny.databinding.LayoutScreenBinding;

import java.util.List;

/**
 * One layout_screen page per ScreenItem: title, description and image.
 */
public class IntroViewPagerAdapter extends PagerAdapter {

    Context mContext;
    List<ScreenItem> mListScreen;

    public IntroViewPagerAdapter(Context mContext, List<ScreenItem> mListScreen) {
        this.mContext = mContext;
        this.mListScreen = mListScreen;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToParent false and added by hand below, so the page's own root can
        // be returned as its key.
        LayoutScreenBinding binding = LayoutScreenBinding.inflate(LayoutInflater.from(mContext), container, false);
        binding.introTitle.setText(mListScreen.get(position).getTitle());
        binding.introDescription.setText(mListScreen.get(position).getDescription());
        binding.introImg.setImageResource(mListScreen.get(position).getScreenImg());
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public int getCount() {
        return mListScreen.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works only because instantiateItem returns the page's view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
