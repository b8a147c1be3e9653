/*
 * Binds the profile activity layout, a QMUIWindowInsetLayout root with ten required children: an
 * avatar image, an edit button, a container and several text views. Both inflate overloads inflate
 * the layout and then delegate to bind. bind can also be called directly on a view that was
 * inflated elsewhere. It resolves the children one by one in a fixed order and fails fast on the
 * first missing one. It constructs the binding only after all ten have been resolved, so callers
 * can use every field without null checks.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.resources.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 avatarImage;

  @NonNull
  public final TextView birthdayValue;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView genderValue;

  @NonNull
  public final TextView nicknameLabel;

  @NonNull
  public final TextView nicknameValue;

  @NonNull
  public final TextView signatureValue;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Only bind calls this constructor, which keeps the non-null guarantee on all ten public fields.
   */
  private ActivityProfileBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIRadiusImageView2 avatarImage, @NonNull TextView birthdayValue,
      @NonNull Button editButton, @NonNull TextView emailValue, @NonNull FrameLayout flContainer,
      @NonNull TextView genderValue, @NonNull TextView nicknameLabel,
      @NonNull TextView nicknameValue, @NonNull TextView signatureValue,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.birthdayValue = birthdayValue;
    this.editButton = editButton;
    this.emailValue = emailValue;
    this.flContainer = flContainer;
    this.genderValue = genderValue;
    this.nicknameLabel = nicknameLabel;
    this.nicknameValue = nicknameValue;
    this.signatureValue = signatureValue;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no container. The result is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. A non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // Because id is reassigned before each lookup, its value at the break identifies the failing
    // child. For example, if editButton and topbar are both missing, the error names editButton,
    // since it is checked third and topbar last.
    missingId: {
      id = R.id.avatarImageView;
      QMUIRadiusImageView2 avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.birthdayValueTextView;
      TextView birthdayValue = ViewBindings.findChildViewById(rootView, id);
      if (birthdayValue == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.emailValueTextView;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.genderValueTextView;
      TextView genderValue = ViewBindings.findChildViewById(rootView, id);
      if (genderValue == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLabel == null) {
        break missingId;
      }

      id = R.id.nicknameValueTextView;
      TextView nicknameValue = ViewBindings.findChildViewById(rootView, id);
      if (nicknameValue == null) {
        break missingId;
      }

      id = R.id.signatureValueTextView;
      TextView signatureValue = ViewBindings.findChildViewById(rootView, id);
      if (signatureValue == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a QMUIWindowInsetLayout, even if every
      // child was found.
      return new ActivityProfileBinding((QMUIWindowInsetLayout) rootView, avatarImage, birthdayValue,
          editButton, emailValue, flContainer, genderValue, nicknameLabel, nicknameValue,
          signatureValue, topBar);
    }
    // The label and this local share the name missingId legally, because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
