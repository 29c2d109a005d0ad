/*
 * Gives typed access to a gallery cell: a ConstraintLayout root holding one ImageView. bind finds
 * ivGalleryItem, throws a NullPointerException naming it if it is absent, and casts the root
 * before building the holder. inflate builds item_gallery, optionally adds it to the parent, and
 * delegates to bind.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class ItemGalleryBinding implements ViewBinding {

    /**
     * The only child exposed; callers load each gallery image into it.
     */
    @NonNull
    public final ImageView ivGalleryItem;

    @NonNull
    private final ConstraintLayout rootView;

    private ItemGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGalleryItem) {
        this.rootView = rootView;
        this.ivGalleryItem = ivGalleryItem;
    }

    @NonNull
    public static ItemGalleryBinding bind(@NonNull View rootView) {
        int id = R.id.ivGalleryItem;
        // Returns null rather than throwing when the id is absent. The check below turns that null
        // into a NullPointerException with the resource name.
        ImageView galleryImageView = ViewBindings.findChildViewById(rootView, id);
        if (galleryImageView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        return new ItemGalleryBinding((ConstraintLayout) rootView, galleryImageView);
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while the cell stays detached, so an adapter can
        // attach it itself. attachToParent true with a null parent throws at addView.
        View view = inflater.inflate(R.layout.item_gallery, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    private static String missingId(@NonNull View rootView, int id) {
        // getResourceName throws Resources.NotFoundException if the id does not exist in the
        // root's resources.
        return "Missing required view with ID: " + rootView.getResources().getResourceName(id);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
