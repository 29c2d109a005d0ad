/*
 * Binds the payment-type layout: a FrameLayout root containing a card, five image views, a nested
 * FrameLayout and three text views, each exposed as a final field. inflate builds the tree from
 * the layout resource and delegates to bind. bind resolves all ten children before constructing
 * the binding, so callers either get every reference non-null or an exception.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class LayoutPaymenttypeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView blob;

  public final ImageView blobChecked;

  public final CardView cvPayment;

  public final ImageView ivCCInfo;

  public final ImageView ivCardType;

  public final ImageView ivEdit;

  /**
   * Although its type is FrameLayout like the root, this is a separate child found by its own ID,
   * not the root itself.
   */
  public final FrameLayout layoutBlobContainer;

  public final TextView tvCardDesc01;

  public final TextView tvCardDesc02;

  public final TextView tvPaymentTypeTitle;

  private LayoutPaymenttypeBinding(FrameLayout rootView, ImageView blob, ImageView blobChecked, CardView cvPayment, ImageView ivCCInfo, ImageView ivCardType, ImageView ivEdit, FrameLayout layoutBlobContainer, TextView tvCardDesc01, TextView tvCardDesc02, TextView tvPaymentTypeTitle) {
    this.rootView = rootView;
    this.blob = blob;
    this.blobChecked = blobChecked;
    this.cvPayment = cvPayment;
    this.ivCCInfo = ivCCInfo;
    this.ivCardType = ivCardType;
    this.ivEdit = ivEdit;
    this.layoutBlobContainer = layoutBlobContainer;
    this.tvCardDesc01 = tvCardDesc01;
    this.tvCardDesc02 = tvCardDesc02;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
  }

  /**
   * Searches for the ten children in field order, with i always holding the ID of the view being
   * looked up. The first null result skips the rest of the nesting and the message is built from
   * that ID, so a layout missing both ivEdit and tvCardDesc02 reports only ivEdit.
   */
  public static LayoutPaymenttypeBinding bind(@NonNull View view) {
    int i = R.id.blob;
    ImageView imageView3 = (ImageView)view.findViewById(i);
    if (imageView3 != null) {
      i = R.id.blobChecked;
      ImageView imageView2 = (ImageView)view.findViewById(i);
      if (imageView2 != null) {
        i = R.id.cvPayment;
        CardView cardView = (CardView)view.findViewById(i);
        if (cardView != null) {
          i = R.id.ivCCInfo;
          ImageView imageView6 = (ImageView)view.findViewById(i);
          if (imageView6 != null) {
            i = R.id.ivCardType;
            ImageView imageView7 = (ImageView)view.findViewById(i);
            if (imageView7 != null) {
              i = R.id.ivEdit;
              ImageView imageView5 = (ImageView)view.findViewById(i);
              if (imageView5 != null) {
                i = R.id.layoutBlobContainer;
                FrameLayout frameLayout = (FrameLayout)view.findViewById(i);
                if (frameLayout != null) {
                  i = R.id.tvCardDesc01;
                  TextView textView = (TextView)view.findViewById(i);
                  if (textView != null) {
                    i = R.id.tvCardDesc02;
                    TextView textView2 = (TextView)view.findViewById(i);
                    if (textView2 != null) {
                      i = R.id.tvPaymentTypeTitle;
                      TextView textView3 = (TextView)view.findViewById(i);
                      // The constructor argument order follows the field order, not the local
                      // variable numbering: imageView3 is blob and imageView2 is blobChecked, so
                      // swapping arguments would silently bind the wrong views.
                      if (textView3 != null)
                        return new LayoutPaymenttypeBinding((FrameLayout)view, imageView3, imageView2, cardView, imageView6, imageView7, imageView5, frameLayout, textView, textView2, textView3); 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only after a failed lookup; getResourceName turns the numeric ID into its full
    // resource name for the message.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutPaymenttypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymenttypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added to parent
    // afterwards, so the value passed to bind is always the layout's own root.
    View view = inflater.inflate(R.layout.layout_paymenttype, parent, false);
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
