/*
 * Gives typed access to the views of the activity_wallpaper layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * eight child views by id in a fixed order and passes them, with the root, to the private
 * constructor. bind can also be called on a tree inflated elsewhere, and it either returns a
 * binding with every field set or throws. All fields are final and assigned once, so a binding
 * stays tied to the single tree it was built from.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;

public final class ActivityWallpaperBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to RelativeLayout, so a layout
   * whose root is some other type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Press;

  @NonNull
  public final TextView back;

  @NonNull
  public final ToggleButton effect;

  @NonNull
  public final TextView qua;

  @NonNull
  public final RelativeLayout qua1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView topBar;

  @NonNull
  public final RelativeLayout topbar;

  private ActivityWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout Press, @NonNull TextView back, @NonNull ToggleButton effect,
      @NonNull TextView qua, @NonNull RelativeLayout qua1, @NonNull RecyclerView recyclerView,
      @NonNull TextView topBar, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.Press = Press;
    this.back = back;
    this.effect = effect;
    this.qua = qua;
    this.qua1 = qua1;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for that
   * container, and inflation is always detached. Attaching happens here with addView, so
   * attachToParent true needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that one is reported:
    // if both back and qua are missing, the message names back. findChildViewById searches below
    // rootView, not rootView itself.
    missingId: {
      id = R.id.Press;
      RelativeLayout Press = ViewBindings.findChildViewById(rootView, id);
      if (Press == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.effect;
      ToggleButton effect = ViewBindings.findChildViewById(rootView, id);
      if (effect == null) {
        break missingId;
      }

      id = R.id.qua;
      TextView qua = ViewBindings.findChildViewById(rootView, id);
      if (qua == null) {
        break missingId;
      }

      id = R.id.qua1;
      RelativeLayout qua1 = ViewBindings.findChildViewById(rootView, id);
      if (qua1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityWallpaperBinding((RelativeLayout) rootView, Press, back, effect, qua, qua1,
          recyclerView, topBar, topbar);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
