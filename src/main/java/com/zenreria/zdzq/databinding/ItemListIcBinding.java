/*
 * Holds a typed reference to the single ImageView of the item_list_ic layout, whose root is a
 * LinearLayout. inflate creates the view and bind looks up the ic child, throwing a
 * NullPointerException with the id name if it is absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guroyzv.uvmcsx.pfxutkjbprp.R;

@SuppressWarnings("unused")
public final class ItemListIcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id ic, and the only child this binding exposes.
   */
  @NonNull
  public final ImageView icImage;

  private ItemListIcBinding(@NonNull LinearLayout rootView, @NonNull ImageView icImage) {
    this.rootView = rootView;
    this.icImage = icImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListIcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only affects the root's layout parameters. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_ic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListIcBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the failure is handled right where it is
    // detected.
    int id = R.id.ic;
    ImageView icImage = ViewBindings.findChildViewById(rootView, id);
    if (icImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only with a found ImageView. A root that is not a LinearLayout throws
    // ClassCastException here.
    return new ItemListIcBinding((LinearLayout) rootView, icImage);
  }
}
