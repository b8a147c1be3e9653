/*
 * Gives typed access to the views of the activity_edit_profile layout: an avatar image, text
 * fields for nickname, birthday, email and signature, a gender spinner, save and cancel buttons, a
 * frame and a top bar. inflate creates the layout and passes the root to bind. bind requires all
 * ten views, finds them one by one in a fixed order, and then casts the root to
 * QMUIWindowInsetLayout. The class only holds the views; reading and checking the entered values
 * happens in whatever code uses it.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guroyzv.uvmcsx.pfxutkjbprp.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 avatarImageView;

  @NonNull
  public final EditText birthdayEditText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final FrameLayout fl;

  /**
   * The Spinner is bound as found; this class neither fills it with choices nor reads its
   * selection.
   */
  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final EditText nicknameEditText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText signatureEditText;

  /**
   * This field is bound from the lower-case id topbar, not topBar as in the baike and dt layouts.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityEditProfileBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIRadiusImageView2 avatarImageView, @NonNull EditText birthdayEditText,
      @NonNull Button cancelButton, @NonNull EditText emailEditText, @NonNull FrameLayout fl,
      @NonNull Spinner genderSpinner, @NonNull EditText nicknameEditText, @NonNull Button saveButton,
      @NonNull EditText signatureEditText, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.birthdayEditText = birthdayEditText;
    this.cancelButton = cancelButton;
    this.emailEditText = emailEditText;
    this.fl = fl;
    this.genderSpinner = genderSpinner;
    this.nicknameEditText = nicknameEditText;
    this.saveButton = saveButton;
    this.signatureEditText = signatureEditText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it is detached and the root's XML layout params are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is attached just below, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that is missing.
    // Only the first missing view of the ten is reported.
    missingId: {
      id = R.id.avatarImageView;
      QMUIRadiusImageView2 avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.birthdayEditText;
      EditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.nicknameEditText;
      EditText nicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.signatureEditText;
      EditText signatureEditText = ViewBindings.findChildViewById(rootView, id);
      if (signatureEditText == null) {
        break missingId;
      }

      // The lookup uses topbar, so the layout must keep this lower-case id or bind fails with that
      // name in the message.
      id = R.id.topbar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The constructor is reached only after all ten lookups succeed. The cast fails with
      // ClassCastException if the root is not a QMUIWindowInsetLayout.
      return new ActivityEditProfileBinding((QMUIWindowInsetLayout) rootView, avatarImageView,
          birthdayEditText, cancelButton, emailEditText, fl, genderSpinner, nicknameEditText,
          saveButton, signatureEditText, topBar);
    }
    // getResourceName turns the numeric id left by the break into a package:type/name text for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
