/*
 * Binds the loading dialog layout, whose CardView root contains a loadingView LinearLayout, a
 * spinKit ProgressBar and a txtDia TextView. inflate builds the layout, and bind finds the three
 * views in that order. bind builds the binding only if all three are present, and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package com.jalririo.translate.languagetranslateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalririo.translate.languagetranslateapp.R;

public final class DialogLoadingsAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final TextView txtDia;

  private DialogLoadingsAdBinding(@NonNull CardView rootView, @NonNull LinearLayout loadingView,
      @NonNull ProgressBar spinKit, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.spinKit = spinKit;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the CardView root rather than the parent.
    // Attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loadings_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingsAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The layout id spin_kit maps to the field spinKit, and txt_dia below maps to txtDia, so
      // searching the layout for the field names will not find them.
      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // All three lookups succeeded when execution reaches here. The cast requires a CardView
      // root, so passing the root of another layout fails with ClassCastException before the
      // constructor runs.
      return new DialogLoadingsAdBinding((CardView) rootView, loadingView, spinKit, txtDia);
    }
    // getResourceName gives a package:id/entry string, so a missing spin_kit view is reported by
    // that layout name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
