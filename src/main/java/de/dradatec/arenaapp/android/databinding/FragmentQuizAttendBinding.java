/*
 * Binds a ConstraintLayout-rooted quiz form: a next button, views named for AGB and privacy
 * consent (a LinearLayout, a SwitchCompat and a text view each), an answer input with its
 * TextInputLayout, and several description and title text views of the LocalizedMiasanmia types.
 * inflate builds the hierarchy and passes it to bind, which looks up fourteen children by id in
 * declaration order. The first missing id ends the search and is reported by resource name in a
 * NullPointerException, so the private constructor only ever receives non-null views. After
 * binding, callers use the public final fields directly.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.arenaapp.android.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentQuizAttendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnQuizNext;

  @NonNull
  public final LinearLayout layoutConsentAGB;

  @NonNull
  public final LinearLayout layoutConsentPrivacy;

  @NonNull
  public final SwitchCompat switchConsentAGB;

  @NonNull
  public final SwitchCompat switchConsentPrivacy;

  /**
   * The editable answer field. tlQuizAnswer is looked up separately by its own id, and both are
   * required.
   */
  @NonNull
  public final TextInputEditText tiQuizAnswer;

  @NonNull
  public final TextInputLayout tlQuizAnswer;

  @NonNull
  public final LocalizedMiasanmiaTextView tvAnswer;

  @NonNull
  public final LocalizedMiasanmiaTextView tvConsentAGB;

  @NonNull
  public final LocalizedMiasanmiaTextView tvConsentPrivacy;

  @NonNull
  public final LocalizedMiasanmiaTextView tvDesc1;

  @NonNull
  public final LocalizedMiasanmiaTextView tvDesc2;

  @NonNull
  public final LocalizedMiasanmiaTextView tvDesc3;

  @NonNull
  public final LocalizedMiasanmiaTextView tvTitle;

  /**
   * Parameter order must match the argument order in bind's return statement. The two
   * LinearLayouts share a type, as do the two SwitchCompats and the many text views, so a swap
   * would still compile but wire the wrong views.
   */
  private FragmentQuizAttendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnQuizNext, @NonNull LinearLayout layoutConsentAGB,
      @NonNull LinearLayout layoutConsentPrivacy, @NonNull SwitchCompat switchConsentAGB,
      @NonNull SwitchCompat switchConsentPrivacy, @NonNull TextInputEditText tiQuizAnswer,
      @NonNull TextInputLayout tlQuizAnswer, @NonNull LocalizedMiasanmiaTextView tvAnswer,
      @NonNull LocalizedMiasanmiaTextView tvConsentAGB,
      @NonNull LocalizedMiasanmiaTextView tvConsentPrivacy,
      @NonNull LocalizedMiasanmiaTextView tvDesc1, @NonNull LocalizedMiasanmiaTextView tvDesc2,
      @NonNull LocalizedMiasanmiaTextView tvDesc3, @NonNull LocalizedMiasanmiaTextView tvTitle) {
    this.rootView = rootView;
    this.btnQuizNext = btnQuizNext;
    this.layoutConsentAGB = layoutConsentAGB;
    this.layoutConsentPrivacy = layoutConsentPrivacy;
    this.switchConsentAGB = switchConsentAGB;
    this.switchConsentPrivacy = switchConsentPrivacy;
    this.tiQuizAnswer = tiQuizAnswer;
    this.tlQuizAnswer = tlQuizAnswer;
    this.tvAnswer = tvAnswer;
    this.tvConsentAGB = tvConsentAGB;
    this.tvConsentPrivacy = tvConsentPrivacy;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizAttendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the view when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_attend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizAttendBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    // Labeled block: any null lookup breaks out with id set to that lookup's id, skipping every
    // later lookup and the constructor.
    missingId: {
      id = R.id.btnQuizNext;
      LocalizedMiasanmiaButton btnQuizNext = ViewBindings.findChildViewById(rootView, id);
      if (btnQuizNext == null) {
        break missingId;
      }

      id = R.id.layoutConsentAGB;
      LinearLayout layoutConsentAGB = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsentAGB == null) {
        break missingId;
      }

      id = R.id.layoutConsentPrivacy;
      LinearLayout layoutConsentPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsentPrivacy == null) {
        break missingId;
      }

      id = R.id.switchConsentAGB;
      SwitchCompat switchConsentAGB = ViewBindings.findChildViewById(rootView, id);
      if (switchConsentAGB == null) {
        break missingId;
      }

      id = R.id.switchConsentPrivacy;
      SwitchCompat switchConsentPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (switchConsentPrivacy == null) {
        break missingId;
      }

      // The input field is checked before its layout wrapper, so a layout missing both reports
      // tiQuizAnswer.
      id = R.id.tiQuizAnswer;
      TextInputEditText tiQuizAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tiQuizAnswer == null) {
        break missingId;
      }

      id = R.id.tlQuizAnswer;
      TextInputLayout tlQuizAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tlQuizAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      LocalizedMiasanmiaTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvConsentAGB;
      LocalizedMiasanmiaTextView tvConsentAGB = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentAGB == null) {
        break missingId;
      }

      id = R.id.tvConsentPrivacy;
      LocalizedMiasanmiaTextView tvConsentPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentPrivacy == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      LocalizedMiasanmiaTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      LocalizedMiasanmiaTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      LocalizedMiasanmiaTextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizedMiasanmiaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type; the argument order mirrors the constructor's parameter list.
      return new FragmentQuizAttendBinding((ConstraintLayout) rootView, btnQuizNext, layoutConsentAGB, layoutConsentPrivacy, switchConsentAGB, switchConsentPrivacy, tiQuizAnswer, tlQuizAnswer, tvAnswer, tvConsentAGB, tvConsentPrivacy, tvDesc1, tvDesc2, tvDesc3, tvTitle);
    }
    // Example: if tvDesc2 is absent, id equals R.id.tvDesc2 here and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
