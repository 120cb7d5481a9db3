/*
 * View binding for a notification list row, a LinearLayout holding a message TextView and a time
 * TextView. Both inflate overloads end in bind, which looks up each child by id once and keeps the
 * views in final fields, so callers reach them without repeated lookups. If either child is
 * absent, bind throws instead of returning a partial binding.
 */
package com.priririx.barcodefrombroadcastwedge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priririx.barcodefrombroadcastwedge.R;

public final class NotificationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTime;

  private NotificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationText, @NonNull TextView notificationTime) {
    this.rootView = rootView;
    this.notificationText = notificationText;
    this.notificationTime = notificationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the row gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; when a parent is given it still supplies layout params,
    // and the attach, if asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.notification_text;
      TextView notificationText = rootView.findViewById(id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = rootView.findViewById(id);
      if (notificationTime == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new NotificationListItemBinding((LinearLayout) rootView, notificationText,
          notificationTime);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
