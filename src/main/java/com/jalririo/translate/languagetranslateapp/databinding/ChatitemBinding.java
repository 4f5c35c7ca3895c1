/*
 * Binds the chat item layout: a ConstraintLayout root holding input and output text views, the
 * Native image and text views beside them, the btnCopy and btnResultSpeak image views, and a plain
 * View. Both inflate overloads build the layout and call bind. bind looks up the child views in
 * field order and throws a NullPointerException naming the first missing id. mItem is not searched
 * for, because it is the root itself, so mItem and getRoot() return the same object.
 */
package com.jalririo.translate.languagetranslateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalririo.translate.languagetranslateapp.R;

public final class ChatitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnResultSpeak;

  @NonNull
  public final ImageView imgInputNative;

  @NonNull
  public final ImageView imgOutputNative;

  /**
   * Typed as a plain View, so any view class under this id is accepted and the assignment cannot
   * fail with a cast error.
   */
  @NonNull
  public final View linerBar;

  /**
   * The same object as rootView. bind sets it from the root rather than finding it by lookup.
   */
  @NonNull
  public final ConstraintLayout mItem;

  @NonNull
  public final ConstraintLayout resultOptionsLayout;

  @NonNull
  public final TextView tvInputNative;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvOutputNative;

  @NonNull
  public final TextView tvOutputText;

  private ChatitemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCopy,
      @NonNull ImageView btnResultSpeak, @NonNull ImageView imgInputNative,
      @NonNull ImageView imgOutputNative, @NonNull View linerBar,
      @NonNull ConstraintLayout mItem, @NonNull ConstraintLayout resultOptionsLayout,
      @NonNull TextView tvInputNative, @NonNull TextView tvInputText,
      @NonNull TextView tvOutputNative, @NonNull TextView tvOutputText) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnResultSpeak = btnResultSpeak;
    this.imgInputNative = imgInputNative;
    this.imgOutputNative = imgOutputNative;
    this.linerBar = linerBar;
    this.mItem = mItem;
    this.resultOptionsLayout = resultOptionsLayout;
    this.tvInputNative = tvInputNative;
    this.tvInputText = tvInputText;
    this.tvOutputNative = tvOutputNative;
    this.tvOutputText = tvOutputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it. true adds the root at once and needs a non-null parent.
    View root = inflater.inflate(R.layout.chatitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCopy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnResultSpeak;
      ImageView btnResultSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnResultSpeak == null) {
        break missingId;
      }

      id = R.id.imgInputNative;
      ImageView imgInputNative = ViewBindings.findChildViewById(rootView, id);
      if (imgInputNative == null) {
        break missingId;
      }

      id = R.id.imgOutputNative;
      ImageView imgOutputNative = ViewBindings.findChildViewById(rootView, id);
      if (imgOutputNative == null) {
        break missingId;
      }

      id = R.id.linerBar;
      View linerBar = ViewBindings.findChildViewById(rootView, id);
      if (linerBar == null) {
        break missingId;
      }

      // The root is taken as mItem directly instead of being searched for, and id is left
      // unchanged, so no break can ever report mItem. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout mItem = (ConstraintLayout) rootView;

      id = R.id.resultOptionsLayout;
      ConstraintLayout resultOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultOptionsLayout == null) {
        break missingId;
      }

      id = R.id.tvInputNative;
      TextView tvInputNative = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNative == null) {
        break missingId;
      }

      id = R.id.tvInputText;
      TextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      id = R.id.tvOutputNative;
      TextView tvOutputNative = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputNative == null) {
        break missingId;
      }

      id = R.id.tvOutputText;
      TextView tvOutputText = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputText == null) {
        break missingId;
      }

      // The root is cast again here for rootView, the same object already held in mItem. The
      // argument order must match the constructor, since many parameters share the ImageView and
      // TextView types and a swap would still compile.
      return new ChatitemBinding((ConstraintLayout) rootView, btnCopy, btnResultSpeak,
          imgInputNative, imgOutputNative, linerBar, mItem, resultOptionsLayout, tvInputNative,
          tvInputText, tvOutputNative, tvOutputText);
    }
    // Reached only by a break, so id holds the last id assigned, which is the one whose lookup
    // returned null. For example, if tvInputText was the first miss, its id is the one named even
    // if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
