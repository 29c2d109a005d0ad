/*
 * Holds typed references to the card and five text views of the parking-ticket layout, whose root
 * is a FrameLayout. inflate creates the view tree from the layout resource and passes its root to
 * bind; bind can also be called directly on a tree inflated elsewhere. bind either returns a
 * complete binding or throws, so a returned instance never has a null field.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class LayoutParkticketBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CardView cvTicket;

  public final TextView tvLice;

  public final TextView tvTicketDate;

  public final TextView tvTicketPrice;

  public final TextView tvTicketSubTitle;

  public final TextView tvTicketTitle;

  private LayoutParkticketBinding(FrameLayout rootView, CardView cvTicket, TextView tvLice, TextView tvTicketDate, TextView tvTicketPrice, TextView tvTicketSubTitle, TextView tvTicketTitle) {
    this.rootView = rootView;
    this.cvTicket = cvTicket;
    this.tvLice = tvLice;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketSubTitle = tvTicketSubTitle;
    this.tvTicketTitle = tvTicketTitle;
  }

  /**
   * Each lookup stores its ID in i before searching, so when one returns null the nested checks
   * fall through with i still holding that ID. If tvTicketDate is absent, for instance, the
   * exception names R.id.tvTicketDate, and tvTicketPrice and the views after it are never
   * searched.
   */
  public static LayoutParkticketBinding bind(@NonNull View view) {
    int i = R.id.cvTicket;
    CardView cardView = (CardView)view.findViewById(i);
    if (cardView != null) {
      i = R.id.tvLice;
      TextView textView2 = (TextView)view.findViewById(i);
      if (textView2 != null) {
        i = R.id.tvTicketDate;
        TextView textView3 = (TextView)view.findViewById(i);
        if (textView3 != null) {
          i = R.id.tvTicketPrice;
          TextView textView = (TextView)view.findViewById(i);
          if (textView != null) {
            i = R.id.tvTicketSubTitle;
            TextView textView4 = (TextView)view.findViewById(i);
            if (textView4 != null) {
              i = R.id.tvTicketTitle;
              TextView textView5 = (TextView)view.findViewById(i);
              // The root is cast to FrameLayout, so a tree with any other root type fails here
              // with ClassCastException rather than with the missing-view error.
              if (textView5 != null)
                return new LayoutParkticketBinding((FrameLayout)view, cardView, textView2, textView3, textView, textView4, textView5); 
            } 
          } 
        } 
      } 
    } 
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutParkticketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkticketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params; attaching separately below keeps
    // the returned view the inflated root rather than parent.
    View view = inflater.inflate(R.layout.layout_parkticket, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
