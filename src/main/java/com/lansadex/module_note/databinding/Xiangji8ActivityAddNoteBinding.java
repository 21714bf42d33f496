/*
 * Binds the xiangji8_activity_add_note layout: a LinearLayout holding a FrameLayout ad, an
 * AREditor etContent, an EditText etTitle and a TitleBar. The one-argument inflate fits the
 * (LayoutInflater) -> VB constructor argument of BaseActivity. bind looks up ad, et_content,
 * et_title and title_bar in that order and stops at the first absent one with a
 * NullPointerException naming it.
 */
package com.lansadex.module_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.are.AREditor;
import com.lansadex.lib_base.widget.TitleBar;
import com.lansadex.module_note.R;

public final class Xiangji8ActivityAddNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final AREditor etContent;

  @NonNull
  public final EditText etTitle;

  /**
   * TitleBar's constructor reads its rightText and rightIcon attributes while this layout
   * inflates, so those views already exist when bind finds the bar.
   */
  @NonNull
  public final TitleBar titleBar;

  private Xiangji8ActivityAddNoteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull AREditor etContent, @NonNull EditText etTitle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xiangji8ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Fits BaseActivity, which calls inflate(layoutInflater) and then passes the root to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xiangji8ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xiangji8_activity_add_note, parent, false);
    // The root is attached here, not during inflate, so root stays the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xiangji8ActivityAddNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The found view is cast to AREditor on assignment, so a different widget at et_content
      // throws ClassCastException.
      AREditor etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new Xiangji8ActivityAddNoteBinding((LinearLayout) rootView, ad, etContent, etTitle,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
