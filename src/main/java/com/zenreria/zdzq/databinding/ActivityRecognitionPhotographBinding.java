/*
 * Binds the recognition photograph layout, a QMUIWindowInsetLayout2 root with twelve required
 * children. These include banner and camera containers, a CameraFocusView, an image, three
 * QMUIAlphaImageButtons, two QMUIAlphaTextViews and a RecyclerView. The inflate overloads produce
 * the view tree and pass its root to bind. bind can also wrap a view inflated some other way. bind
 * checks each child in declaration order and stops at the first missing one. It creates the
 * binding only after all twelve are found. Because of that, callers of the public fields never
 * need null checks.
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
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.zero.magicshow.core.widget.CameraFocusView;

public final class ActivityRecognitionPhotographBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final CameraFocusView cameraFocusView;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPhotograph;

  @NonNull
  public final QMUIAlphaImageButton qibFlash;

  @NonNull
  public final QMUIAlphaImageButton qibPhotograph;

  @NonNull
  public final QMUIAlphaImageButton qibSwitch;

  @NonNull
  public final QMUIAlphaTextView qtvExit;

  @NonNull
  public final QMUIAlphaTextView qtvImport;

  @NonNull
  public final RecyclerView recyclerPhotograph;

  /**
   * The private constructor forces creation through bind, so the constructor only ever receives
   * views that were actually found.
   */
  private ActivityRecognitionPhotographBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull CameraFocusView cameraFocusView, @NonNull FrameLayout flCamera,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivPhotograph,
      @NonNull QMUIAlphaImageButton qibFlash, @NonNull QMUIAlphaImageButton qibPhotograph,
      @NonNull QMUIAlphaImageButton qibSwitch, @NonNull QMUIAlphaTextView qtvExit,
      @NonNull QMUIAlphaTextView qtvImport, @NonNull RecyclerView recyclerPhotograph) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.cameraFocusView = cameraFocusView;
    this.flCamera = flCamera;
    this.flContainer = flContainer;
    this.ivPhotograph = ivPhotograph;
    this.qibFlash = qibFlash;
    this.qibPhotograph = qibPhotograph;
    this.qibSwitch = qibSwitch;
    this.qtvExit = qtvExit;
    this.qtvImport = qtvImport;
    this.recyclerPhotograph = recyclerPhotograph;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognitionPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root stays detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognitionPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root and not the parent. A
    // non-null parent still contributes layout params.
    View root = inflater.inflate(R.layout.activity_recognition_photograph, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent set to true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognitionPhotographBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id pointing at the failed child. If
    // qib_flash and recycler_photograph are both missing, qib_flash is reported because it is
    // checked earlier.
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

      id = R.id.camera_focus_view;
      // Like the other lookups, this returns the view typed to the declared variable. A view with
      // this ID but of another class would fail at this assignment.
      CameraFocusView cameraFocusView = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocusView == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_photograph;
      ImageView ivPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotograph == null) {
        break missingId;
      }

      id = R.id.qib_flash;
      QMUIAlphaImageButton qibFlash = ViewBindings.findChildViewById(rootView, id);
      if (qibFlash == null) {
        break missingId;
      }

      id = R.id.qib_photograph;
      QMUIAlphaImageButton qibPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (qibPhotograph == null) {
        break missingId;
      }

      id = R.id.qib_switch;
      QMUIAlphaImageButton qibSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qibSwitch == null) {
        break missingId;
      }

      id = R.id.qtv_exit;
      QMUIAlphaTextView qtvExit = ViewBindings.findChildViewById(rootView, id);
      if (qtvExit == null) {
        break missingId;
      }

      id = R.id.qtv_import;
      QMUIAlphaTextView qtvImport = ViewBindings.findChildViewById(rootView, id);
      if (qtvImport == null) {
        break missingId;
      }

      id = R.id.recycler_photograph;
      RecyclerView recyclerPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhotograph == null) {
        break missingId;
      }

      // Casts the root to QMUIWindowInsetLayout2, which throws ClassCastException for any other
      // root type.
      return new ActivityRecognitionPhotographBinding((QMUIWindowInsetLayout2) rootView, bannerView,
          bannerView2, cameraFocusView, flCamera, flContainer, ivPhotograph, qibFlash,
          qibPhotograph, qibSwitch, qtvExit, qtvImport, recyclerPhotograph);
    }
    // Resolves the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException rather than returned as a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
