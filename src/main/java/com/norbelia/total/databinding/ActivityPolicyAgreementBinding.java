/*
 * Inflates or wraps the activity_policy_agreement layout and exposes four of its views: two
 * RoundTextViews and two TextViews, plus the root LinearLayout. Both inflate overloads delegate to
 * bind, which either returns a fully populated binding or throws NullPointerException naming the
 * first view it cannot find.
 */
package com.norbelia.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbelia.total.R;
import com.norbelia.total.view.round.RoundTextView;

public final class ActivityPolicyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvAPAAgreeAndEnter;

  @NonNull
  public final TextView tvAPAInfoStr;

  @NonNull
  public final RoundTextView tvAPAUnAgree;

  @NonNull
  public final TextView tvApaAppname;

  private ActivityPolicyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvAPAAgreeAndEnter, @NonNull TextView tvAPAInfoStr,
      @NonNull RoundTextView tvAPAUnAgree, @NonNull TextView tvApaAppname) {
    this.rootView = rootView;
    this.rtvAPAAgreeAndEnter = rtvAPAAgreeAndEnter;
    this.tvAPAInfoStr = tvAPAInfoStr;
    this.tvAPAUnAgree = tvAPAUnAgree;
    this.tvApaAppname = tvApaAppname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below because inflate with attach true would return the parent,
    // not the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_policy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The four views are checked in field order. The first null lookup breaks out with id still
    // set to it, so the views after it are never looked up.
    missingId: {
      id = R.id.rtvAPAAgreeAndEnter;
      RoundTextView rtvAPAAgreeAndEnter = rootView.findViewById(id);
      if (rtvAPAAgreeAndEnter == null) {
        break missingId;
      }

      id = R.id.tvAPAInfoStr;
      TextView tvAPAInfoStr = rootView.findViewById(id);
      if (tvAPAInfoStr == null) {
        break missingId;
      }

      id = R.id.tvAPAUnAgree;
      RoundTextView tvAPAUnAgree = rootView.findViewById(id);
      if (tvAPAUnAgree == null) {
        break missingId;
      }

      id = R.id.tvApaAppname;
      TextView tvApaAppname = rootView.findViewById(id);
      if (tvApaAppname == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so a layout whose root is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityPolicyAgreementBinding((LinearLayout) rootView, rtvAPAAgreeAndEnter,
          tvAPAInfoStr, tvAPAUnAgree, tvApaAppname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception carrying its resource name, rather than as a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
