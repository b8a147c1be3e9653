/*
 * Holds typed references to the views of the activity_video_player layout, whose root is a
 * LinearLayout holding a player area with a VideoView and control images, a status bar view, a
 * recommendation RecyclerView and title, info and collect texts. inflate creates the tree and
 * hands it to bind. bind resolves each id in a fixed order and builds the binding only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guroyzv.uvmcsx.pfxutkjbprp.R;

/**
 * Fields are final and set once, so each instance describes a single view tree for its whole life.
 */
@SuppressWarnings("unused")
public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout controlLayer;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView fullscreenImage;

  @NonNull
  public final ImageView playPauseImage;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final RecyclerView recommendList;

  /**
   * Typed as plain View, so any view class with the status_bar id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView videoInfoText;

  @NonNull
  public final TextView videoTitleText;

  @NonNull
  public final VideoView videoView;

  /**
   * Reached only from bind after all eleven lookups succeeded, so every argument is non-null.
   * Arguments are positional, so reordering views of one type, such as the three ImageViews, would
   * bind the wrong ones without a compile error.
   */
  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout controlLayer, @NonNull ImageView backImage,
      @NonNull ImageView fullscreenImage, @NonNull ImageView playPauseImage,
      @NonNull FrameLayout playerContainer, @NonNull RecyclerView recommendList,
      @NonNull View statusBarView, @NonNull TextView collectText, @NonNull TextView videoInfoText,
      @NonNull TextView videoTitleText, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.controlLayer = controlLayer;
    this.backImage = backImage;
    this.fullscreenImage = fullscreenImage;
    this.playPauseImage = playPauseImage;
    this.playerContainer = playerContainer;
    this.recommendList = recommendList;
    this.statusBarView = statusBarView;
    this.collectText = collectText;
    this.videoInfoText = videoInfoText;
    this.videoTitleText = videoTitleText;
    this.videoView = videoView;
  }

  /**
   * Returns the view given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attachment
    // happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up so the error path can name it.
    int id;
    // A break from any null check exits this block and reaches the exception. Views after the
    // first missing one are never looked up.
    missingId: {
      id = R.id.control_layer;
      // Returns null for a missing id, and throws ClassCastException when the found view cannot be
      // assigned to RelativeLayout.
      RelativeLayout controlLayer = ViewBindings.findChildViewById(rootView, id);
      if (controlLayer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView fullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImage == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView playPauseImage = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImage == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView videoInfoText = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoText == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView videoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleText == null) {
        break missingId;
      }

      // Last lookup, so its failure is reported only when the ten earlier ids all resolved.
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children were found. A root of another
      // class throws ClassCastException at this point.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, controlLayer, backImage,
          fullscreenImage, playPauseImage, playerContainer, recommendList, statusBarView,
          collectText, videoInfoText, videoTitleText, videoView);
    }
    // Converts the stored id into its package:type/entry name; for example, a missing rv_recommend
    // produces a message ending in id/rv_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
