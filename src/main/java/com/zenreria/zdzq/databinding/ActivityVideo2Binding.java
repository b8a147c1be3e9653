/*
 * Holds typed references to the views of the activity_video2 layout, a FrameLayout root containing
 * buttons, images, a SurfaceView, a VideoView and text views. Instances come only from bind.
 * Either inflate method inflates the layout and then calls bind. bind looks up each required child
 * by id and passes them all to the private constructor. If a lookup fails, no binding is built,
 * and a NullPointerException names the first id that was not found. Every field then refers to a
 * view inside the tree that getRoot returns.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Every public field is final and assigned once in the constructor, so a binding stays tied to the
 * one view tree it was bound to. Binding another tree needs a new instance from bind or inflate.
 */
@SuppressWarnings("unused")
public final class ActivityVideo2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts the
   * supplied view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton acceptButton;

  @NonNull
  public final FrameLayout acceptButtonContainer;

  @NonNull
  public final QMUIAlphaImageButton changeButton;

  @NonNull
  public final QMUIAlphaImageButton finishButton;

  @NonNull
  public final ImageButton rejectButton;

  @NonNull
  public final FrameLayout rejectButtonContainer;

  /**
   * Bound from the id fl.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final QMUIRadiusImageView2 avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Bound from the id lp; the tv_name view is held separately in nameText.
   */
  @NonNull
  public final TextView nameLabel;

  /**
   * Bound from the id rl1, while rightLayout comes from rl2.
   */
  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument is null.
   * Arguments follow the field order. Swapping two of the same type, such as the two
   * RelativeLayouts or any pair of TextViews, would still compile but would bind the wrong view.
   */
  private ActivityVideo2Binding(@NonNull FrameLayout rootView, @NonNull ImageButton acceptButton,
      @NonNull FrameLayout acceptButtonContainer, @NonNull QMUIAlphaImageButton changeButton,
      @NonNull QMUIAlphaImageButton finishButton, @NonNull ImageButton rejectButton,
      @NonNull FrameLayout rejectButtonContainer, @NonNull FrameLayout flContainer,
      @NonNull QMUIRadiusImageView2 avatarImage, @NonNull ImageView backgroundImage,
      @NonNull TextView nameLabel, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout rightLayout, @NonNull SurfaceView surfaceView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView descriptionText, @NonNull TextView locationText,
      @NonNull TextView nameText, @NonNull TextView numberText, @NonNull TextView timerText,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptButtonContainer = acceptButtonContainer;
    this.changeButton = changeButton;
    this.finishButton = finishButton;
    this.rejectButton = rejectButton;
    this.rejectButtonContainer = rejectButtonContainer;
    this.flContainer = flContainer;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.nameLabel = nameLabel;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.surfaceView = surfaceView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.descriptionText = descriptionText;
    this.locationText = locationText;
    this.nameText = nameText;
    this.numberText = numberText;
    this.timerText = timerText;
    this.videoView = videoView;
  }

  /**
   * Returns the exact view that was passed to bind, which for the inflate methods is the newly
   * inflated layout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it, and false leaves
    // attachment to the check below. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as a view supplied from outside, so a
    // layout that lacks a required id fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityVideo2Binding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it identifies the view that was not found.
    int id;
    // Each break leaves this labeled block, skips the return and falls through to the exception
    // below. Lookups stop at the first missing view, so later ids are never checked.
    missingId: {
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches. A view with this id but an incompatible class throws ClassCastException
      // at the assignment instead.
      id = R.id.btnAccept;
      ImageButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btnAcceptContainer;
      FrameLayout acceptButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonContainer == null) {
        break missingId;
      }

      id = R.id.btn_change;
      QMUIAlphaImageButton changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      QMUIAlphaImageButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ImageButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.btnRejectContainer;
      FrameLayout rejectButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rejectButtonContainer == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      QMUIRadiusImageView2 avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The lp view, not tv_name, becomes nameLabel.
      id = R.id.lp;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // The tv_name view becomes nameText.
      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // video_view is the last of the 21 lookups, so its absence is reported only when all 20
      // earlier ids were found.
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityVideo2Binding((FrameLayout) rootView, acceptButton, acceptButtonContainer,
          changeButton, finishButton, rejectButton, rejectButtonContainer, flContainer,
          avatarImage, backgroundImage, nameLabel, leftLayout, rightLayout, surfaceView, tv1, tv2,
          descriptionText, locationText, nameText, numberText, timerText, videoView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // btn_change is absent, the message ends in id/btn_change.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
