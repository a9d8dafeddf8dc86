/*
 * Binds the activity_main layout, exposing eight children of mixed types (a RelativeLayout,
 * TextViews, LinearLayouts and the included native block) as typed fields. The inflate overloads
 * create the tree and always go through bind. bind looks up the children in a fixed order and
 * throws on the first one absent, so callers never get a partly filled binding.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;

/**
 * Holds the views of the activity_main layout: the menu entries, the back button and the native
 * ad block.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout Press;

  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout brokenScreen;

  @NonNull
  public final TextView electricTouch;

  @NonNull
  public final TextView funnySound;

  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout wallpapers;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout Press,
      @NonNull TextView back, @NonNull LinearLayout brokenScreen, @NonNull TextView electricTouch,
      @NonNull TextView funnySound, @NonNull MainSmallNativeBinding mainNative,
      @NonNull LinearLayout setting, @NonNull LinearLayout wallpapers) {
    this.rootView = rootView;
    this.Press = Press;
    this.back = back;
    this.brokenScreen = brokenScreen;
    this.electricTouch = electricTouch;
    this.funnySound = funnySound;
    this.mainNative = mainNative;
    this.setting = setting;
    this.wallpapers = wallpapers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, so bind gets
    // the view it expects. The parent, if any, still drives layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so the code after the labeled block can name whichever
    // view was missing.
    int id;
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

      id = R.id.brokenScreen;
      LinearLayout brokenScreen = ViewBindings.findChildViewById(rootView, id);
      if (brokenScreen == null) {
        break missingId;
      }

      id = R.id.electricTouch;
      TextView electricTouch = ViewBindings.findChildViewById(rootView, id);
      if (electricTouch == null) {
        break missingId;
      }

      id = R.id.funnySound;
      TextView funnySound = ViewBindings.findChildViewById(rootView, id);
      if (funnySound == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // The include comes back as a plain View and is handed straight to
      // MainSmallNativeBinding.bind. The lookups after it still run, so a later missing view
      // discards this nested binding.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.setting;
      LinearLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.wallpapers;
      LinearLayout wallpapers = ViewBindings.findChildViewById(rootView, id);
      if (wallpapers == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. The argument order must match the
      // constructor's; several neighbouring parameters share a type, so a swap would still
      // compile.
      return new ActivityMainBinding((ConstraintLayout) rootView, Press, back, brokenScreen,
          electricTouch, funnySound, binding_mainNative, setting, wallpapers);
    }
    // For example, a layout that lacks setting but has all the earlier views gives a message
    // ending in id/setting. This holds even if wallpapers is missing too, since wallpapers is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
