/*
 * Holds typed references to the nine required views of the activity_dt layout: a banner frame, a
 * frame, the hint, next and previous image buttons, an image view, a RecyclerView, the top bar and
 * a text view. inflate creates the layout and passes the root to bind. bind finds each view by id
 * and builds the binding only if all of them exist, and it throws on the first one that is
 * missing. The root is cast to QMUIWindowInsetLayout2.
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
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityDtBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout fl;

  /**
   * Some fields are named differently from their layout ids: hintButton is hint, imageView is img,
   * nextButton is next and preButton is pre. Renaming an id therefore changes only the lookup
   * inside bind.
   */
  @NonNull
  public final QMUIAlphaImageButton hintButton;

  @NonNull
  public final ImageView imageView;

  /**
   * The RecyclerView is stored without an adapter or a layout manager; the code that uses this
   * binding sets both before the list can show rows.
   */
  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final QMUIAlphaImageButton nextButton;

  @NonNull
  public final QMUIAlphaImageButton preButton;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tv2;

  private ActivityDtBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout fl,
      @NonNull QMUIAlphaImageButton hintButton, @NonNull ImageView imageView,
      @NonNull RecyclerView list2, @NonNull QMUIAlphaImageButton nextButton,
      @NonNull QMUIAlphaImageButton preButton, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.fl = fl;
    this.hintButton = hintButton;
    this.imageView = imageView;
    this.list2 = list2;
    this.nextButton = nextButton;
    this.preButton = preButton;
    this.topBar = topBar;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and ignores the layout params of the XML root, because there is no
    // parent to produce them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives correct layout params without adding the view
    // yet; the addView below adds it only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_dt, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The views are looked up in this fixed sequence. If several are absent, the exception names
    // only the first one reached, for example hint ahead of tv2.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.hint;
      QMUIAlphaImageButton hintButton = ViewBindings.findChildViewById(rootView, id);
      if (hintButton == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.list2;
      RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.next;
      QMUIAlphaImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pre;
      QMUIAlphaImageButton preButton = ViewBindings.findChildViewById(rootView, id);
      if (preButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // All nine views have been checked for null by now. The cast to QMUIWindowInsetLayout2
      // throws ClassCastException if the layout root has another type.
      return new ActivityDtBinding((QMUIWindowInsetLayout2) rootView, bannerView, fl, hintButton,
          imageView, list2, nextButton, preButton, topBar, tv2);
    }
    // The id of the failed lookup becomes a readable resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
