/*
 * Binding for the list layout that several screens share: four required views under a
 * QMUIWindowInsetLayout root. inflate creates the layout and hands the root to bind. bind checks
 * frame_container, recycler_list, refreshLayout and topbar in that order. It either builds the
 * binding or throws, naming the first view that is absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_show_video_list; the root must be a QMUIWindowInsetLayout.
 */
public final class ActivityShowVideoListBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as QMUIWindowInsetLayout because bind casts the root to that type.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityShowVideoListBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull FrameLayout frameContainer,
      @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes out unattached and ready for setContentView, which is how AdActivity uses it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; attaching happens just below.
    View root = inflater.inflate(R.layout.activity_show_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The field is named topBar, but the id it reads is topbar.
      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new ActivityShowVideoListBinding((QMUIWindowInsetLayout) rootView, frameContainer,
          recyclerList, refreshLayout, topBar);
    }
    // If recycler_list were absent, the message would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
