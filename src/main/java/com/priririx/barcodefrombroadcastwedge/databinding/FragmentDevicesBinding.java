/*
 * Binds fragment_devices, whose root view is itself the RecyclerView, so the same view fills both
 * root and list.
 */
package com.priririx.barcodefrombroadcastwedge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priririx.barcodefrombroadcastwedge.R;

public final class FragmentDevicesBinding implements ViewBinding {
	private final RecyclerView rootView;
	public final RecyclerView list;

	private FragmentDevicesBinding(RecyclerView rootView, RecyclerView list) {
		this.rootView = rootView;
		this.list = list;
	}

	public RecyclerView getRoot() {
		return rootView;
	}

	public static FragmentDevicesBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static FragmentDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated unattached; a true attachToParent then adds it to parent, which must be
		// non-null.
		View view = inflater.inflate(R.layout.fragment_devices, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static FragmentDevicesBinding bind(View rootView) {
		// There are no child lookups here, so without this check a null root would reach the
		// constructor unnoticed.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		// A root that is not a RecyclerView throws ClassCastException here.
		RecyclerView list = (RecyclerView) rootView;
		return new FragmentDevicesBinding((RecyclerView) rootView, list);
	}
}
