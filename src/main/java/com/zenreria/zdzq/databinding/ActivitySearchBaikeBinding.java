/*
 * Binds the search activity layout, a QMUIWindowInsetLayout2 root with seven required children: an
 * error text, a layout, a progress bar, a search button, an input field, a top bar and a WebView.
 * Both inflate overloads end in bind, which resolves the children in a fixed order. bind returns a
 * binding only if all seven exist and otherwise throws with the name of the first missing ID.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.resources.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivitySearchBaikeBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout layoutSs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind after every lookup succeeds, so all seven public fields are non-null.
   */
  private ActivitySearchBaikeBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull TextView errorText, @NonNull LinearLayout layoutSs, @NonNull ProgressBar progressBar,
      @NonNull Button searchButton, @NonNull EditText searchInput,
      @NonNull QMUITopBarLayout topBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.layoutSs = layoutSs;
    this.progressBar = progressBar;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBaikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. This keeps the returned view as the layout
    // root, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_baike, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent. A null parent with attachToParent set to true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBaikeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // id tracks the current lookup, so the reported name is the first missing one in this order.
    // If progressBar and webView are both absent, progressBar is reported.
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.layout_ss;
      LinearLayout layoutSs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSs == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a QMUIWindowInsetLayout2.
      return new ActivitySearchBaikeBinding((QMUIWindowInsetLayout2) rootView, errorText,
          layoutSs, progressBar, searchButton, searchInput, topBar, webView);
    }
    // Reached only through a break, so id holds the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
