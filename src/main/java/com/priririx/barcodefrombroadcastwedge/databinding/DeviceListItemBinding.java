/*
 * Gives typed access to the five TextViews in one inflated device_list_item layout, so callers
 * read fields instead of repeating findViewById. Both inflate overloads lead into bind, which
 * looks up each child by id and passes them to the private constructor. getRoot then returns the
 * outer LinearLayout that holds them.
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

public final class DeviceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView androidVersion;

  @NonNull
  public final TextView apiLevel;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView manufacturer;

  @NonNull
  public final TextView model;

  private DeviceListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView androidVersion,
      @NonNull TextView apiLevel, @NonNull TextView companyName, @NonNull TextView manufacturer,
      @NonNull TextView model) {
    this.rootView = rootView;
    this.androidVersion = androidVersion;
    this.apiLevel = apiLevel;
    this.companyName = companyName;
    this.manufacturer = manufacturer;
    this.model = model;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below; the
    // parent, when given, still supplies layout params. With attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block runs only when a view is missing. A complete set returns from inside
    // the block.
    missingId: {
      id = R.id.android_version;
      TextView androidVersion = rootView.findViewById(id);
      if (androidVersion == null) {
        break missingId;
      }

      id = R.id.api_level;
      TextView apiLevel = rootView.findViewById(id);
      if (apiLevel == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.manufacturer;
      TextView manufacturer = rootView.findViewById(id);
      if (manufacturer == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = rootView.findViewById(id);
      if (model == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; passing any other view type throws
      // ClassCastException.
      return new DeviceListItemBinding((LinearLayout) rootView, androidVersion, apiLevel,
          companyName, manufacturer, model);
    }
    // The numeric id is turned into its full resource name, in the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
