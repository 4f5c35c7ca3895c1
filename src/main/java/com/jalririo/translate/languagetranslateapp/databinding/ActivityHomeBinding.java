/*
 * Binds the home screen layout, whose root is a ConstraintLayout, to thirteen typed fields: five
 * cards, five text views, an ad view with its container, and a shimmer text view. inflate creates
 * the tree and hands it to bind. bind checks each id in a fixed order and builds the instance only
 * when every view is present. Otherwise it throws a NullPointerException whose message is the full
 * resource name of the first missing id.
 */
package com.jalririo.translate.languagetranslateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.romainpiel.shimmer.ShimmerTextView;
import com.jalririo.translate.languagetranslateapp.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout adsView;

  /**
   * The five CardView fields share one type, as do the five TextView fields, so only their ids in
   * bind tell them apart.
   */
  @NonNull
  public final CardView cardCamera;

  @NonNull
  public final CardView cardConverstion;

  @NonNull
  public final CardView cardHistory;

  @NonNull
  public final CardView cardTranslator;

  @NonNull
  public final CardView cardVoice;

  @NonNull
  public final ShimmerTextView loadingsShimar;

  @NonNull
  public final TextView txCv;

  @NonNull
  public final TextView txCv1;

  @NonNull
  public final TextView txCv2;

  @NonNull
  public final TextView txCv3;

  @NonNull
  public final TextView txCv4;

  /**
   * Called only from bind after all thirteen lookups succeed. Because same-typed parameters sit
   * side by side, the order must match bind's call exactly.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout adsView, @NonNull CardView cardCamera,
      @NonNull CardView cardConverstion, @NonNull CardView cardHistory,
      @NonNull CardView cardTranslator, @NonNull CardView cardVoice,
      @NonNull ShimmerTextView loadingsShimar, @NonNull TextView txCv, @NonNull TextView txCv1,
      @NonNull TextView txCv2, @NonNull TextView txCv3, @NonNull TextView txCv4) {
    this.rootView = rootView;
    this.adView = adView;
    this.adsView = adsView;
    this.cardCamera = cardCamera;
    this.cardConverstion = cardConverstion;
    this.cardHistory = cardHistory;
    this.cardTranslator = cardTranslator;
    this.cardVoice = cardVoice;
    this.loadingsShimar = loadingsShimar;
    this.txCv = txCv;
    this.txCv1 = txCv1;
    this.txCv2 = txCv2;
    this.txCv3 = txCv3;
    this.txCv4 = txCv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only shapes the layout params. The view is attached just below, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping construction and landing on the
    // exception below.
    missingId: {
      id = R.id.adView;
      // findChildViewById returns null when no view under rootView has this id, which triggers the
      // break.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads_View;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.card_camera;
      CardView cardCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardCamera == null) {
        break missingId;
      }

      id = R.id.card_converstion;
      CardView cardConverstion = ViewBindings.findChildViewById(rootView, id);
      if (cardConverstion == null) {
        break missingId;
      }

      id = R.id.card_history;
      CardView cardHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardHistory == null) {
        break missingId;
      }

      id = R.id.card_translator;
      CardView cardTranslator = ViewBindings.findChildViewById(rootView, id);
      if (cardTranslator == null) {
        break missingId;
      }

      id = R.id.card_voice;
      CardView cardVoice = ViewBindings.findChildViewById(rootView, id);
      if (cardVoice == null) {
        break missingId;
      }

      id = R.id.loadings_shimar;
      ShimmerTextView loadingsShimar = ViewBindings.findChildViewById(rootView, id);
      if (loadingsShimar == null) {
        break missingId;
      }

      // tx_cv through tx_cv4 are checked in numeric order, so when several are absent the error
      // names the lowest-numbered one. For example, with tx_cv2 and tx_cv4 both missing, id holds
      // tx_cv2's id at the break.
      id = R.id.tx_cv;
      TextView txCv = ViewBindings.findChildViewById(rootView, id);
      if (txCv == null) {
        break missingId;
      }

      id = R.id.tx_cv1;
      TextView txCv1 = ViewBindings.findChildViewById(rootView, id);
      if (txCv1 == null) {
        break missingId;
      }

      id = R.id.tx_cv2;
      TextView txCv2 = ViewBindings.findChildViewById(rootView, id);
      if (txCv2 == null) {
        break missingId;
      }

      id = R.id.tx_cv3;
      TextView txCv3 = ViewBindings.findChildViewById(rootView, id);
      if (txCv3 == null) {
        break missingId;
      }

      id = R.id.tx_cv4;
      TextView txCv4 = ViewBindings.findChildViewById(rootView, id);
      if (txCv4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeBinding((ConstraintLayout) rootView, adView, adsView, cardCamera,
          cardConverstion, cardHistory, cardTranslator, cardVoice, loadingsShimar, txCv, txCv1,
          txCv2, txCv3, txCv4);
    }
    // id was set just before the failed lookup, so getResourceName yields the full name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
