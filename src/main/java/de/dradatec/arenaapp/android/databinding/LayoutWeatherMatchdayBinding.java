/*
 * Binds the weather-matchday layout, whose root is a LinearLayout, to typed references for its ten
 * child views so callers do not repeat id lookups. Callers either go through inflate, which builds
 * the view tree from the layout resource and hands it to bind, or call bind directly on a tree
 * they already have. bind resolves each child by id and calls the private constructor only once
 * all ten are found, so no public field of a returned binding is null. A missing child instead
 * ends in a NullPointerException that names its resource.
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
 * An instance holds only the final view references set once in the constructor, and nothing here
 * updates them, so a binding stays tied to the tree it was bound from.
 */
public final class LayoutWeatherMatchdayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowMatchday;

  @NonNull
  public final ImageView ivWeatherConditionMatchday;

  @NonNull
  public final LinearLayout layoutWeatherData;

  @NonNull
  public final ConstraintLayout layoutWeatherMatchdayDesc1;

  @NonNull
  public final ConstraintLayout layoutWeatherMatchdayDesc2;

  @NonNull
  public final ConstraintLayout layoutWeatherWebcamMatchday;

  @NonNull
  public final LocalizedTextView tvWeatherCityMatchday;

  @NonNull
  public final TextView tvWeatherConditionMatchday;

  @NonNull
  public final LocalizedTextView tvWeatherDataDummy;

  @NonNull
  public final LocalizedTextView tvWebcamMatchday;

  /**
   * Private, so bind is the only way to build one, and each argument has been found in the tree
   * before it is stored.
   */
  private LayoutWeatherMatchdayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowMatchday, @NonNull ImageView ivWeatherConditionMatchday,
      @NonNull LinearLayout layoutWeatherData,
      @NonNull ConstraintLayout layoutWeatherMatchdayDesc1,
      @NonNull ConstraintLayout layoutWeatherMatchdayDesc2,
      @NonNull ConstraintLayout layoutWeatherWebcamMatchday,
      @NonNull LocalizedTextView tvWeatherCityMatchday, @NonNull TextView tvWeatherConditionMatchday,
      @NonNull LocalizedTextView tvWeatherDataDummy, @NonNull LocalizedTextView tvWebcamMatchday) {
    this.rootView = rootView;
    this.ivArrowMatchday = ivArrowMatchday;
    this.ivWeatherConditionMatchday = ivWeatherConditionMatchday;
    this.layoutWeatherData = layoutWeatherData;
    this.layoutWeatherMatchdayDesc1 = layoutWeatherMatchdayDesc1;
    this.layoutWeatherMatchdayDesc2 = layoutWeatherMatchdayDesc2;
    this.layoutWeatherWebcamMatchday = layoutWeatherWebcamMatchday;
    this.tvWeatherCityMatchday = tvWeatherCityMatchday;
    this.tvWeatherConditionMatchday = tvWeatherConditionMatchday;
    this.tvWeatherDataDummy = tvWeatherDataDummy;
    this.tvWebcamMatchday = tvWebcamMatchday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout params for the root, and the caller must
   * add the returned view to a container itself.
   */
  @NonNull
  public static LayoutWeatherMatchdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherMatchdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from the XML;
    // with attachToRoot false the call returns the new root rather than the parent, and attaching
    // is done below instead.
    View root = inflater.inflate(R.layout.layout_weather_matchday, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but casts it to LinearLayout when building the binding, so a root of another
   * type throws ClassCastException; each child cast likewise needs the view under that id to have
   * the declared type.
   */
  @NonNull
  public static LayoutWeatherMatchdayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in field order and the first missing one is reported: if both
      // ivArrowMatchday and tvWebcamMatchday are absent, the exception names only ivArrowMatchday.
      id = R.id.ivArrowMatchday;
      ImageView ivArrowMatchday = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMatchday == null) {
        break missingId;
      }

      id = R.id.ivWeatherConditionMatchday;
      ImageView ivWeatherConditionMatchday = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherConditionMatchday == null) {
        break missingId;
      }

      id = R.id.layoutWeatherData;
      LinearLayout layoutWeatherData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherData == null) {
        break missingId;
      }

      id = R.id.layoutWeatherMatchdayDesc1;
      ConstraintLayout layoutWeatherMatchdayDesc1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherMatchdayDesc1 == null) {
        break missingId;
      }

      id = R.id.layoutWeatherMatchdayDesc2;
      ConstraintLayout layoutWeatherMatchdayDesc2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherMatchdayDesc2 == null) {
        break missingId;
      }

      id = R.id.layoutWeatherWebcamMatchday;
      ConstraintLayout layoutWeatherWebcamMatchday = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherWebcamMatchday == null) {
        break missingId;
      }

      id = R.id.tvWeatherCityMatchday;
      LocalizedTextView tvWeatherCityMatchday = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCityMatchday == null) {
        break missingId;
      }

      id = R.id.tvWeatherConditionMatchday;
      TextView tvWeatherConditionMatchday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherConditionMatchday == null) {
        break missingId;
      }

      id = R.id.tvWeatherDataDummy;
      LocalizedTextView tvWeatherDataDummy = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDataDummy == null) {
        break missingId;
      }

      id = R.id.tvWebcamMatchday;
      LocalizedTextView tvWebcamMatchday = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebcamMatchday == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new LayoutWeatherMatchdayBinding((LinearLayout) rootView, ivArrowMatchday,
          ivWeatherConditionMatchday, layoutWeatherData, layoutWeatherMatchdayDesc1,
          layoutWeatherMatchdayDesc2, layoutWeatherWebcamMatchday, tvWeatherCityMatchday,
          tvWeatherConditionMatchday, tvWeatherDataDummy, tvWebcamMatchday);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the full
    // package:type/entry name, so the message ends in something like :id/tvWeatherCityMatchday
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
