/*
 * Gives typed access to the language_item_new layout, whose root is a ConstraintLayout. inflate
 * builds the tree and passes it to bind, which finds three children by id and uses the root itself
 * as the field parent. The binding is only built when all three lookups succeed.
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

public final class LanguageItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImg;

  @NonNull
  public final ImageView lanSelect;

  @NonNull
  public final TextView lanTxt;

  /**
   * This is the root view, the same object getRoot() returns. It is unrelated to the ViewGroup
   * parameter also called parent in inflate, which is the container the row is inflated for.
   */
  @NonNull
  public final ConstraintLayout parent;

  private LanguageItemNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flagImg,
      @NonNull ImageView lanSelect, @NonNull TextView lanTxt, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.flagImg = flagImg;
    this.lanSelect = lanSelect;
    this.lanTxt = lanTxt;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the method's ViewGroup argument, not the field. It is used for layout params
    // and for addView when attachToParent is true, which then needs it to be non-null.
    View root = inflater.inflate(R.layout.language_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemNewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // flag_img, lan_select and lan_txt are checked in that order; the first absent id is reported.
    missingId: {
      id = R.id.flag_img;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.lan_select;
      ImageView lanSelect = ViewBindings.findChildViewById(rootView, id);
      if (lanSelect == null) {
        break missingId;
      }

      id = R.id.lan_txt;
      TextView lanTxt = ViewBindings.findChildViewById(rootView, id);
      if (lanTxt == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById does not match rootView itself. This cast
      // runs only after all three children have been found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new LanguageItemNewBinding((ConstraintLayout) rootView, flagImg, lanSelect, lanTxt,
          parent);
    }
    // Turns the recorded id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
