/*
 * Gives typed access to the layout_screen layout, whose root is a ConstraintLayout. It has a
 * title, a description and an image child. inflate builds the tree and calls bind, which looks up
 * the three ids in order and creates the binding only if each one is found. The exception names
 * the first absent id.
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

public final class LayoutScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introDescription;

  /**
   * Must be an ImageView, or a subclass of it, in the layout XML to match this field and the typed
   * lookup in bind.
   */
  @NonNull
  public final ImageView introImg;

  @NonNull
  public final TextView introTitle;

  private LayoutScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introDescription, @NonNull ImageView introImg,
      @NonNull TextView introTitle) {
    this.rootView = rootView;
    this.introDescription = introDescription;
    this.introImg = introImg;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only if asked. Passing true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // intro_description is checked first, then intro_img, then intro_title; the earliest missing
    // one is reported.
    missingId: {
      id = R.id.intro_description;
      TextView introDescription = ViewBindings.findChildViewById(rootView, id);
      if (introDescription == null) {
        break missingId;
      }

      id = R.id.intro_img;
      ImageView introImg = ViewBindings.findChildViewById(rootView, id);
      if (introImg == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      return new LayoutScreenBinding((ConstraintLayout) rootView, introDescription, introImg,
          introTitle);
    }
    // Turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
