/*
 * Wraps the item_dropdown layout, whose root is itself a TextView with no children. bind only
 * checks that the root is non-null and casts it, so getRoot returns that TextView directly.
 * inflate builds the layout and then delegates to bind.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class ItemDropdownBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private ItemDropdownBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemDropdownBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation. It also explains why
        // there is no missingId helper.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        return new ItemDropdownBinding((TextView) rootView);
    }

    @NonNull
    public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets an adapter take layout params from it
        // without attaching the row.
        View view = inflater.inflate(R.layout.item_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
