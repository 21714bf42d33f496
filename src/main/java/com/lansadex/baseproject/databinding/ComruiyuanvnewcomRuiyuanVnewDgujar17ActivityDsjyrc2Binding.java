/*
 * Binds a LinearLayout-rooted layout that must contain one TextView, exposing both as fields. The
 * inflate overloads create the view tree and send its root to bind. bind looks up the TextView by
 * ID and either builds the binding or throws with the resource name.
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

public final class ComruiyuanvnewcomRuiyuanVnewDgujar17ActivityDsjyrc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextRybrfm;

  private ComruiyuanvnewcomRuiyuanVnewDgujar17ActivityDsjyrc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextRybrfm) {
    this.rootView = rootView;
    this.tvTextRybrfm = tvTextRybrfm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewDgujar17ActivityDsjyrc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewDgujar17ActivityDsjyrc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root of this layout, and parent, if given, still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.comruiyuanvnewcom_ruiyuan_vnew_dgujar17_activity_dsjyrc2, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewDgujar17ActivityDsjyrc2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_rybrfm;
      TextView tvTextRybrfm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRybrfm == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root; any other view type throws ClassCastException.
      return new ComruiyuanvnewcomRuiyuanVnewDgujar17ActivityDsjyrc2Binding((LinearLayout) rootView,
          tvTextRybrfm);
    }
    // Only the failed lookup breaks to here, so id names the view that was not found in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
