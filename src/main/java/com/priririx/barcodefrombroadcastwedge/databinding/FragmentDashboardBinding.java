/*
 * Binds fragment_dashboard, a scrolling layout that holds the device spinner and the
 * notification-level spinner, to typed fields. inflate builds the view tree, and bind checks and
 * collects both spinners before wrapping the root.
 */
package com.priririx.barcodefrombroadcastwedge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import com.priririx.barcodefrombroadcastwedge.R;

public final class FragmentDashboardBinding implements ViewBinding {
	private final ScrollView rootView;
	public final Spinner spinnerDevices;
	public final Spinner spinnerNotificationLevels;

	private FragmentDashboardBinding(ScrollView rootView, Spinner spinnerDevices, Spinner spinnerNotificationLevels) {
		this.rootView = rootView;
		this.spinnerDevices = spinnerDevices;
		this.spinnerNotificationLevels = spinnerNotificationLevels;
	}

	public ScrollView getRoot() {
		return rootView;
	}

	public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated unattached, with parent used only for layout parameters. When attachToParent is
		// true the view is added afterwards, which needs a non-null parent.
		View view = inflater.inflate(R.layout.fragment_dashboard, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static FragmentDashboardBinding bind(View rootView) {
		Spinner spinnerDevices = rootView.findViewById(R.id.spinner_devices);
		// Checked in declaration order, so when both spinners are missing only spinner_devices is
		// reported.
		if (spinnerDevices == null) {
			int id = R.id.spinner_devices;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		Spinner spinnerNotificationLevels = rootView.findViewById(R.id.spinner_notification_levels);
		if (spinnerNotificationLevels == null) {
			int id = R.id.spinner_notification_levels;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		// The root must be a ScrollView; otherwise this cast throws ClassCastException.
		return new FragmentDashboardBinding((ScrollView) rootView, spinnerDevices, spinnerNotificationLevels);
	}
}
