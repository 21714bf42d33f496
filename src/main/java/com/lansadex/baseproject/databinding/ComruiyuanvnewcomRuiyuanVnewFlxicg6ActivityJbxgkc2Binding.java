/*
 * Turns a layout into a holder for its LinearLayout root and the single TextView it must contain.
 * Both inflate overloads inflate the layout and delegate to bind, which looks the child up by id
 * and either builds the holder or throws a NullPointerException naming the missing id.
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

public final class ComruiyuanvnewcomRuiyuanVnewFlxicg6ActivityJbxgkc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVkzrbi;

  private ComruiyuanvnewcomRuiyuanVnewFlxicg6ActivityJbxgkc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextVkzrbi) {
    this.rootView = rootView;
    this.tvTextVkzrbi = tvTextVkzrbi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewFlxicg6ActivityJbxgkc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewFlxicg6ActivityJbxgkc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate hands back the layout's root, not the parent; the parent
    // lends layout params only, and the attach flag is applied by addView just below.
    View root = inflater.inflate(R.layout.comruiyuanvnewcom_ruiyuan_vnew_flxicg6_activity_jbxgkc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewFlxicg6ActivityJbxgkc2Binding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labeled block, skipping the constructor, so the throw below
    // sees id set to the failed lookup.
    missingId: {
      id = R.id.tv_text_vkzrbi;
      TextView tvTextVkzrbi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVkzrbi == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws ClassCastException.
      return new ComruiyuanvnewcomRuiyuanVnewFlxicg6ActivityJbxgkc2Binding((LinearLayout) rootView,
          tvTextVkzrbi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
