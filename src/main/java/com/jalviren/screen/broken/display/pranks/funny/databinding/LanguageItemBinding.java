/*
 * Gives typed access to the language_item layout, whose root is a ConstraintLayout. inflate builds
 * the tree and calls bind, which finds three children by id and takes the root itself as
 * conEnglishImg. The binding is only created once every lookup succeeds; otherwise bind throws
 * NullPointerException naming the first missing id.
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

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView background;

  /**
   * The same object as rootView and getRoot(), assigned from the cast root in bind, not looked up
   * by id.
   */
  @NonNull
  public final ConstraintLayout conEnglishImg;

  @NonNull
  public final ImageView flagImg;

  @NonNull
  public final ImageView select;

  private LanguageItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView background,
      @NonNull ConstraintLayout conEnglishImg, @NonNull ImageView flagImg,
      @NonNull ImageView select) {
    this.rootView = rootView;
    this.background = background;
    this.conEnglishImg = conEnglishImg;
    this.flagImg = flagImg;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookup order is background, flag_img, then select; the first missing one ends the block.
    missingId: {
      id = R.id.background;
      TextView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only its descendants, so it
      // is cast directly. A non-ConstraintLayout root throws ClassCastException here, after
      // background was found.
      ConstraintLayout conEnglishImg = (ConstraintLayout) rootView;

      id = R.id.flag_img;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new LanguageItemBinding((ConstraintLayout) rootView, background, conEnglishImg,
          flagImg, select);
    }
    // Turns the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
