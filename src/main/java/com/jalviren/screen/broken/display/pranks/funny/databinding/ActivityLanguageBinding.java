/*
 * Binds the activity_language layout: a nested ConstraintLayout, a done TextView, the included
 * native block and a RecyclerView. bind looks these up in that order and binds the include through
 * MainSmallNativeBinding.bind as soon as it is found. It builds the binding only after the last
 * lookup succeeds; otherwise it throws naming the first missing id.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;

/**
 * Holds the views of the activity_language layout. mainNative binds the included
 * main_small_native block.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView done;

  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView done,
      @NonNull MainSmallNativeBinding mainNative, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.done = done;
    this.mainNative = mainNative;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With false the inflater returns this layout's
    // root, which bind casts, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The include is bound before recyclerView is looked up. If recyclerView is missing, this
      // nested binding has already been built and is simply dropped when the method throws.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      // Reassigning id here keeps the error accurate: a missing recyclerView reports
      // id/recyclerView, not the id of the include.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, constraintLayout3, done,
          binding_mainNative, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
