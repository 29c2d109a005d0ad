/*
 * Binds the contact block layout, a ConstraintLayout root with a profile image, three
 * LinearLayouts, a Guideline, a top Space and four text views for name, position, mail and
 * telephone. inflate builds the tree from the layout resource and passes the root to bind. bind
 * checks all ten children and either returns a binding with every field set or throws an exception
 * naming the first one that is absent. Callers get the root back through getRoot.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class LayoutViewBlockContactBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivProfile;

  public final LinearLayout layoutContact;

  public final LinearLayout layoutMail;

  public final LinearLayout layoutTel;

  /**
   * The Guideline is required like any other child, so a layout without rowGuide fails bind even
   * if nothing reads this field.
   */
  public final Guideline rowGuide;

  public final Space spacerTop;

  public final TextView tvMail;

  public final TextView tvName;

  public final TextView tvPosition;

  public final TextView tvTel;

  private LayoutViewBlockContactBinding(ConstraintLayout rootView, ImageView ivProfile, LinearLayout layoutContact, LinearLayout layoutMail, LinearLayout layoutTel, Guideline rowGuide, Space spacerTop, TextView tvMail, TextView tvName, TextView tvPosition, TextView tvTel) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.layoutContact = layoutContact;
    this.layoutMail = layoutMail;
    this.layoutTel = layoutTel;
    this.rowGuide = rowGuide;
    this.spacerTop = spacerTop;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTel = tvTel;
  }

  /**
   * Children are searched in field order, and i is set before each search; a null result skips the
   * remaining nesting so the error uses that ID. With tvName missing, for example, i ends as
   * R.id.tvName, and tvPosition and tvTel are not searched.
   */
  public static LayoutViewBlockContactBinding bind(@NonNull View view) {
    int i = R.id.ivProfile;
    ImageView imageView = (ImageView)view.findViewById(i);
    if (imageView != null) {
      i = R.id.layoutContact;
      LinearLayout linearLayout3 = (LinearLayout)view.findViewById(i);
      if (linearLayout3 != null) {
        i = R.id.layoutMail;
        LinearLayout linearLayout2 = (LinearLayout)view.findViewById(i);
        if (linearLayout2 != null) {
          i = R.id.layoutTel;
          LinearLayout linearLayout1 = (LinearLayout)view.findViewById(i);
          if (linearLayout1 != null) {
            i = R.id.rowGuide;
            Guideline guideline = (Guideline)view.findViewById(i);
            if (guideline != null) {
              i = R.id.spacerTop;
              Space space = (Space)view.findViewById(i);
              if (space != null) {
                i = R.id.tvMail;
                TextView textView3 = (TextView)view.findViewById(i);
                if (textView3 != null) {
                  i = R.id.tvName;
                  TextView textView2 = (TextView)view.findViewById(i);
                  if (textView2 != null) {
                    i = R.id.tvPosition;
                    TextView textView4 = (TextView)view.findViewById(i);
                    if (textView4 != null) {
                      i = R.id.tvTel;
                      TextView textView1 = (TextView)view.findViewById(i);
                      // Locals are numbered differently from the fields (textView3 is tvMail,
                      // textView2 tvName, textView4 tvPosition, textView1 tvTel, linearLayout3
                      // layoutContact), so the argument order here is what maps each view to its
                      // field.
                      if (textView1 != null)
                        return new LayoutViewBlockContactBinding((ConstraintLayout)view, imageView, linearLayout3, linearLayout2, linearLayout1, guideline, space, textView3, textView2, textView4, textView1); 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only after a failed lookup; getResourceName expands i into the full resource name
    // used in the message.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutViewBlockContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so the
    // value handed to bind is the inflated root.
    View view = inflater.inflate(R.layout.layout_view_block_contact, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
