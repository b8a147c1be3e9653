/*
 * Holds typed references to the views of the search layout. inflate builds the layout and passes
 * its root to bind. bind looks up each required id under the root in a fixed order and returns a
 * binding only when all seven views are found. The private constructor makes bind the only way to
 * obtain an instance.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guroyzv.uvmcsx.pfxutkjbprp.R;

/**
 * View binding for activity_search; the root must be a LinearLayout.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind; getRoot is its only reader.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are never null once a binding exists, because bind refuses to build one
   * while any view is missing.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final TextView tvSearchHint;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch,
      @NonNull FrameLayout frameContainer,
      @NonNull ImageView ivBack,
      @NonNull RecyclerView rvSearchResults,
      @NonNull TextView tvEmptyView,
      @NonNull TextView tvSearchBtn,
      @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frameContainer = frameContainer;
    this.ivBack = ivBack;
    this.rvSearchResults = rvSearchResults;
    this.tvEmptyView = tvEmptyView;
    this.tvSearchBtn = tvSearchBtn;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards uses the parent's layout params
    // while still returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_search_results;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, frameContainer, ivBack,
          rvSearchResults, tvEmptyView, tvSearchBtn, tvSearchHint);
    }
    // For a missing search field, getResourceName gives its full name, such as
    // package:id/et_search, which then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
