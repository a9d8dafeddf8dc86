/*
 * Binds the activity_guidance_screens layout: an indicator ImageView and an included block bound
 * through MainSmallNativeBinding. bind finds the root view of the include by the mainNative id. It
 * then hands that view to MainSmallNativeBinding.bind, which handles the children inside the
 * include.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;

/**
 * Holds the views of the activity_guidance_screens layout that the screen binds. The pager, tabs,
 * Next and Skip views are in the layout too; GuidanceScreens finds them by id.
 */
public final class ActivityGuidanceScreensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final MainSmallNativeBinding mainNative;

  private ActivityGuidanceScreensBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indicatorImg, @NonNull MainSmallNativeBinding mainNative) {
    this.rootView = rootView;
    this.indicatorImg = indicatorImg;
    this.mainNative = mainNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidanceScreensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidanceScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind casts. The parent, when
    // given, only sets layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guidance_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidanceScreensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_img;
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // The root of the include is taken as a plain View and is not cast here;
      // MainSmallNativeBinding.bind receives it as it is.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      return new ActivityGuidanceScreensBinding((ConstraintLayout) rootView, indicatorImg,
          binding_mainNative);
    }
    // id is indicator_img or mainNative, whichever lookup failed first. getResourceName turns it
    // into the package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
