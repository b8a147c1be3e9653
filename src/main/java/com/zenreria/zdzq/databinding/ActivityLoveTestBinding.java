/*
 * Wraps the inflated love-test layout, holding typed references to six required child views under
 * a QMUIWindowInsetLayout root. Callers can use either inflate overload, both of which end in
 * bind, or pass an already inflated view straight to bind. bind looks up each child by ID in a
 * fixed order and builds the object only once all six are found. As a result, every public field
 * is non-null for the life of the binding.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.doris.media.picker.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityLoveTestBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView icon1Image;

  @NonNull
  public final QMUIRadiusImageView2 iconImage;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Private, so bind is the only way to create an instance and every reference passed in comes
   * from a successful lookup.
   */
  private ActivityLoveTestBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView backImage, @NonNull FrameLayout flContainer,
      @NonNull ImageView icon1Image, @NonNull QMUIRadiusImageView2 iconImage,
      @NonNull LinearLayout layout, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.flContainer = flContainer;
    this.icon1Image = icon1Image;
    this.iconImage = iconImage;
    this.layout = layout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attaching by hand afterwards means bind always gets the inflated root itself, not the
    // parent.
    View root = inflater.inflate(com.app.main.resources.R.layout.activity_love_test, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and in that case parent must be non-null because
      // it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // id always holds the ID being checked, so after a break it names the first missing child. If
    // back and topbar are both absent, back is reported because it is looked up first.
    missingId: {
      id = R.id.back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = com.app.main.resources.R.id.fl;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = com.app.main.resources.R.id.ic1;
      ImageView icon1Image = ViewBindings.findChildViewById(rootView, id);
      if (icon1Image == null) {
        break missingId;
      }

      id = androidx.media.R.id.icon;
      QMUIRadiusImageView2 iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.app.main.resources.R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a QMUIWindowInsetLayout.
      return new ActivityLoveTestBinding((QMUIWindowInsetLayout) rootView, backImage, flContainer,
          icon1Image, iconImage, layout, topBar);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
