/*
 * Wraps a layout whose LinearLayout root must contain one TextView, exposing both as final fields.
 * Both inflate overloads inflate the layout and forward the root to bind, which locates the child
 * by id and returns the holder, or throws a NullPointerException giving the id's resource name.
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

public final class ComruiyuanvnewcomRuiyuanVnewFgssdn13ActivityItpdla0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCmfdxl;

  private ComruiyuanvnewcomRuiyuanVnewFgssdn13ActivityItpdla0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextCmfdxl) {
    this.rootView = rootView;
    this.tvTextCmfdxl = tvTextCmfdxl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewFgssdn13ActivityItpdla0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewFgssdn13ActivityItpdla0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated layout's own root rather than the parent; a supplied
    // parent still sets layout params, and the attach flag is applied by the addView that follows.
    View root = inflater.inflate(R.layout.comruiyuanvnewcom_ruiyuan_vnew_fgssdn13_activity_itpdla0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewFgssdn13ActivityItpdla0Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup yields null, the break leaves this block before the return, so control
    // reaches the throw with id set.
    missingId: {
      id = R.id.tv_text_cmfdxl;
      TextView tvTextCmfdxl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCmfdxl == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ComruiyuanvnewcomRuiyuanVnewFgssdn13ActivityItpdla0Binding((LinearLayout) rootView,
          tvTextCmfdxl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
