/*
 * Wraps a tag chip, a FrameLayout root with two TextViews. Both inflate overloads reach bind, and
 * bind can also wrap an existing view. bind resolves tvTag and then tvTagBig once, and throws if
 * either is absent, so a returned binding always has both fields set.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutViewTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagBig;

  private LayoutViewTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTag,
      @NonNull TextView tvTagBig) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvTagBig = tvTagBig;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only on request. That path dereferences parent, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewTagBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A break leaves id at whichever of the two IDs was being searched. If both are missing, tvTag
    // is the one reported.
    missingId: {
      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagBig;
      TextView tvTagBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBig == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new LayoutViewTagBinding((FrameLayout) rootView, tvTag, tvTagBig);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
