/*
 * Wraps the fragment_ticket_overlay_dummy layout in an object holding its root ConstraintLayout,
 * two image views, a navigation RelativeLayout and a close text view. Both inflate overloads
 * inflate the layout and then call bind, and bind also accepts a tree that is already inflated.
 * bind looks up all four children in a fixed order and throws on the first missing one, so a
 * constructed binding holds only non-null views.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class FragmentTicketOverlayDummyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseMore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final TextView tvClose;

  private FragmentTicketOverlayDummyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseMore, @NonNull ImageView ivMore,
      @NonNull RelativeLayout layoutNavigation, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivCloseMore = ivCloseMore;
    this.ivMore = ivMore;
    this.layoutNavigation = layoutNavigation;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketOverlayDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketOverlayDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater. A true attachToParent
    // therefore requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ticket_overlay_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketOverlayDummyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so the exception names the first view that is not found. For
      // example, with ivCloseMore and ivMore present but layoutNavigation absent, the message
      // names layoutNavigation and tvClose is skipped.
      id = R.id.ivCloseMore;
      ImageView ivCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMore == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      RelativeLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout for the
      // cast to hold.
      return new FragmentTicketOverlayDummyBinding((ConstraintLayout) rootView, ivCloseMore, ivMore,
          layoutNavigation, tvClose);
    }
    // The resource name has the package:id/entry form. A NullPointerException carries it even
    // though the cause is a view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
