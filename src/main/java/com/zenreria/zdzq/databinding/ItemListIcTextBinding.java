/*
 * Holds typed references to the views of the item_list_ic_text layout: a ConstraintLayout root
 * with a rounded icon image and a text view. inflate creates the tree and passes it to bind. bind
 * checks icon_1 and then tv, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

@SuppressWarnings("unused")
public final class ItemListIcTextBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 iconImage;

  /**
   * Bound from the id tv.
   */
  @NonNull
  public final TextView textView;

  private ItemListIcTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 iconImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListIcTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListIcTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation. When attachToParent is true, parent must
    // also be non-null for addView.
    View root = inflater.inflate(R.layout.item_list_ic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListIcTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon_1 id is shared with ItemListArticlesBinding. Each binding searches only its own
      // root, so the two never pick up each other's view.
      id = R.id.icon_1;
      QMUIRadiusImageView2 iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both children are known to be non-null here, and a root of another class throws
      // ClassCastException.
      return new ItemListIcTextBinding((ConstraintLayout) rootView, iconImage, textView);
    }
    // id holds the failed id; for example, a missing tv produces a message ending in id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
