/*
 * Binds the activity_splash layout: two ImageViews, a ProgressBar and a TextView under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks up lock,
 * progress, splash_time and txt1 in that order and throws on the first one absent.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;

/**
 * Holds the views of the activity_splash layout. Every field is set once and is never null.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView splashTime;

  @NonNull
  public final TextView txt1;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lock,
      @NonNull ProgressBar progress, @NonNull ImageView splashTime, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.lock = lock;
    this.progress = progress;
    this.splashTime = splashTime;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Passing false keeps the returned view the layout
    // root that bind casts, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic lookup is assigned to ProgressBar, so a view with this id but another type
      // throws ClassCastException here rather than returning null.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The field name differs from the resource id: R.id.splash_time is stored as splashTime.
      id = R.id.splash_time;
      ImageView splashTime = ViewBindings.findChildViewById(rootView, id);
      if (splashTime == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, lock, progress, splashTime,
          txt1);
    }
    // For example, a layout without txt1 but with the other three reaches here with id equal to
    // R.id.txt1, giving a message ending in id/txt1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
