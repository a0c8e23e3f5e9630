/*
 * Inflates or wraps the activity_about layout and holds typed references to eleven of its child
 * views plus the root. Both inflate overloads end in bind, which looks up each view by id in a
 * fixed order and builds the binding only if all of them are found. If any lookup fails, bind
 * throws a NullPointerException naming that view's resource, so a caller never gets a binding with
 * a null field. All fields are final and set once in the private constructor.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norbelia.total.R;
import com.norbelia.total.view.SettingItemCheckableView;

/**
 * Instances can only come from bind, directly or through either inflate overload, because the
 * constructor is private.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mHelpDivider;

  @NonNull
  public final LinearLayout mLLFiveStar;

  @NonNull
  public final SettingItemCheckableView mSiCFeedBack;

  @NonNull
  public final SettingItemCheckableView mSiCGicePraise;

  @NonNull
  public final SettingItemCheckableView mSiCHelp;

  @NonNull
  public final SettingItemCheckableView mSiCPocicy;

  @NonNull
  public final SettingItemCheckableView mSiCUserAgree;

  @NonNull
  public final TextView mTvCopyRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersionName;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull View mHelpDivider,
      @NonNull LinearLayout mLLFiveStar, @NonNull SettingItemCheckableView mSiCFeedBack,
      @NonNull SettingItemCheckableView mSiCGicePraise, @NonNull SettingItemCheckableView mSiCHelp,
      @NonNull SettingItemCheckableView mSiCPocicy, @NonNull SettingItemCheckableView mSiCUserAgree,
      @NonNull TextView mTvCopyRight, @NonNull Toolbar toolbar, @NonNull TextView tvAppName,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.mHelpDivider = mHelpDivider;
    this.mLLFiveStar = mLLFiveStar;
    this.mSiCFeedBack = mSiCFeedBack;
    this.mSiCGicePraise = mSiCGicePraise;
    this.mSiCHelp = mSiCHelp;
    this.mSiCPocicy = mSiCPocicy;
    this.mSiCUserAgree = mSiCUserAgree;
    this.mTvCopyRight = mTvCopyRight;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Returns the view that was passed to bind, as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root's XML layout_width and layout_height are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching is requested, because inflate with attach true
    // returns the parent rather than the layout root, and bind needs the root. The parent is still
    // passed so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that lookup's id,
    // which skips the constructor. The return below runs only when all eleven views are found.
    missingId: {
      id = R.id.mHelpDivider;
      View mHelpDivider = rootView.findViewById(id);
      if (mHelpDivider == null) {
        break missingId;
      }

      id = R.id.mLLFiveStar;
      LinearLayout mLLFiveStar = rootView.findViewById(id);
      if (mLLFiveStar == null) {
        break missingId;
      }

      id = R.id.mSiCFeedBack;
      SettingItemCheckableView mSiCFeedBack = rootView.findViewById(id);
      if (mSiCFeedBack == null) {
        break missingId;
      }

      id = R.id.mSiCGicePraise;
      SettingItemCheckableView mSiCGicePraise = rootView.findViewById(id);
      if (mSiCGicePraise == null) {
        break missingId;
      }

      id = R.id.mSiCHelp;
      SettingItemCheckableView mSiCHelp = rootView.findViewById(id);
      if (mSiCHelp == null) {
        break missingId;
      }

      id = R.id.mSiCPocicy;
      SettingItemCheckableView mSiCPocicy = rootView.findViewById(id);
      if (mSiCPocicy == null) {
        break missingId;
      }

      id = R.id.mSiCUserAgree;
      SettingItemCheckableView mSiCUserAgree = rootView.findViewById(id);
      if (mSiCUserAgree == null) {
        break missingId;
      }

      id = R.id.mTvCopyRight;
      TextView mTvCopyRight = rootView.findViewById(id);
      if (mTvCopyRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAboutBinding((LinearLayout) rootView, mHelpDivider, mLLFiveStar,
          mSiCFeedBack, mSiCGicePraise, mSiCHelp, mSiCPocicy, mSiCUserAgree, mTvCopyRight, toolbar,
          tvAppName, tvVersionName);
    }
    // Turns the numeric id into its full resource name, in the form package:id/toolbar, so the
    // message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
