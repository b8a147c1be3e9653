/*
 * Holds typed references to the views of the item_list_articles layout: a LinearLayout root with a
 * rounded icon image and a title text. inflate creates the view and passes it to bind, which
 * checks each child in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

@SuppressWarnings("unused")
public final class ItemListArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id icon_1, the same id that ItemListIcTextBinding uses for its icon.
   */
  @NonNull
  public final QMUIRadiusImageView2 iconImage;

  @NonNull
  public final TextView titleText;

  private ItemListArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListArticlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_1;
      QMUIRadiusImageView2 iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The title id comes from the androidx.media library's R class, not the app's R. The lookup
      // matches only a view whose id equals that resource value.
      id = androidx.media.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found; a different root
      // class throws ClassCastException here.
      return new ItemListArticlesBinding((LinearLayout) rootView, iconImage, titleText);
    }
    // id still holds whichever of the two ids failed, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
