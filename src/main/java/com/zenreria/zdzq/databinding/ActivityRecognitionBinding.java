/*
 * Binds the recognition activity layout, whose QMUIWindowInsetLayout2 root holds five required
 * children: two banner containers, an image, a RecyclerView and a top bar. inflate creates the
 * view hierarchy, and bind resolves the children in a fixed order. The binding is returned only
 * when every child exists; otherwise an exception names the first missing ID.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.resources.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityRecognitionBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final ImageView recognitionImage;

  @NonNull
  public final RecyclerView recognitionRecycler;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Reachable only through bind, so no field is ever null.
   */
  private ActivityRecognitionBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull ImageView recognitionImage, @NonNull RecyclerView recognitionRecycler,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.recognitionImage = recognitionImage;
    this.recognitionRecycler = recognitionRecycler;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root while still letting a supplied
    // parent provide layout params.
    View root = inflater.inflate(R.layout.activity_recognition, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognitionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // Lookup order decides which ID is reported. If bannerView2 and topBar are both missing,
    // bannerView2 is named because it is checked second.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.iv_recognition;
      ImageView recognitionImage = ViewBindings.findChildViewById(rootView, id);
      if (recognitionImage == null) {
        break missingId;
      }

      id = R.id.recycler_recognition;
      RecyclerView recognitionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recognitionRecycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // A root of any other type causes a ClassCastException here.
      return new ActivityRecognitionBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          bannerView2, recognitionImage, recognitionRecycler, topBar);
    }
    // Builds the exception text from the resource name of the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
