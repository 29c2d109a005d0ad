/*
 * Binds the activity_camera_mia layout, a ConstraintLayout root holding a camera PreviewView, a
 * button, a close icon, a CardView and three text views, and exposes them as final public fields.
 * inflate builds the tree from the layout and hands it to bind; bind can also be called on a tree
 * inflated elsewhere. bind searches for the seven children in field order, stops at the first one
 * missing and throws with that ID's resource name, so a binding exists only when all seven are
 * present.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

/**
 * The private constructor means instances come only from bind, so none of the fields can be null.
 */
public final class ActivityCameraMiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTake;

  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final CardView cvScanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCardDate;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  private ActivityCameraMiaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTake,
      @NonNull PreviewView cameraPreviewView, @NonNull CardView cvScanner,
      @NonNull ImageView ivClose, @NonNull TextView tvCardDate, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.btnTake = btnTake;
    this.cameraPreviewView = cameraPreviewView;
    this.cvScanner = cvScanner;
    this.ivClose = ivClose;
    this.tvCardDate = tvCardDate;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root carries no parent-derived layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityCameraMiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraMiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater. If
    // attachToParent is true and parent is null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera_mia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraMiaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    missingId: {
      // Checks run in the order btnTake, cameraPreviewView, cvScanner, ivClose and then the three
      // text views. If both cvScanner and tvCardName are absent, only cvScanner is reported,
      // because the block exits at the first null.
      id = R.id.btnTake;
      Button btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.cameraPreviewView;
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.cvScanner;
      CardView cvScanner = ViewBindings.findChildViewById(rootView, id);
      if (cvScanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCardDate;
      TextView tvCardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDate == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      return new ActivityCameraMiaBinding((ConstraintLayout) rootView, btnTake, cameraPreviewView,
          cvScanner, ivClose, tvCardDate, tvCardName, tvCardNumber);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
