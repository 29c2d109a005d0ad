/*
 * Binds the arena-card layout, a ConstraintLayout holding two LocalizedButton views, an image, a
 * card-number text, three Space views and an included balance section that gets its own
 * LayoutArenacardBalanceBinding. bind resolves each child in turn, handing the included section to
 * that binding's bind. It either returns a binding with all references set or throws naming the
 * first absent ID. inflate creates the tree from the layout resource and routes it through bind.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;

public final class LayoutViewArenacardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LocalizedButton btnCharge;

  public final LocalizedButton btnDelete;

  public final ImageView ivCard;

  /**
   * A nested binding rather than a view; the included section's own root and children are reached
   * through it.
   */
  public final LayoutArenacardBalanceBinding layoutBalance;

  public final Space space01;

  public final Space space02;

  public final TextView tvCardNumber;

  public final Space vSpacer;

  private LayoutViewArenacardBinding(ConstraintLayout rootView, LocalizedButton btnCharge, LocalizedButton btnDelete, ImageView ivCard, LayoutArenacardBalanceBinding layoutBalance, Space space01, Space space02, TextView tvCardNumber, Space vSpacer) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnDelete = btnDelete;
    this.ivCard = ivCard;
    this.layoutBalance = layoutBalance;
    this.space01 = space01;
    this.space02 = space02;
    this.tvCardNumber = tvCardNumber;
    this.vSpacer = vSpacer;
  }

  /**
   * i always holds the ID currently being searched, so the exception after the nested checks names
   * the first missing child. If space02 is absent, for example, the message names space02, and
   * tvCardNumber and vSpacer are never looked up.
   */
  public static LayoutViewArenacardBinding bind(@NonNull View view) {
    int i = R.id.btnCharge;
    LocalizedButton localizedButton1 = (LocalizedButton)view.findViewById(i);
    if (localizedButton1 != null) {
      i = R.id.btnDelete;
      LocalizedButton localizedButton2 = (LocalizedButton)view.findViewById(i);
      if (localizedButton2 != null) {
        i = R.id.ivCard;
        ImageView imageView = (ImageView)view.findViewById(i);
        if (imageView != null) {
          i = R.id.layout_balance;
          // The included section is fetched as a plain View and only its presence is checked here;
          // its ID uses the layout_balance spelling, not the field name.
          View balanceView = view.findViewById(i);
          if (balanceView != null) {
            // The nested bind runs before space01 is looked up, so anything it throws escapes
            // ahead of this method's own missing-view error.
            LayoutArenacardBalanceBinding layoutArenacardBalanceBinding = LayoutArenacardBalanceBinding.bind(balanceView);
            i = R.id.space01;
            Space space1 = (Space)view.findViewById(i);
            if (space1 != null) {
              i = R.id.space02;
              Space space2 = (Space)view.findViewById(i);
              if (space2 != null) {
                i = R.id.tvCardNumber;
                TextView textView = (TextView)view.findViewById(i);
                if (textView != null) {
                  i = R.id.vSpacer;
                  Space space3 = (Space)view.findViewById(i);
                  if (space3 != null)
                    return new LayoutViewArenacardBinding((ConstraintLayout)view, localizedButton1, localizedButton2, imageView, layoutArenacardBalanceBinding, space1, space2, textView, space3); 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutViewArenacardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewArenacardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done separately, so the
    // ConstraintLayout root, not parent, goes to bind.
    View view = inflater.inflate(R.layout.layout_view_arenacard, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
