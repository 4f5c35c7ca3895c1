/*
 * Gives typed access to the views of the include_small_native_ad layout. inflate builds the tree
 * from that layout and passes its root to bind. bind looks up a CardView, a FrameLayout, a
 * ShimmerFrameLayout and a ConstraintLayout by id, in that fixed order, and returns an immutable
 * holder of them plus the root. If any child is absent, bind throws a NullPointerException that
 * names the first missing id, so no field of a returned binding is null.
 */
package com.jalririo.translate.languagetranslateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalririo.translate.languagetranslateapp.R;

public final class IncludeSmallNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CardView;

  @NonNull
  public final FrameLayout FrameLayoutSmall;

  @NonNull
  public final ShimmerFrameLayout ShimmerContainerSmall;

  /**
   * Unlike in IncludeLargeNativeAdBinding, adContainer here is a child found by id, not the root
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout adContainer;

  private IncludeSmallNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CardView, @NonNull FrameLayout FrameLayoutSmall,
      @NonNull ShimmerFrameLayout ShimmerContainerSmall,
      @NonNull ConstraintLayout adContainer) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.FrameLayoutSmall = FrameLayoutSmall;
    this.ShimmerContainerSmall = ShimmerContainerSmall;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSmallNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSmallNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes the layout params.
    // addView below attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_small_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSmallNativeAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the null check, so a break leaves id naming the view
    // that was missing. With FrameLayoutSmall and adContainer both absent, the message names
    // FrameLayoutSmall.
    missingId: {
      id = R.id.CardView;
      CardView CardView = ViewBindings.findChildViewById(rootView, id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.FrameLayoutSmall;
      FrameLayout FrameLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutSmall == null) {
        break missingId;
      }

      id = R.id.ShimmerContainerSmall;
      ShimmerFrameLayout ShimmerContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (ShimmerContainerSmall == null) {
        break missingId;
      }

      id = R.id.adContainer;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException only when every child was found.
      return new IncludeSmallNativeAdBinding((ConstraintLayout) rootView, CardView,
          FrameLayoutSmall, ShimmerContainerSmall, adContainer);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
