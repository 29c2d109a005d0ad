/*
 * Binds the layout_weather_freeday layout, whose root is a LinearLayout holding two ImageViews,
 * two ConstraintLayout containers, a TextView and a LocalizedTextView. All six are found by ID,
 * including the ConstraintLayouts, which here are real children rather than aliases of the root.
 * bind runs the six lookups in a fixed order and builds the holder only if all succeed. getRoot
 * returns the LinearLayout.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

/**
 * A view binding class for the layout file `layout_weather_freeday.xml`.
 */
public final class LayoutWeatherFreedayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowFreeday;

  @NonNull
  public final ImageView ivWeatherConditionFreeday;

  /**
   * Found by ID beneath the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutWeatherFreedayDesc2;

  @NonNull
  public final ConstraintLayout layoutWeatherWebcamFreeday;

  @NonNull
  public final TextView tvWeatherConditionFreeday;

  /**
   * Must be a LocalizedTextView or subclass; a plain TextView with this ID would fail the cast in
   * bind.
   */
  @NonNull
  public final LocalizedTextView tvWebcamFreeday;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private LayoutWeatherFreedayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowFreeday, @NonNull ImageView ivWeatherConditionFreeday,
      @NonNull ConstraintLayout layoutWeatherFreedayDesc2,
      @NonNull ConstraintLayout layoutWeatherWebcamFreeday,
      @NonNull TextView tvWeatherConditionFreeday, @NonNull LocalizedTextView tvWebcamFreeday) {
    this.rootView = rootView;
    this.ivArrowFreeday = ivArrowFreeday;
    this.ivWeatherConditionFreeday = ivWeatherConditionFreeday;
    this.layoutWeatherFreedayDesc2 = layoutWeatherFreedayDesc2;
    this.layoutWeatherWebcamFreeday = layoutWeatherWebcamFreeday;
    this.tvWeatherConditionFreeday = tvWeatherConditionFreeday;
    this.tvWebcamFreeday = tvWebcamFreeday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherFreedayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherFreedayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout parameters at inflation, because the inflater
    // is asked not to attach.
    View root = inflater.inflate(R.layout.layout_weather_freeday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherFreedayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups run in this order: arrow, condition icon, description container, webcam
      // container, condition text, webcam text. If the arrow and the webcam text are both missing,
      // only the arrow is reported.
      ImageView ivArrowFreeday = ViewBindings.findChildViewById(rootView, R.id.ivArrowFreeday);
      if (ivArrowFreeday == null) {
        id = R.id.ivArrowFreeday;
        break missingId;
      }

      ImageView ivWeatherConditionFreeday = ViewBindings.findChildViewById(rootView, R.id.ivWeatherConditionFreeday);
      if (ivWeatherConditionFreeday == null) {
        id = R.id.ivWeatherConditionFreeday;
        break missingId;
      }

      // A miss here means both image lookups above succeeded, so the exception names
      // layoutWeatherFreedayDesc2.
      ConstraintLayout layoutWeatherFreedayDesc2 = ViewBindings.findChildViewById(rootView, R.id.layoutWeatherFreedayDesc2);
      if (layoutWeatherFreedayDesc2 == null) {
        id = R.id.layoutWeatherFreedayDesc2;
        break missingId;
      }

      ConstraintLayout layoutWeatherWebcamFreeday = ViewBindings.findChildViewById(rootView, R.id.layoutWeatherWebcamFreeday);
      if (layoutWeatherWebcamFreeday == null) {
        id = R.id.layoutWeatherWebcamFreeday;
        break missingId;
      }

      TextView tvWeatherConditionFreeday = ViewBindings.findChildViewById(rootView, R.id.tvWeatherConditionFreeday);
      if (tvWeatherConditionFreeday == null) {
        id = R.id.tvWeatherConditionFreeday;
        break missingId;
      }

      // The last check; if every other view was found but this one was not, id ends up as
      // R.id.tvWebcamFreeday.
      LocalizedTextView tvWebcamFreeday = ViewBindings.findChildViewById(rootView, R.id.tvWebcamFreeday);
      if (tvWebcamFreeday == null) {
        id = R.id.tvWebcamFreeday;
        break missingId;
      }
      // The root must be a LinearLayout; a different root type passes every ID check above and
      // then fails with ClassCastException at this cast.
      return new LayoutWeatherFreedayBinding((LinearLayout) rootView, ivArrowFreeday,
          ivWeatherConditionFreeday, layoutWeatherFreedayDesc2, layoutWeatherWebcamFreeday,
          tvWeatherConditionFreeday, tvWebcamFreeday);
    }
    // Converts the stored integer ID to its readable name, so the error text shows which of the
    // six views is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
