/*
 * Binds the widget layout, rooted at a LinearLayout, to typed references for its five child views:
 * two images, a touch container and two text views. inflate builds the tree from the layout
 * resource and passes it to bind. bind resolves each child by id and calls the private constructor
 * only when all five are present, so no public field of a returned binding is null. The first
 * missing child stops binding with a NullPointerException naming its resource.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class LayoutWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowFreeday;

  @NonNull
  public final ImageView ivIconWidget;

  @NonNull
  public final ConstraintLayout layoutTouch;

  @NonNull
  public final LocalizedTextView tvTouch;

  @NonNull
  public final TextView tvWidget;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private LayoutWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowFreeday,
      @NonNull ImageView ivIconWidget, @NonNull ConstraintLayout layoutTouch,
      @NonNull LocalizedTextView tvTouch, @NonNull TextView tvWidget) {
    this.rootView = rootView;
    this.ivArrowFreeday = ivArrowFreeday;
    this.ivIconWidget = ivIconWidget;
    this.layoutTouch = layoutTouch;
    this.tvTouch = tvTouch;
    this.tvWidget = tvWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from the inflater and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root itself, and the parent only supplies
    // layout params; attaching happens below if asked.
    View root = inflater.inflate(R.layout.layout_widget, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and each found view must match its field type, or the casts
   * throw ClassCastException.
   */
  @NonNull
  public static LayoutWidgetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so with ivIconWidget and tvWidget both absent the exception
      // names ivIconWidget.
      id = R.id.ivArrowFreeday;
      ImageView ivArrowFreeday = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFreeday == null) {
        break missingId;
      }

      id = R.id.ivIconWidget;
      ImageView ivIconWidget = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconWidget == null) {
        break missingId;
      }

      id = R.id.layoutTouch;
      ConstraintLayout layoutTouch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTouch == null) {
        break missingId;
      }

      id = R.id.tvTouch;
      LocalizedTextView tvTouch = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTouch == null) {
        break missingId;
      }

      id = R.id.tvWidget;
      TextView tvWidget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      return new LayoutWidgetBinding((LinearLayout) rootView, ivArrowFreeday, ivIconWidget,
          layoutTouch, tvTouch, tvWidget);
    }
    // id is the one whose lookup failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
