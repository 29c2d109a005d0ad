/*
 * Binds the layout_parkticket layout, whose root is a FrameLayout. It exposes a CardView, two
 * Guidelines, a contest logo image, five text views and a gradient background view as final public
 * fields. inflate inflates the layout and passes its root to bind. bind searches for ten child ids
 * in the order the fields are declared and either builds the binding or throws for the first id
 * not found. getRoot returns the same FrameLayout that bind received, so that view is the one to
 * place in a hierarchy.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutParkticketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvTicket;

  /**
   * Guidelines are looked up like every other view, so a layout lacking either guideline id makes
   * bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineParent;

  @NonNull
  public final ImageView ivContestLogo;

  @NonNull
  public final TextView tvLice;

  @NonNull
  public final TextView tvTicketDate;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTicketSubTitle;

  @NonNull
  public final TextView tvTicketTitle;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind without a narrower
   * type check.
   */
  @NonNull
  public final View vTicketLogoGradientBackground;

  private LayoutParkticketBinding(@NonNull FrameLayout rootView, @NonNull CardView cvTicket,
      @NonNull Guideline guideline, @NonNull Guideline guidelineParent,
      @NonNull ImageView ivContestLogo, @NonNull TextView tvLice, @NonNull TextView tvTicketDate,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvTicketSubTitle,
      @NonNull TextView tvTicketTitle, @NonNull View vTicketLogoGradientBackground) {
    this.rootView = rootView;
    this.cvTicket = cvTicket;
    this.guideline = guideline;
    this.guidelineParent = guidelineParent;
    this.ivContestLogo = ivContestLogo;
    this.tvLice = tvLice;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketSubTitle = tvTicketSubTitle;
    this.tvTicketTitle = tvTicketTitle;
    this.vTicketLogoGradientBackground = vTicketLogoGradientBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkticketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the manual addView below does the attaching, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_parkticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkticketBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run one after another, so only the first absent id is reported. If tvTicketDate and
    // tvTicketPrice are both missing, the break happens at tvTicketDate and that name appears in
    // the error.
    missingId: {
      id = R.id.cvTicket;
      CardView cvTicket = ViewBindings.findChildViewById(rootView, id);
      if (cvTicket == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineParent;
      Guideline guidelineParent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineParent == null) {
        break missingId;
      }

      id = R.id.ivContestLogo;
      // The generic lookup is cast to ImageView at this assignment. A view with this id but of
      // another class throws ClassCastException instead of the missing-id error.
      ImageView ivContestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivContestLogo == null) {
        break missingId;
      }

      id = R.id.tvLice;
      TextView tvLice = ViewBindings.findChildViewById(rootView, id);
      if (tvLice == null) {
        break missingId;
      }

      id = R.id.tvTicketDate;
      TextView tvTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDate == null) {
        break missingId;
      }

      id = R.id.tvTicketPrice;
      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tvTicketSubTitle;
      TextView tvTicketSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketTitle;
      TextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      id = R.id.vTicketLogoGradientBackground;
      View vTicketLogoGradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (vTicketLogoGradientBackground == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast relies on the layout's top
      // element being a FrameLayout.
      return new LayoutParkticketBinding((FrameLayout) rootView, cvTicket, guideline, guidelineParent,
          ivContestLogo, tvLice, tvTicketDate, tvTicketPrice, tvTicketSubTitle, tvTicketTitle,
          vTicketLogoGradientBackground);
    }
    // The id still holds the lookup that failed, and getResourceName resolves it to a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
