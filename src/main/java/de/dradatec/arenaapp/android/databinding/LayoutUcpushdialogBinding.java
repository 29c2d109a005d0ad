/*
 * Binds the layout_ucpushdialog layout: a ConstraintLayout root holding a LocalizedButton and a
 * LocalizedTextView, both exposed as public fields. inflate creates the tree, optionally adds it
 * to a parent, and passes it to bind. bind looks up btnGo and then tvDescription, and it casts the
 * root only after both are found. A missing child produces a NullPointerException naming its id.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class LayoutUcpushdialogBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot(); unlike the toolbar bindings, it is not also exposed
   * as a named field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedButton btnGo;

  @NonNull
  public final LocalizedTextView tvDescription;

  private LayoutUcpushdialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedButton btnGo, @NonNull LocalizedTextView tvDescription) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcpushdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcpushdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets the inflater apply the parent's
    // layout params but still return this layout's root.
    View root = inflater.inflate(R.layout.layout_ucpushdialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcpushdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up first, so when both views are missing the error names btnGo.
      id = R.id.btnGo;
      LocalizedButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      // Assigning to LocalizedTextView casts the found view, so an id on a view of another class
      // throws ClassCastException rather than failing as missing.
      LocalizedTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a non-ConstraintLayout root passes
      // the child checks and then throws ClassCastException here.
      return new LayoutUcpushdialogBinding((ConstraintLayout) rootView, btnGo, tvDescription);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
