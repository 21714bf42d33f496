/*
 * Binds a layout with a LinearLayout root holding a FrameLayout, two ImageViews and three
 * TextViews. inflate creates the view tree and passes it to bind. bind resolves the six children
 * by ID in order and builds the holder only if every one is present; otherwise it throws, naming
 * the first absent ID.
 */
package com.lansadex.module_meiriyiju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_meiriyiju.R;

public final class FragmentBeiwanglu1MeiriyijuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  private FragmentBeiwanglu1MeiriyijuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ad, @NonNull ImageView imageView, @NonNull ImageView ivCover,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ad = ad;
    this.imageView = imageView;
    this.ivCover = ivCover;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeiwanglu1MeiriyijuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeiwanglu1MeiriyijuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false; when attachToParent is true the view is added manually below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_beiwanglu1_meiriyiju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeiwanglu1MeiriyijuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search, so when a break occurs it holds the ID that was not
      // found.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Lookups run in field order. If imageView is found but iv_cover is not, the break leaves
      // R.id.iv_cover in id and tv_date, tv_title and tv_word are never searched.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new FragmentBeiwanglu1MeiriyijuBinding((LinearLayout) rootView, ad, imageView, ivCover,
          tvDate, tvTitle, tvWord);
    }
    // Only the break path lands here. getResourceName converts the stored ID so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
