/*
 * Wraps the fragment_imprint layout but exposes only its root: no children are looked up, so bind
 * succeeds for any non-null ConstraintLayout. Both inflate methods follow the same path as the
 * other bindings and end in bind.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class FragmentImprintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentImprintBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_imprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImprintBinding bind(@NonNull View rootView) {
        // The explicit check gives a named NullPointerException, because the @NonNull annotation
        // is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new FragmentImprintBinding((ConstraintLayout) rootView);
    }
}
