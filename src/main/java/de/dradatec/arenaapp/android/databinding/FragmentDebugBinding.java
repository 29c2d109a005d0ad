/*
 * Binds the debug fragment's layout, which exposes one TextView under a ConstraintLayout root.
 * Inflating always ends in bind, which finds that TextView by ID or throws with its resource name,
 * so the field can be used without null checks.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class FragmentDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDebugStatusInfo;

  /**
   * Called only from bind, after the TextView was found.
   */
  private FragmentDebugBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDebugStatusInfo) {
    this.rootView = rootView;
    this.tvDebugStatusInfo = tvDebugStatusInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The single lookup either returns from inside this block or breaks out with id set to
    // R.id.tvDebugStatusInfo.
    missingId: {
      id = R.id.tvDebugStatusInfo;
      TextView tvDebugStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugStatusInfo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentDebugBinding((ConstraintLayout) rootView, tvDebugStatusInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
