/*
 * Gives typed access to four required views of the activity_image_recognition layout: a back
 * image, a frame, an icon image and the top bar. The imported R is the media picker library's
 * class, so the back id comes from there. The layout and all other ids are named through the app's
 * own R. bind checks each view in turn and casts the root to QMUIWindowInsetLayout once all of
 * them are found.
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

import com.doris.media.picker.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityImageRecognitionBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityImageRecognitionBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView back, @NonNull FrameLayout fl, @NonNull ImageView ic1,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.fl = fl;
    this.ic1 = ic1;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view stays detached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified, because the short R name here refers to the picker
    // library's class.
    View root = inflater.inflate(com.guroyzv.uvmcsx.pfxutkjbprp.R.layout.activity_image_recognition,
        parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageRecognitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The back id is read from the picker library's R class, and that id is merged into the
      // app's resources, so the layout's view must be named back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.guroyzv.uvmcsx.pfxutkjbprp.R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = com.guroyzv.uvmcsx.pfxutkjbprp.R.id.ic1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      // The top bar is found under the lower-case id topbar.
      id = com.guroyzv.uvmcsx.pfxutkjbprp.R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a QMUIWindowInsetLayout.
      return new ActivityImageRecognitionBinding((QMUIWindowInsetLayout) rootView, back, fl, ic1,
          topBar);
    }
    // id names the first view that was not found, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
