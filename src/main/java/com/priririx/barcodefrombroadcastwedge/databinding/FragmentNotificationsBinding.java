/*
 * Binds fragment_notifications, a linear layout with a list view and a text view, to typed fields.
 * Both are found by the framework ids android.R.id.list and android.R.id.empty rather than by app
 * ids. bind checks each one, throws a NullPointerException naming any that is missing, then wraps
 * the root.
 */
package com.priririx.barcodefrombroadcastwedge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.priririx.barcodefrombroadcastwedge.R;

public final class FragmentNotificationsBinding implements ViewBinding {
	private final LinearLayout rootView;
	public final TextView empty;
	public final ListView list;

	private FragmentNotificationsBinding(LinearLayout rootView, TextView empty, ListView list) {
		this.rootView = rootView;
		this.empty = empty;
		this.list = list;
	}

	public LinearLayout getRoot() {
		return rootView;
	}

	public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated unattached, then added to parent when attachToParent is true, which needs a
		// non-null parent.
		View view = inflater.inflate(R.layout.fragment_notifications, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static FragmentNotificationsBinding bind(View rootView) {
		// Framework ids resolve through android.R, so getResourceName reports them under the
		// android package.
		TextView empty = rootView.findViewById(android.R.id.empty);
		if (empty == null) {
			int id = android.R.id.empty;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		ListView list = rootView.findViewById(android.R.id.list);
		if (list == null) {
			int id = android.R.id.list;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		// The root is cast to LinearLayout; a different root type throws ClassCastException.
		return new FragmentNotificationsBinding((LinearLayout) rootView, empty, list);
	}
}
