/*
 * Wraps the spinnertextlayout layout, whose whole tree is a single TextView. The binding therefore
 * holds only its root, and bind does no child lookups. inflate builds that TextView and passes it
 * to bind.
 */
package com.jalririo.translate.languagetranslateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalririo.translate.languagetranslateapp.R;

import java.util.Objects;

public final class SpinnertextlayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnertextlayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnertextlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnertextlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach during inflation; addView below attaches only if asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.spinnertextlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnertextlayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check. A null root throws NullPointerException
    // with the message rootView, and a root that is not a TextView fails the cast below with
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new SpinnertextlayoutBinding((TextView) rootView);
  }
}
