/*
 * Binds the layout_view_progress_future layout, a FrameLayout root with one plain View child found
 * by ID blob4. The inflate overloads inflate the resource and delegate to bind, which either
 * returns a holder with both references set or throws naming the missing ID.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

/**
 * A view binding class for the layout file `layout_view_progress_future.xml`.
 */
public final class LayoutViewProgressFutureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View blob4;

  private LayoutViewProgressFutureBinding(@NonNull FrameLayout rootView, @NonNull View blob4) {
    this.rootView = rootView;
    this.blob4 = blob4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_ attributes, so the caller
   * must set layout parameters before adding the view anywhere.
   */
  @NonNull
  public static LayoutViewProgressFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewProgressFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_progress_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewProgressFutureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View blob4 = ViewBindings.findChildViewById(rootView, R.id.blob4);
      if (blob4 == null) {
        id = R.id.blob4;
        break missingId;
      }
      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here even though blob4 was found.
      return new LayoutViewProgressFutureBinding((FrameLayout) rootView, blob4);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
