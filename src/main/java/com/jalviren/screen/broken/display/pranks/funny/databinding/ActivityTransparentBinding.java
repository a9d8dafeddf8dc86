/*
 * Binds activity_transparent to typed fields: inflate builds the tree and passes its root to bind,
 * which finds constraintL1, dismiss, img and img2 in that order and throws on the first one
 * missing. No child is wrapped in a nested binding, so each field is the view itself, and the root
 * must be a ConstraintLayout for the final cast.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;

/**
 * Holds the views of the activity_transparent layout.
 */
public final class ActivityTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintL1;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  private ActivityTransparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintL1, @NonNull TextView dismiss, @NonNull ImageView img,
      @NonNull ImageView img2) {
    this.rootView = rootView;
    this.constraintL1 = constraintL1;
    this.dismiss = dismiss;
    this.img = img;
    this.img2 = img2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: with no parent the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_transparent, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintL1;
      // findChildViewById looks below rootView, so constraintL1 is a nested layout, not the root.
      ConstraintLayout constraintL1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintL1 == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      return new ActivityTransparentBinding((ConstraintLayout) rootView, constraintL1, dismiss, img,
          img2);
    }
    // Only a break gets here; with only img2 absent, the message ends with id/img2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
