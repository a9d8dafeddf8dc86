/*
 * Lists the sound categories in a three-column grid and opens FunnySoundActivity for the one
 * tapped. The adapter reports a tap through onClickItem with the row position. The category's
 * name, not its position, goes to the next screen as the "key" extra. FunnySoundActivity chooses
 * its items by comparing that name, so the names here must match the strings it checks, and of
 * these four only "Air horns" does.
 */
package com.jalviren.screen.broken.display.pranks.funny.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalviren.screen.broken.display.pranks.funny.Adapter.FunnySoundAdapter;
import com.jalviren.screen.broken.display.pranks.funny.Model.FunnySoundCat;
import com.jalviren.screen.broken.display.pranks.funny.R;
import com.jalviren.screen.broken.display.pranks.funny.Utils.BaseActivity;
import com.jalviren.screen.broken.display.pranks.funny.databinding.ActivityFunnySoundCategoryBinding;

import java.util.ArrayList;
import java.util.List;

public class FunnySoundCategory extends BaseActivity implements FunnySoundAdapter.OnClickItemListener{
    ActivityFunnySoundCategoryBinding binding;
    List<FunnySoundCat> category = new ArrayList<>();
    FunnySoundAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFunnySoundCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        // With 3 columns the four categories take two rows, and "Hair clipper" sits alone on the
        // second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Every category uses the launcher icon as its image.
        category.add(new FunnySoundCat(R.mipmap.ic_launcher,"Air horns"));
        category.add(new FunnySoundCat(R.mipmap.ic_launcher,"Meme"));
        category.add(new FunnySoundCat(R.mipmap.ic_launcher,"Guns"));
        category.add(new FunnySoundCat(R.mipmap.ic_launcher,"Hair clipper"));



        // "category" is the mode string for this grid, and this activity receives the adapter's
        // clicks.
        adapter = new FunnySoundAdapter(getApplicationContext(), category, "category", this);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClickItem(int position) {
       Intent intent = new Intent(FunnySoundCategory.this, FunnySoundActivity.class);
        // For example, a tap at position 0 sends "Air horns", which is the only name
        // FunnySoundActivity fills with items.
        intent.putExtra("key",category.get(position).getName());
        startActivity(intent);

    }
}
