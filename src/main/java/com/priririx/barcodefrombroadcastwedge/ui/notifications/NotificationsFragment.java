/*
 * Shows the activity-scoped notification list in a ListView, one row per message with its time.
 * The view model comes from the activity, so messages that MainActivity adds land in this same
 * list. The adapter wraps that very list, and a LiveData observer tied to the view's lifecycle
 * calls notifyDataSetChanged on each addition. The empty view takes the list's place while there
 * are no messages.
 */
package com.priririx.barcodefrombroadcastwedge.ui.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priririx.barcodefrombroadcastwedge.databinding.FragmentNotificationsBinding;
import com.priririx.barcodefrombroadcastwedge.databinding.NotificationListItemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the notifications of the activity's view model in order, and follows new ones while it is
 * open.
 */
public class NotificationsFragment extends Fragment {
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentNotificationsBinding binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        // Scoping to requireActivity gives the same instance that MainActivity writes to, rather
        // than a new, empty one for this fragment.
        NotificationsViewModel notificationsViewModel = new ViewModelProvider(requireActivity()).get(NotificationsViewModel.class);
        NotificationAdapter adapter = new NotificationAdapter(requireContext(), notificationsViewModel.getNotifications().getValue());
        // ListView hides itself and shows the empty view while the adapter count is zero.
        binding.list.setEmptyView(binding.empty);
        binding.list.setAdapter(adapter);
        // The adapter holds the view model's list itself, so a change only needs a redraw.
        notificationsViewModel.getNotifications().observe(getViewLifecycleOwner(), notifications -> adapter.notifyDataSetChanged());
        return binding.getRoot();
    }

    private static class NotificationAdapter extends ArrayAdapter<NotificationsViewModel.Notification> {
        /**
         * HH is the 24-hour clock, so 2:05:09 PM reads 14:05:09.
         */
        private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

        NotificationAdapter(Context context, ArrayList<NotificationsViewModel.Notification> notifications) {
            // Resource 0 is never inflated, because getView below builds every row itself.
            super(context, 0, notifications);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the ListView offers one, binding to it instead of
            // inflating a new layout.
            NotificationListItemBinding binding = convertView == null
                    ? NotificationListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                    : NotificationListItemBinding.bind(convertView);
            NotificationsViewModel.Notification notification = getItem(position);
            binding.notificationText.setText(notification.message);
            binding.notificationTime.setText(timeFormat.format(notification.time));
            return binding.getRoot();
        }
    }
}
