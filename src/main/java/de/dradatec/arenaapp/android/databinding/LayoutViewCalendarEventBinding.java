/*
 * Binds the layout_view_calendar_event layout: a CardView root with two images, four text views
 * and an overlay view. Both inflate overloads create the tree and pass it to bind, which casts the
 * root first and then looks up the seven children one after another. The first child found missing
 * ends the lookups, and its id is reported in a NullPointerException. Callers get either a holder
 * whose fields are all non-null or an exception, never a partial binding.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class LayoutViewCalendarEventBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; the card at the root is also offered under this field name.
   */
  @NonNull
  public final CardView cvEvent;

  @NonNull
  public final ImageView ivEventHeaderImage;

  @NonNull
  public final ImageView ivTargetInfo;

  @NonNull
  public final TextView tvEventContent;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventLocation;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewDarkening;

  /**
   * Fields are filled in the same order as the parameters, which match the order in bind's call;
   * swapping two same-typed arguments there would compile but bind the wrong views.
   */
  private LayoutViewCalendarEventBinding(@NonNull CardView rootView, @NonNull CardView cvEvent,
      @NonNull ImageView ivEventHeaderImage, @NonNull ImageView ivTargetInfo,
      @NonNull TextView tvEventContent, @NonNull TextView tvEventDate,
      @NonNull TextView tvEventLocation, @NonNull TextView tvEventTitle, @NonNull View viewDarkening) {
    this.rootView = rootView;
    this.cvEvent = cvEvent;
    this.ivEventHeaderImage = ivEventHeaderImage;
    this.ivTargetInfo = ivTargetInfo;
    this.tvEventContent = tvEventContent;
    this.tvEventDate = tvEventDate;
    this.tvEventLocation = tvEventLocation;
    this.tvEventTitle = tvEventTitle;
    this.viewDarkening = viewDarkening;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is always handled below so that
    // inflate returns this layout's own root.
    View root = inflater.inflate(R.layout.layout_view_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewCalendarEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child is checked.
      CardView cvEvent = (CardView) rootView;

      // From here, each lookup first stores its id and breaks out of the block on null, so id
      // always names the view that was not found.
      id = R.id.ivEventHeaderImage;
      ImageView ivEventHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEventHeaderImage == null) {
        break missingId;
      }

      id = R.id.ivTargetInfo;
      ImageView ivTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetInfo == null) {
        break missingId;
      }

      id = R.id.tvEventContent;
      TextView tvEventContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEventContent == null) {
        break missingId;
      }

      id = R.id.tvEventDate;
      // For example, if both tvEventDate and tvEventTitle are missing, the break happens here and
      // only tvEventDate is reported.
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvEventLocation;
      TextView tvEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLocation == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.viewDarkening;
      // The overlay is found by id like the other children; a missing one fails the whole bind,
      // even though it is typed only as View.
      View viewDarkening = ViewBindings.findChildViewById(rootView, id);
      if (viewDarkening == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside cvEvent, so both fields hold the same
      // card.
      return new LayoutViewCalendarEventBinding((CardView) rootView, cvEvent, ivEventHeaderImage,
          ivTargetInfo, tvEventContent, tvEventDate, tvEventLocation, tvEventTitle, viewDarkening);
    }
    // Runs only after a break, when id holds the failed lookup, e.g. R.id.tvEventDate gives a name
    // of the form package:id/tvEventDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
