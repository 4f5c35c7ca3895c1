/*
 * Binds the history screen layout, a RelativeLayout root with four required children, using the
 * same inflate, bind and constructor path. bind either finds every child and returns a fully
 * populated instance, or throws naming the first missing id.
 */
package com.jalririo.translate.languagetranslateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalririo.translate.languagetranslateapp.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final RelativeLayout cab;

  @NonNull
  public final RecyclerView historyRecycler;

  /**
   * Reached only from bind once all four lookups succeed. btnBack and btnClear share a type, so
   * their order here must match the call in bind.
   */
  private ActivityHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClear, @NonNull RelativeLayout cab,
      @NonNull RecyclerView historyRecycler) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.cab = cab;
    this.historyRecycler = historyRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; the view is added to parent just below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order btnBack, btnClear, cab, historyRecycler. When both cab and
    // historyRecycler are absent, the error names cab.
    missingId: {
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

      id = R.id.cab;
      RelativeLayout cab = ViewBindings.findChildViewById(rootView, id);
      if (cab == null) {
        break missingId;
      }

      id = R.id.historyRecycler;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a RelativeLayout.
      return new ActivityHistoryBinding((RelativeLayout) rootView, btnBack, btnClear, cab,
          historyRecycler);
    }
    // id still holds the value set just before the failed lookup, so the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
