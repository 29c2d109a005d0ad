/*
 * Binds a ConstraintLayout-rooted layout whose only required child is an included view, kept as a
 * plain View rather than a nested binding. bind checks that single id directly, without the
 * labeled block, and throws naming it when it is absent.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class FragmentQuizLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so callers must find or cast any views inside the include themselves.
   */
  @NonNull
  public final View layoutLoginQuizInclude;

  private FragmentQuizLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutLoginQuizInclude) {
    this.rootView = rootView;
    this.layoutLoginQuizInclude = layoutLoginQuizInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizLoginBinding bind(@NonNull View rootView) {
    // With only one required child, the lookup and the error path use
    // R.id.layout_login_quiz_include directly instead of tracking an id variable.
    View layoutLoginQuizInclude = ViewBindings.findChildViewById(rootView, R.id.layout_login_quiz_include);
    if (layoutLoginQuizInclude == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.layout_login_quiz_include)));
    }

    // Fails with ClassCastException if the root is not a ConstraintLayout.
    return new FragmentQuizLoginBinding((ConstraintLayout) rootView, layoutLoginQuizInclude);
  }
}
