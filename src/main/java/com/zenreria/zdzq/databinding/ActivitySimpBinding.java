/*
 * Binds the three required views of activity_simp (back, frame_container and ic1) under a
 * QMUIWindowInsetLayout root. inflate always inflates detached, attaches the view only on request
 * and then delegates to bind. bind is also the entry point for a view inflated elsewhere.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * View binding for activity_simp; the root must be a QMUIWindowInsetLayout.
 */
public final class ActivitySimpBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ic1;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySimpBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView back,
      @NonNull FrameLayout frameContainer,
      @NonNull ImageView ic1) {
    this.rootView = rootView;
    this.back = back;
    this.frameContainer = frameContainer;
    this.ic1 = ic1;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simp, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with null this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first failure stops the rest.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is another type.
      return new ActivitySimpBinding((QMUIWindowInsetLayout) rootView, back, frameContainer, ic1);
    }
    // id still holds the failed lookup's id, so the exception names exactly the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
