/*
 * Binds fragment_home, a scrolling layout of six text views, to typed fields. Four show device
 * details (Android version, API level, manufacturer, model), and the other two are
 * txtPigExpertAppVersion and txtVersion. inflate builds the tree and hands it to bind, which
 * resolves each text view by id and wraps the root. If an id is not found, bind throws a
 * NullPointerException naming the first missing one.
 */
package com.priririx.barcodefrombroadcastwedge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.priririx.barcodefrombroadcastwedge.R;

public final class FragmentHomeBinding implements ViewBinding {
	/**
	 * Kept private and exposed only through getRoot, typed as ScrollView so callers need no cast.
	 */
	private final ScrollView rootView;
	public final TextView txtDeviceInfoAndroidVersion;
	public final TextView txtDeviceInfoApiLevel;
	public final TextView txtDeviceInfoManufacturer;
	public final TextView txtDeviceInfoModel;
	public final TextView txtPigExpertAppVersion;
	public final TextView txtVersion;

	/**
	 * Private: instances come only from bind, which makes sure every field is non-null.
	 */
	private FragmentHomeBinding(ScrollView rootView, TextView txtDeviceInfoAndroidVersion, TextView txtDeviceInfoApiLevel, TextView txtDeviceInfoManufacturer, TextView txtDeviceInfoModel, TextView txtPigExpertAppVersion, TextView txtVersion) {
		this.rootView = rootView;
		this.txtDeviceInfoAndroidVersion = txtDeviceInfoAndroidVersion;
		this.txtDeviceInfoApiLevel = txtDeviceInfoApiLevel;
		this.txtDeviceInfoManufacturer = txtDeviceInfoManufacturer;
		this.txtDeviceInfoModel = txtDeviceInfoModel;
		this.txtPigExpertAppVersion = txtPigExpertAppVersion;
		this.txtVersion = txtVersion;
	}

	public ScrollView getRoot() {
		return rootView;
	}

	public static FragmentHomeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The inflater gets false so parent only shapes the layout parameters. Attaching happens
		// next via addView, which fails on a null parent when attachToParent is true.
		View view = inflater.inflate(R.layout.fragment_home, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static FragmentHomeBinding bind(View rootView) {
		// Six lookups follow in field order, and the first absent id stops binding. A layout
		// missing several views reports only the earliest, for example txtDeviceInfoAndroidVersion
		// before txtVersion.
		TextView txtDeviceInfoAndroidVersion = rootView.findViewById(R.id.txtDeviceInfoAndroidVersion);
		if (txtDeviceInfoAndroidVersion == null) {
			int id = R.id.txtDeviceInfoAndroidVersion;
			String missingId = rootView.getResources().getResourceName(id);
			// getResourceName turns the numeric id into its package:type/name form, so the message
			// names the missing view.
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		TextView txtDeviceInfoApiLevel = rootView.findViewById(R.id.txtDeviceInfoApiLevel);
		if (txtDeviceInfoApiLevel == null) {
			int id = R.id.txtDeviceInfoApiLevel;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		TextView txtDeviceInfoManufacturer = rootView.findViewById(R.id.txtDeviceInfoManufacturer);
		if (txtDeviceInfoManufacturer == null) {
			int id = R.id.txtDeviceInfoManufacturer;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		TextView txtDeviceInfoModel = rootView.findViewById(R.id.txtDeviceInfoModel);
		if (txtDeviceInfoModel == null) {
			int id = R.id.txtDeviceInfoModel;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		TextView txtPigExpertAppVersion = rootView.findViewById(R.id.txtPigExpertAppVersion);
		if (txtPigExpertAppVersion == null) {
			int id = R.id.txtPigExpertAppVersion;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		TextView txtVersion = rootView.findViewById(R.id.txtVersion);
		if (txtVersion == null) {
			int id = R.id.txtVersion;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		// The root is cast to ScrollView, so a layout with another root type throws
		// ClassCastException here.
		return new FragmentHomeBinding((ScrollView) rootView, txtDeviceInfoAndroidVersion, txtDeviceInfoApiLevel, txtDeviceInfoManufacturer, txtDeviceInfoModel, txtPigExpertAppVersion, txtVersion);
	}
}
