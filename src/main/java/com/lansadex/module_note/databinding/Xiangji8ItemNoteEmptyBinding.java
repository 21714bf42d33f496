/*
 * Binds the xiangji8_item_note_empty layout, a LinearLayout root whose only looked-up child is the
 * item_record Button. inflate never lets the inflater attach the root, adds it to parent itself
 * when asked, and passes it to bind, which throws a NullPointerException naming item_record if the
 * button is absent.
 */
package com.lansadex.module_note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_note.R;

public final class Xiangji8ItemNoteEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itemRecord;

  private Xiangji8ItemNoteEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button itemRecord) {
    this.rootView = rootView;
    this.itemRecord = itemRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xiangji8ItemNoteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xiangji8ItemNoteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true reaches addView on null, so callers pass a parent
    // whenever they ask to attach.
    View root = inflater.inflate(R.layout.xiangji8_item_note_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xiangji8ItemNoteEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so the only id that can reach the throw below is item_record.
    missingId: {
      id = R.id.item_record;
      Button itemRecord = ViewBindings.findChildViewById(rootView, id);
      if (itemRecord == null) {
        break missingId;
      }

      return new Xiangji8ItemNoteEmptyBinding((LinearLayout) rootView, itemRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
