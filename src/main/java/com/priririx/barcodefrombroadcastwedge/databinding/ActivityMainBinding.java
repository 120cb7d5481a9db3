/*
 * Binds the activity_main layout to typed fields. inflate creates the view tree and hands it to
 * bind, which checks that the bottom navigation view is present and wraps the root.
 */
package com.priririx.barcodefrombroadcastwedge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priririx.barcodefrombroadcastwedge.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
	private final ConstraintLayout rootView;
	public final ConstraintLayout container;
	public final BottomNavigationView navView;

	private ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout container, BottomNavigationView navView) {
		this.rootView = rootView;
		this.container = container;
		this.navView = navView;
	}

	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ActivityMainBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The inflater never attaches the view; parent only supplies layout parameters. When
	 * attachToParent is true the view is added afterwards, so a null parent with true fails.
	 */
	public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.activity_main, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	public static ActivityMainBinding bind(View rootView) {
		// The root itself is the container; a root of another type fails this cast with
		// ClassCastException.
		ConstraintLayout container = (ConstraintLayout) rootView;
		BottomNavigationView navView = rootView.findViewById(R.id.nav_view);
		// A missing nav_view fails at once, with its resource name in the message.
		if (navView == null) {
			int id = R.id.nav_view;
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: " + missingId);
		}
		return new ActivityMainBinding((ConstraintLayout) rootView, container, navView);
	}
}
