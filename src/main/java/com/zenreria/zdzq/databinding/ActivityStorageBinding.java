/*
 * Gives typed access to the seven required views of activity_storage: two image views, three text
 * views, a list and a frame container, all under a QMUIWindowInsetLayout root. inflate creates the
 * view tree, and bind resolves each id under the root. bind builds the binding only when every
 * view is present; otherwise it throws with the name of the first missing id. Callers then read
 * the public fields directly.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * View binding for activity_storage; the root must be a QMUIWindowInsetLayout.
 */
public final class ActivityStorageBinding implements ViewBinding {
  /**
   * The root of the tree; every field below is a view found under it in bind.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView recyclePrice;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvIncome;

  private ActivityStorageBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull FrameLayout frameContainer,
      @NonNull ImageView icAdd,
      @NonNull ImageView img,
      @NonNull TextView recyclePrice,
      @NonNull RecyclerView recyclerList,
      @NonNull TextView tvExpend,
      @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.icAdd = icAdd;
    this.img = img;
    this.recyclePrice = recyclePrice;
    this.recyclerList = recyclerList;
    this.tvExpend = tvExpend;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, suitable as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. attachToParent is honoured by the addView below
    // instead, which keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.activity_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump straight to the shared error path after it.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ic_add;
      ImageView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // recycle_price is read as a TextView; a different view type under this id would fail with
      // ClassCastException at this assignment.
      id = R.id.recycle_price;
      TextView recyclePrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclePrice == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // All seven views were found; only the root cast can still fail here.
      return new ActivityStorageBinding((QMUIWindowInsetLayout) rootView, frameContainer, icAdd,
          img, recyclePrice, recyclerList, tvExpend, tvIncome);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
