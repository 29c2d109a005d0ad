/*
 * Maps the contact block layout onto ten typed fields: a ConstraintLayout with a profile image,
 * name and position texts, and the layoutMail and layoutTel rows. inflate produces the view tree
 * and passes it to bind, which resolves the ten ids one after another in the same order as the
 * constructor parameters. The first failed lookup ends the sequence and throws a
 * NullPointerException naming that id. If all lookups succeed, the private constructor stores the
 * views, and the binding's fields stay fixed from then on.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_contact. Every field is required, including the Guideline and the
 * Space.
 */
public final class LayoutViewBlockContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutMail;

  @NonNull
  public final LinearLayout layoutTel;

  @NonNull
  public final Guideline rowGuide;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTel;

  /**
   * Parameters follow the lookup order in bind. Swapping two of the same type, such as the four
   * TextViews, would still compile but would bind the wrong views.
   */
  private LayoutViewBlockContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfile, @NonNull LinearLayout layoutContact,
      @NonNull LinearLayout layoutMail, @NonNull LinearLayout layoutTel,
      @NonNull Guideline rowGuide, @NonNull Space spacerTop, @NonNull TextView tvMail,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.layoutContact = layoutContact;
    this.layoutMail = layoutMail;
    this.layoutTel = layoutTel;
    this.rowGuide = rowGuide;
    this.spacerTop = spacerTop;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes inflate throw before anything is returned. When attachToParent was
    // true, the root has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layoutContact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layoutMail;
      LinearLayout layoutMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMail == null) {
        break missingId;
      }

      id = R.id.layoutTel;
      LinearLayout layoutTel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTel == null) {
        break missingId;
      }

      id = R.id.rowGuide;
      // findChildViewById returns whatever view has this id, and the declared Guideline type casts
      // it, so a view of another class here throws ClassCastException.
      Guideline rowGuide = ViewBindings.findChildViewById(rootView, id);
      if (rowGuide == null) {
        break missingId;
      }

      id = R.id.spacerTop;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTel;
      // Example: if layoutMail and tvTel are both absent, the third lookup breaks with id set to
      // R.id.layoutMail, and tvTel is never checked.
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      return new LayoutViewBlockContactBinding((ConstraintLayout) rootView, ivProfile,
          layoutContact, layoutMail, layoutTel, rowGuide, spacerTop, tvMail, tvName, tvPosition,
          tvTel);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from getResourceName, so it reads "Missing required view with ID: "
    // followed by the package, the type id and the entry name, for example ending in
    // :id/layoutMail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
