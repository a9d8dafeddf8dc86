/*
 * Gives typed access to the funny_sound_cat_item layout, whose root is a ConstraintLayout with an
 * image and a text child. inflate builds the tree, often with a list's parent and attachToParent
 * false, and bind finds both children, throwing if either is absent.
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

public final class FunnySoundCatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  private FunnySoundCatItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunnySoundCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height get no container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunnySoundCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, pass the parent with attachToParent false so the row gets proper params and
    // the list attaches it later.
    View root = inflater.inflate(R.layout.funny_sound_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunnySoundCatItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // img is checked before name, so if both are missing the message names img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new FunnySoundCatItemBinding((ConstraintLayout) rootView, img, name);
    }
    // Turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
