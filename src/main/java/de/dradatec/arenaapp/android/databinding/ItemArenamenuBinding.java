/*
 * Gives typed access to a menu row: an icon, a title and the row's root layout. bind looks up the
 * icon and the title by id, throwing on the first one missing. It then builds the holder with the
 * root passed twice, once as the private rootView and once as the public rootLayout. inflate
 * builds item_arenamenu and delegates to bind.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class ItemArenamenuBinding implements ViewBinding {

    @NonNull
    public final ImageView ivMenuIcon;

    /**
     * The same object as rootView, not a separate child. It gives callers direct public access to
     * the root, for example to set a click listener on the whole row.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private ItemArenamenuBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView iconImageView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleTextView
    ) {
        this.rootView = rootView;
        this.ivMenuIcon = iconImageView;
        this.rootLayout = rootLayout;
        this.tvTitle = titleTextView;
    }

    @NonNull
    public static ItemArenamenuBinding bind(@NonNull View rootView) {
        // Only the two children are looked up. The root is not searched for by id; it is reused as
        // rootLayout.
        int id = R.id.ivMenuIcon;
        ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
        if (iconImageView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        id = R.id.tvTitle;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        // rootView is cast twice to fill both the rootView and rootLayout parameters. A root of
        // the wrong type fails once, at the first cast.
        return new ItemArenamenuBinding((ConstraintLayout) rootView, iconImageView, (ConstraintLayout) rootView, titleTextView);
    }

    @NonNull
    public static ItemArenamenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArenamenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while the row stays detached, as list adapters need.
        // attachToParent true with a null parent would throw at addView.
        View view = inflater.inflate(R.layout.item_arenamenu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    private static String missingId(@NonNull View rootView, int id) {
        return "Missing required view with ID: " + rootView.getResources().getResourceName(id);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
