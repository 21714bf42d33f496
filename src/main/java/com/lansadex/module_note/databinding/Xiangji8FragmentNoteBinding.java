/*
 * Binds the xiangji8_fragment_note layout: a LinearLayout root with a FrameLayout ad, two
 * ImageViews ivBanner and ivTitle, the TextViews more and tvNew, and a RecyclerView rv. The
 * three-argument inflate fits the (LayoutInflater, ViewGroup?, Boolean) -> VB constructor argument
 * of BaseFragment, which calls it with attachToParent false. bind then collects all six children,
 * or throws naming the first one it cannot find.
 */
package com.lansadex.module_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_note.R;

public final class Xiangji8FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNew;

  /**
   * Only stores the views, in the same order bind finds them; no checks happen here.
   */
  private Xiangji8FragmentNoteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView ivBanner, @NonNull ImageView ivTitle, @NonNull TextView more,
      @NonNull RecyclerView rv, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivBanner = ivBanner;
    this.ivTitle = ivTitle;
    this.more = more;
    this.rv = rv;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xiangji8FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xiangji8FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from the container, even though it is not
    // attached yet.
    View root = inflater.inflate(R.layout.xiangji8_fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xiangji8FragmentNoteBinding bind(@NonNull View rootView) {
    int id;
    // break leaves this block when a view is absent and return leaves it on success, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // Once all six children are found, the root is cast to LinearLayout; any other root type
      // throws ClassCastException.
      return new Xiangji8FragmentNoteBinding((LinearLayout) rootView, ad, ivBanner, ivTitle, more,
          rv, tvNew);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
