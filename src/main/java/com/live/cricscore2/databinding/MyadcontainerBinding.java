/*
 * Binds the myadcontainer layout, whose root is a CardView, exposing the ad placeholder frame, the
 * ad RelativeLayout and the NativeAdLayout from the Facebook Audience Network library as fields.
 * Inflation goes through bind, which checks for three children and throws with the first missing
 * id's resource name.
 */
package com.live.cricscore2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.live.cricscore2.R;

public final class MyadcontainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardLayoutAd;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RelativeLayout layoutAd;

  @NonNull
  public final NativeAdLayout mycontainer;

  private MyadcontainerBinding(@NonNull CardView rootView, @NonNull CardView cardLayoutAd,
      @NonNull FrameLayout flAdplaceholder, @NonNull RelativeLayout layoutAd,
      @NonNull NativeAdLayout mycontainer) {
    this.rootView = rootView;
    this.cardLayoutAd = cardLayoutAd;
    this.flAdplaceholder = flAdplaceholder;
    this.layoutAd = layoutAd;
    this.mycontainer = mycontainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyadcontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyadcontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root from parent's layout params without adding it;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.myadcontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyadcontainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // cardLayoutAd is the root itself rather than a child lookup, so cardLayoutAd and getRoot()
      // return the same object, and this cast fails if the root is not a CardView.
      CardView cardLayoutAd = (CardView) rootView;

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      RelativeLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.mycontainer;
      NativeAdLayout mycontainer = ViewBindings.findChildViewById(rootView, id);
      if (mycontainer == null) {
        break missingId;
      }

      return new MyadcontainerBinding((CardView) rootView, cardLayoutAd, flAdplaceholder, layoutAd,
          mycontainer);
    }
    // Reached only through a break, with id holding the failed lookup; for example, if layout_ad
    // is absent, fl_adplaceholder passes, id becomes R.id.layout_ad, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
