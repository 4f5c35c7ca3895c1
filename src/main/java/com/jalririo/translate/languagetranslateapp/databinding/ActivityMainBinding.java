/*
 * Holds typed references to the views the main screen layout needs, so callers reach them as
 * fields instead of looking each one up. Either inflate overload builds the layout and hands its
 * root to bind. bind finds each required view under that root in a fixed order and stops at the
 * first one missing. On success it passes every found view to the private constructor, so each
 * instance has all its fields set. On failure it throws a NullPointerException naming the missing
 * id, and getRoot exposes the root the fields were found under.
 */
package com.jalririo.translate.languagetranslateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.romainpiel.shimmer.ShimmerTextView;
import com.jalririo.translate.languagetranslateapp.R;

/**
 * Implements ViewBinding, so code that accepts any binding can still reach this layout's root
 * through getRoot.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's root is kept private and reached only through getRoot, while the child views are
   * public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field names start with a capital letter because they match the layout ids IpLang and
   * OpLang exactly.
   */
  @NonNull
  public final ImageView IpLang;

  @NonNull
  public final ImageView OpLang;

  @NonNull
  public final RelativeLayout R1;

  @NonNull
  public final AdView adView;

  /**
   * Found by the layout id ads_View, with the underscore dropped and the next letter upper-cased,
   * so searching the layout for adsView finds nothing.
   */
  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final LinearLayout btmLay;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final ImageView btnResultSpeak;

  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final ImageView btnSwap;

  @NonNull
  public final MaterialButton btnTranslate;

  @NonNull
  public final ConstraintLayout editTextAndOptionsLayout;

  @NonNull
  public final Spinner fromSpinner;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final ConstraintLayout layoutTranslate;

  /**
   * Bound from the layout id loadings_shimar. The field keeps the id's spelling apart from the
   * underscore.
   */
  @NonNull
  public final ShimmerTextView loadingsShimar;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ImageView resultImgFlag;

  @NonNull
  public final ConstraintLayout resultOptionsLayout;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final TextView targetLanguageResult;

  @NonNull
  public final Spinner toSpinner;

  @NonNull
  public final ScrollView translateLay;

  @NonNull
  public final TextView tvInputNative;

  @NonNull
  public final TextView tvOutputNative;

  @NonNull
  public final TextInputEditText txtTranslate;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate. The
   * constructor does no checks because bind has already rejected every null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView IpLang,
      @NonNull ImageView OpLang, @NonNull RelativeLayout R1, @NonNull AdView adView,
      @NonNull RelativeLayout adsView, @NonNull LinearLayout btmLay, @NonNull ImageView btnClear,
      @NonNull ImageView btnClose, @NonNull ImageView btnCopy, @NonNull ImageView btnMic,
      @NonNull ImageView btnResultSpeak, @NonNull ImageView btnSpeak, @NonNull ImageView btnSwap,
      @NonNull MaterialButton btnTranslate, @NonNull ConstraintLayout editTextAndOptionsLayout,
      @NonNull Spinner fromSpinner, @NonNull ImageView imgFlag, @NonNull ImageView ivCamera,
      @NonNull ImageView ivChat, @NonNull ImageView ivHistory, @NonNull LinearLayout l1,
      @NonNull ConstraintLayout layoutTranslate, @NonNull ShimmerTextView loadingsShimar,
      @NonNull ProgressBar mProgress, @NonNull LinearLayout optionsLayout,
      @NonNull ImageView resultImgFlag, @NonNull ConstraintLayout resultOptionsLayout,
      @NonNull LinearLayout spinnerLayout, @NonNull TextView targetLanguageResult,
      @NonNull Spinner toSpinner, @NonNull ScrollView translateLay, @NonNull TextView tvInputNative,
      @NonNull TextView tvOutputNative, @NonNull TextInputEditText txtTranslate) {
    // Each assignment follows the parameter order one for one. The fields are final, so these
    // references stay fixed for the life of the binding.
    this.rootView = rootView;
    this.IpLang = IpLang;
    this.OpLang = OpLang;
    this.R1 = R1;
    this.adView = adView;
    this.adsView = adsView;
    this.btmLay = btmLay;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnMic = btnMic;
    this.btnResultSpeak = btnResultSpeak;
    this.btnSpeak = btnSpeak;
    this.btnSwap = btnSwap;
    this.btnTranslate = btnTranslate;
    this.editTextAndOptionsLayout = editTextAndOptionsLayout;
    this.fromSpinner = fromSpinner;
    this.imgFlag = imgFlag;
    this.ivCamera = ivCamera;
    this.ivChat = ivChat;
    this.ivHistory = ivHistory;
    this.l1 = l1;
    this.layoutTranslate = layoutTranslate;
    this.loadingsShimar = loadingsShimar;
    this.mProgress = mProgress;
    this.optionsLayout = optionsLayout;
    this.resultImgFlag = resultImgFlag;
    this.resultOptionsLayout = resultOptionsLayout;
    this.spinnerLayout = spinnerLayout;
    this.targetLanguageResult = targetLanguageResult;
    this.toSpinner = toSpinner;
    this.translateLay = translateLay;
    this.tvInputNative = tvInputNative;
    this.tvOutputNative = tvOutputNative;
    this.txtTranslate = txtTranslate;
  }

  /**
   * Returns the same view bind received, typed as RelativeLayout. Every field is a view found
   * beneath it, so showing this root shows all the bound views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is attached nowhere, so the
   * caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching. With true, LayoutInflater returns the
    // parent instead of the layout root, and bind would then search and cast the wrong view.
    // Passing parent still lets the inflater build layout params for the root from the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens here instead. parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding only if every required view is present under rootView. rootView must be a
   * RelativeLayout, or the cast in the constructor call throws ClassCastException. A found view of
   * the wrong class fails the same way at its typed assignment, not through the missing-view path.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. The checks stop
    // at the first miss: if both btnCopy and txtTranslate are absent, only btnCopy's id is
    // reported.
    missingId: {
      id = R.id.IpLang;
      ImageView IpLang = ViewBindings.findChildViewById(rootView, id);
      if (IpLang == null) {
        break missingId;
      }

      id = R.id.OpLang;
      ImageView OpLang = ViewBindings.findChildViewById(rootView, id);
      if (OpLang == null) {
        break missingId;
      }

      id = R.id.R1;
      RelativeLayout R1 = ViewBindings.findChildViewById(rootView, id);
      if (R1 == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The id here is ads_View while the local variable and field are adsView. Renaming either
      // side must keep this lookup in step with the layout.
      id = R.id.ads_View;
      RelativeLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btmLay;
      LinearLayout btmLay = ViewBindings.findChildViewById(rootView, id);
      if (btmLay == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnMic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnResultSpeak;
      ImageView btnResultSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnResultSpeak == null) {
        break missingId;
      }

      id = R.id.btnSpeak;
      ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.btnSwap;
      ImageView btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      // Expects a MaterialButton. A plain Button under this id makes the assignment throw
      // ClassCastException instead of breaking with the missing-id message.
      MaterialButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.editTextAndOptionsLayout;
      ConstraintLayout editTextAndOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextAndOptionsLayout == null) {
        break missingId;
      }

      id = R.id.fromSpinner;
      Spinner fromSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fromSpinner == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.layoutTranslate;
      ConstraintLayout layoutTranslate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslate == null) {
        break missingId;
      }

      id = R.id.loadings_shimar;
      ShimmerTextView loadingsShimar = ViewBindings.findChildViewById(rootView, id);
      if (loadingsShimar == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.resultImgFlag;
      ImageView resultImgFlag = ViewBindings.findChildViewById(rootView, id);
      if (resultImgFlag == null) {
        break missingId;
      }

      id = R.id.resultOptionsLayout;
      ConstraintLayout resultOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultOptionsLayout == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.targetLanguageResult;
      TextView targetLanguageResult = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageResult == null) {
        break missingId;
      }

      id = R.id.toSpinner;
      Spinner toSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toSpinner == null) {
        break missingId;
      }

      id = R.id.translateLay;
      ScrollView translateLay = ViewBindings.findChildViewById(rootView, id);
      if (translateLay == null) {
        break missingId;
      }

      id = R.id.tvInputNative;
      TextView tvInputNative = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNative == null) {
        break missingId;
      }

      id = R.id.tvOutputNative;
      TextView tvOutputNative = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputNative == null) {
        break missingId;
      }

      id = R.id.txtTranslate;
      TextInputEditText txtTranslate = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslate == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null here. The argument
      // order must match the constructor's parameters, since many share a type and a swap would
      // still compile.
      return new ActivityMainBinding((RelativeLayout) rootView, IpLang, OpLang, R1, adView,
          adsView, btmLay, btnClear, btnClose, btnCopy, btnMic, btnResultSpeak, btnSpeak, btnSwap,
          btnTranslate, editTextAndOptionsLayout, fromSpinner, imgFlag, ivCamera, ivChat, ivHistory,
          l1, layoutTranslate, loadingsShimar, mProgress, optionsLayout, resultImgFlag,
          resultOptionsLayout, spinnerLayout, targetLanguageResult, toSpinner, translateLay,
          tvInputNative, tvOutputNative, txtTranslate);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, the
    // adsView lookup is reported as ending in id/ads_View, so the message names the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object. Only a
    // break out of the labeled block reaches this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
