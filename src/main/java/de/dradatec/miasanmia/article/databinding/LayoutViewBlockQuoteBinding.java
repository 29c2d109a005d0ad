/*
 * Binds the quote layout to typed fields: the quote text, its source and its title, all TextViews.
 * inflate builds the layout and passes the root to bind, and bind can also be called on a root
 * that is already inflated, such as one included in another layout. bind resolves tvQuote,
 * tvQuoteSource and tvQuoteTitle in that order and returns only when all three are present. The
 * root must be a ConstraintLayout.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_quote, the quote layout included by the event ticker quote item.
 * Fields are non-null after bind.
 */
public final class LayoutViewBlockQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvQuoteSource;

  @NonNull
  public final TextView tvQuoteTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private LayoutViewBlockQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvQuote,
      @NonNull TextView tvQuoteSource, @NonNull TextView tvQuoteTitle) {
    this.rootView = rootView;
    this.tvQuote = tvQuote;
    this.tvQuoteSource = tvQuoteSource;
    this.tvQuoteTitle = tvQuoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams built from a parent at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_quote, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so a failing bind still leaves the root inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvQuote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tvQuoteSource;
      TextView tvQuoteSource = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteSource == null) {
        break missingId;
      }

      id = R.id.tvQuoteTitle;
      TextView tvQuoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutViewBlockQuoteBinding((ConstraintLayout) rootView, tvQuote, tvQuoteSource,
          tvQuoteTitle);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tvQuoteTitle is missing, the first two lookups succeed, id ends as
    // R.id.tvQuoteTitle, and the message ends with id/tvQuoteTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
