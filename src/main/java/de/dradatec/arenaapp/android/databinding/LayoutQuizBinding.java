/*
 * Wraps the layout_quiz layout in typed references. inflate creates the view tree and passes its
 * root to bind, which looks up four required children by id beneath that root. The private
 * constructor stores those children together with the root LinearLayout. If any child is absent,
 * bind throws a NullPointerException naming that child's resource, so callers never get a partly
 * filled binding.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class LayoutQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowMatchday;

  @NonNull
  public final ImageView ivIconQuiz;

  @NonNull
  public final ConstraintLayout layoutWeatherMatchdayDesc1;

  @NonNull
  public final LocalizedTextView tvQuizDescription;

  private LayoutQuizBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowMatchday,
      @NonNull ImageView ivIconQuiz, @NonNull ConstraintLayout layoutWeatherMatchdayDesc1,
      @NonNull LocalizedTextView tvQuizDescription) {
    this.rootView = rootView;
    this.ivArrowMatchday = ivArrowMatchday;
    this.ivIconQuiz = ivIconQuiz;
    this.layoutWeatherMatchdayDesc1 = layoutWeatherMatchdayDesc1;
    this.tvQuizDescription = tvQuizDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and stays
    // detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is forced off here and done separately below, so the value returned is the
    // inflated layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_quiz, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivArrowMatchday;
      ImageView ivArrowMatchday = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMatchday == null) {
        break missingId;
      }

      id = R.id.ivIconQuiz;
      ImageView ivIconQuiz = ViewBindings.findChildViewById(rootView, id);
      if (ivIconQuiz == null) {
        break missingId;
      }

      id = R.id.layoutWeatherMatchdayDesc1;
      ConstraintLayout layoutWeatherMatchdayDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherMatchdayDesc1 == null) {
        break missingId;
      }

      id = R.id.tvQuizDescription;
      LocalizedTextView tvQuizDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizDescription == null) {
        break missingId;
      }

      // The cast requires the root of layout_quiz to be a LinearLayout. Any other root type fails
      // here with a ClassCastException, even after all four lookups have succeeded.
      return new LayoutQuizBinding((LinearLayout) rootView, ivArrowMatchday, ivIconQuiz,
          layoutWeatherMatchdayDesc1, tvQuizDescription);
    }
    // This line is reached only through a break, so id still holds the resource id of the lookup
    // that failed. For example, if ivIconQuiz is absent, id is R.id.ivIconQuiz and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
