/*
 * Holds typed references to a layout's LinearLayout root and its one required TextView. Either
 * inflate overload parses the layout resource and routes the root through bind, which locates the
 * TextView by id and creates the binding; bind also works on a view tree inflated by other code.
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

public final class ComruiyuanvnewcomRuiyuanVnewJqfxqh7ActivityIfydca0Binding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYmlnwd;

  private ComruiyuanvnewcomRuiyuanVnewJqfxqh7ActivityIfydca0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYmlnwd) {
    this.rootView = rootView;
    this.tvTextYmlnwd = tvTextYmlnwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewJqfxqh7ActivityIfydca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewJqfxqh7ActivityIfydca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so a non-null parent only provides layout params; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comruiyuanvnewcom_ruiyuan_vnew_jqfxqh7_activity_ifydca0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewJqfxqh7ActivityIfydca0Binding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_ymlnwd;
      TextView tvTextYmlnwd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYmlnwd == null) {
        break missingId;
      }

      return new ComruiyuanvnewcomRuiyuanVnewJqfxqh7ActivityIfydca0Binding((LinearLayout) rootView,
          tvTextYmlnwd);
    }
    // Converts the id to its resource name so the exception names which view the layout lacks,
    // rather than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
