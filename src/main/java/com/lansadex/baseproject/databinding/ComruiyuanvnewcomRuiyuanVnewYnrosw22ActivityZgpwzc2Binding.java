/*
 * Binds a layout with a LinearLayout root and one TextView child. inflate creates the views and
 * calls bind. bind resolves the child by ID and either returns a complete holder or throws naming
 * the absent ID.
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

public final class ComruiyuanvnewcomRuiyuanVnewYnrosw22ActivityZgpwzc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCnrvlq;

  private ComruiyuanvnewcomRuiyuanVnewYnrosw22ActivityZgpwzc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextCnrvlq) {
    this.rootView = rootView;
    this.tvTextCnrvlq = tvTextCnrvlq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewYnrosw22ActivityZgpwzc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewYnrosw22ActivityZgpwzc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent here only provides layout params. When
    // attachToParent is true, the addView call below requires a non-null parent.
    View root = inflater.inflate(R.layout.comruiyuanvnewcom_ruiyuan_vnew_ynrosw22_activity_zgpwzc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComruiyuanvnewcomRuiyuanVnewYnrosw22ActivityZgpwzc2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before the lookup, so on the break path the code after the block can name
      // exactly this ID.
      id = R.id.tv_text_cnrvlq;
      TextView tvTextCnrvlq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCnrvlq == null) {
        break missingId;
      }

      // The cast ties this class to a LinearLayout root; any other root type throws
      // ClassCastException.
      return new ComruiyuanvnewcomRuiyuanVnewYnrosw22ActivityZgpwzc2Binding((LinearLayout) rootView,
          tvTextCnrvlq);
    }
    // Runs only after a failed lookup. The resource name of id makes the thrown message identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
