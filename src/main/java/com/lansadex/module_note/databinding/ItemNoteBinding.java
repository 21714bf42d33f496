/*
 * Binds one note row: a LinearLayout with title, date and content TextViews. The three-argument
 * inflate matches the inflate(LayoutInflater, ViewGroup, boolean) that
 * AdapterUtils.createRvAdapter finds by reflection, so this class can serve as its row binding.
 * bind checks content, then date, then title, and throws on the first one it cannot find.
 */
package com.lansadex.module_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_note.R;

public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemTitle;

  /**
   * Instances come only from bind, after every view has been found.
   */
  private ItemNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
      @NonNull TextView itemDate, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDate = itemDate;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout attributes set on the root tag.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, because attaching here would make inflate return the
    // parent instead of the row root.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemNoteBinding((LinearLayout) rootView, itemContent, itemDate, itemTitle);
    }
    // id still holds the id that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
