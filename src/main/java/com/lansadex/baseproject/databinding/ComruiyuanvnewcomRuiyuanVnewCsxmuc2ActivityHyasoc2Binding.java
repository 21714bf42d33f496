/*
 * Exposes a LinearLayout root and the one TextView inside it as fields fixed at construction.
 * Inflating goes through the three-argument inflate, which hands the new tree to bind. bind either
 * finds the TextView and returns an instance or throws for the missing ID.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComruiyuanvnewcomRuiyuanVnewCsxmuc2ActivityHyasoc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHiqmlc;

  private ComruiyuanvnewcomRuiyuanVnewCsxmuc2ActivityHyasoc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHiqmlc) {
    this.rootView = rootView;
    this.tvTextHiqmlc = tvTextHiqmlc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewCsxmuc2ActivityHyasoc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewCsxmuc2ActivityHyasoc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with false means the method returns the layout root itself even when it is
    // attached afterward.
    View root = inflater.inflate(R.layout.comruiyuanvnewcom_ruiyuan_vnew_csxmuc2_activity_hyasoc2, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewCsxmuc2ActivityHyasoc2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_hiqmlc;
      TextView tvTextHiqmlc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHiqmlc == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ComruiyuanvnewcomRuiyuanVnewCsxmuc2ActivityHyasoc2Binding((LinearLayout) rootView,
          tvTextHiqmlc);
    }
    // Only the break reaches here; id holds the failed lookup's ID, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
