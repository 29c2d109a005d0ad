/*
 * Binds the quote variant of the event ticker item, whose only named child is an included quote
 * layout. inflate builds the tree and calls bind. bind finds the included view by its layoutQuote
 * id and binds it through LayoutViewBlockQuoteBinding, so this binding exposes a nested binding
 * rather than a plain view.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_eventticker_item_quote. layoutQuote is the included
 * layout_view_block_quote, bound on its own.
 */
public final class LayoutViewBlockEventtickerItemQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutViewBlockQuoteBinding layoutQuote;

  /**
   * Holds the nested binding, not the included view; its root is reached through
   * layoutQuote.getRoot().
   */
  private LayoutViewBlockEventtickerItemQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutViewBlockQuoteBinding layoutQuote) {
    this.rootView = rootView;
    this.layoutQuote = layoutQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_eventticker_item_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutQuote;
      // Looked up as a plain View; only the nested bind below gives it a type.
      View layoutQuote = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuote == null) {
        break missingId;
      }
      // Any exception the nested bind throws is not caught here and leaves this bind unchanged.
      LayoutViewBlockQuoteBinding binding_layoutQuote = LayoutViewBlockQuoteBinding.bind(layoutQuote);

      return new LayoutViewBlockEventtickerItemQuoteBinding((ConstraintLayout) rootView,
          binding_layoutQuote);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the include itself is absent, so the message always names layoutQuote.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
