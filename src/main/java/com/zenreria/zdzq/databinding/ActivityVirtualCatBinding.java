/*
 * Holds typed references to the views of the activity_virtual_cat layout, whose root is a
 * QMUIWindowInsetLayout2 containing a text button, a close button, a FrameLayout, an icon image
 * and a tips text. inflate creates the tree and passes it to bind, which looks up each child by id
 * and builds the binding only when every one is found. The root is reachable both through getRoot
 * and through insetLayout.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

@SuppressWarnings("unused")
public final class ActivityVirtualCatBinding implements ViewBinding {
  /**
   * The same object as insetLayout, since bind passes the one cast root view for both.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUIAlphaTextView button1;

  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final QMUIRadiusImageView2 iconImage;

  /**
   * Identical to getRoot(), so changes made through either reference affect the same view.
   */
  @NonNull
  public final QMUIWindowInsetLayout2 insetLayout;

  @NonNull
  public final TextView tipsText;

  /**
   * Only bind calls this, with non-null views; rootView and insetLayout receive the same object.
   */
  private ActivityVirtualCatBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIAlphaTextView button1, @NonNull QMUIAlphaImageButton closeButton,
      @NonNull FrameLayout flContainer, @NonNull QMUIRadiusImageView2 iconImage,
      @NonNull QMUIWindowInsetLayout2 insetLayout, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.button1 = button1;
    this.closeButton = closeButton;
    this.flContainer = flContainer;
    this.iconImage = iconImage;
    this.insetLayout = insetLayout;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_virtual_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualCatBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the exception below, and views after it are not checked.
    missingId: {
      id = R.id.btn1;
      QMUIAlphaTextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.close_button;
      QMUIAlphaImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      QMUIRadiusImageView2 iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The root layout is also exposed as a field of its own
      QMUIWindowInsetLayout2 insetLayout = (QMUIWindowInsetLayout2) rootView;

      // The root cast just above runs before this lookup, so a root of the wrong class throws
      // ClassCastException even when tv_tips is also missing.
      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root is cast a second time here. That cast cannot fail, because the earlier cast
      // already succeeded.
      return new ActivityVirtualCatBinding((QMUIWindowInsetLayout2) rootView, button1, closeButton,
          flContainer, iconImage, insetLayout, tipsText);
    }
    // Reports the first missing id by its full resource name, for example one ending in
    // id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
