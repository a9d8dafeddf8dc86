/*
 * Binds the activity_privacy_webview layout, pairing a back TextView with a WebView. inflate
 * creates the tree and delegates to bind. bind checks back first and webView second, and returns
 * the binding only when both are present.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;

/**
 * Holds the views of the activity_privacy_webview layout.
 */
public final class ActivityPrivacyWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final WebView webView;

  private ActivityPrivacyWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false makes the call return the layout root
    // for bind, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic return of the lookup is assigned to WebView, so a view with this id but
      // another type throws ClassCastException here.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPrivacyWebviewBinding((ConstraintLayout) rootView, back, webView);
    }
    // If back is missing, webView is never looked up and the message ends in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
