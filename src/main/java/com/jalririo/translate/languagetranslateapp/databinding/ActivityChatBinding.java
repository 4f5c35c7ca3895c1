/*
 * Ties the chat screen layout to typed references. inflate builds the view tree, bind looks up
 * each required child by id, and the private constructor stores what it finds in final fields.
 * Callers get an instance only through inflate or bind, so all eighteen public fields are set once
 * and are non-null whenever an instance exists. If any looked-up child is absent, bind throws
 * instead of returning a partial object, so screen code can use the fields without null checks.
 */
package com.jalririo.translate.languagetranslateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.romainpiel.shimmer.ShimmerTextView;
import com.jalririo.translate.languagetranslateapp.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is filled from a single id lookup in bind and is never
   * reassigned.
   */
  @NonNull
  public final ConstraintLayout R1;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnMic1;

  @NonNull
  public final ImageView btnMic2;

  @NonNull
  public final ImageButton btnSwap;

  @NonNull
  public final RelativeLayout cab;

  @NonNull
  public final RecyclerView conversationRecycler;

  @NonNull
  public final ImageView fromLangIv;

  @NonNull
  public final ConstraintLayout l1;

  @NonNull
  public final ShimmerTextView loadingsShimar;

  @NonNull
  public final ImageView noConversation;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final ImageView toLangIv;

  /**
   * Only bind calls this, after all eighteen lookups succeed. The argument order must match bind's
   * final call exactly, because seven parameters are ImageView and two are Spinner, so a swapped
   * pair would still compile.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout R1,
      @NonNull AdView adView, @NonNull RelativeLayout adsView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClear, @NonNull ImageView btnMic1, @NonNull ImageView btnMic2,
      @NonNull ImageButton btnSwap, @NonNull RelativeLayout cab,
      @NonNull RecyclerView conversationRecycler, @NonNull ImageView fromLangIv,
      @NonNull ConstraintLayout l1, @NonNull ShimmerTextView loadingsShimar,
      @NonNull ImageView noConversation, @NonNull Spinner spinner1, @NonNull Spinner spinner2,
      @NonNull LinearLayout spinnerLayout, @NonNull ImageView toLangIv) {
    this.rootView = rootView;
    this.R1 = R1;
    this.adView = adView;
    this.adsView = adsView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnMic1 = btnMic1;
    this.btnMic2 = btnMic2;
    this.btnSwap = btnSwap;
    this.cab = cab;
    this.conversationRecycler = conversationRecycler;
    this.fromLangIv = fromLangIv;
    this.l1 = l1;
    this.loadingsShimar = loadingsShimar;
    this.noConversation = noConversation;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinnerLayout = spinnerLayout;
    this.toLangIv = toLangIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps it from attaching. The attach happens just below, and only when asked. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Assigned before each search, so on a break it still holds the id of the first view that was
    // not found.
    int id;
    // A labeled block rather than nested ifs: any failed lookup breaks straight out to the shared
    // error path below and skips the constructor call.
    missingId: {
      id = R.id.R1;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches. The typed local relies on the layout declaring a view of that class under the id.
      ConstraintLayout R1 = ViewBindings.findChildViewById(rootView, id);
      if (R1 == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads_View;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnMic1;
      ImageView btnMic1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMic1 == null) {
        break missingId;
      }

      id = R.id.btnMic2;
      ImageView btnMic2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMic2 == null) {
        break missingId;
      }

      id = R.id.btnSwap;
      ImageButton btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.cab;
      RelativeLayout cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      id = R.id.conversationRecycler;
      RecyclerView conversationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (conversationRecycler == null) {
        break missingId;
      }

      id = R.id.fromLangIv;
      ImageView fromLangIv = ViewBindings.findChildViewById(rootView, id);
      if (fromLangIv == null) {
        break missingId;
      }

      id = R.id.l1;
      ConstraintLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.loadings_shimar;
      ShimmerTextView loadingsShimar = ViewBindings.findChildViewById(rootView, id);
      if (loadingsShimar == null) {
        break missingId;
      }

      id = R.id.noConversation;
      ImageView noConversation = ViewBindings.findChildViewById(rootView, id);
      if (noConversation == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.toLangIv;
      ImageView toLangIv = ViewBindings.findChildViewById(rootView, id);
      if (toLangIv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityChatBinding((RelativeLayout) rootView, R1, adView, adsView, btnBack,
          btnClear, btnMic1, btnMic2, btnSwap, cab, conversationRecycler, fromLangIv, l1,
          loadingsShimar, noConversation, spinner1, spinner2, spinnerLayout, toLangIv);
    }
    // Worked case: btnMic2 is absent but the six views checked before it exist. id still holds
    // btnMic2's id when the break lands here, so the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
