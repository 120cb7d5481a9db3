/*
 * Binds fragment_device_info_item, a linear row of five text views for Android version, API level,
 * company name, manufacturer and model, to typed fields. inflate builds the view, and bind
 * resolves every text view by id before wrapping the root. If an id is not found, bind throws a
 * NullPointerException naming the first missing one.
 */
package com.priririx.barcodefrombroadcastwedge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.priririx.barcodefrombroadcastwedge.R;

public final class FragmentDeviceInfoItemBinding implements ViewBinding {
	/**
	 * The inflated root, returned by getRoot so callers can place the whole row.
	 */
	private final LinearLayout rootView;
	public final TextView textAndroidVersion;
	public final TextView textApiLevel;
	public final TextView textCompanyName;
	public final TextView textManufacturer;
	public final TextView textModel;

	private FragmentDeviceInfoItemBinding(LinearLayout rootView, TextView textAndroidVersion, TextView textApiLevel, TextView textCompanyName, TextView textManufacturer, TextView textModel) {
		this.rootView = rootView;
		this.textAndroidVersion = textAndroidVersion;
		this.textApiLevel = textApiLevel;
		this.textCompanyName = textCompanyName;
		this.textManufacturer = textManufacturer;
		this.textModel = textModel;
	}

	public LinearLayout getRoot() {
		return rootView;
	}

	public static FragmentDeviceInfoItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static FragmentDeviceInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// False is passed to the inflater so the parent only supplies layout parameters. A true
		// attachToParent then adds the view, and that requires a non-null parent.
		View view = inflater.inflate(R.layout.fragment_device_info_item, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static FragmentDeviceInfoItemBinding bind(View rootView) {
		// Lookups run in field order and stop at the first absent id, so a layout missing several
		// views reports only the earliest.
		TextView textAndroidVersion = rootView.findViewById(R.id.text_android_version);
		if (textAndroidVersion == null) {
			int id = R.id.text_android_version;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		TextView textApiLevel = rootView.findViewById(R.id.text_api_level);
		if (textApiLevel == null) {
			int id = R.id.text_api_level;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		TextView textCompanyName = rootView.findViewById(R.id.text_company_name);
		if (textCompanyName == null) {
			int id = R.id.text_company_name;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		TextView textManufacturer = rootView.findViewById(R.id.text_manufacturer);
		if (textManufacturer == null) {
			int id = R.id.text_manufacturer;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		TextView textModel = rootView.findViewById(R.id.text_model);
		if (textModel == null) {
			int id = R.id.text_model;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		// The root is cast to LinearLayout, so a layout whose root is another type throws
		// ClassCastException here.
		return new FragmentDeviceInfoItemBinding((LinearLayout) rootView, textAndroidVersion, textApiLevel, textCompanyName, textManufacturer, textModel);
	}
}
