/*
 * Builds a scrolling list with one row per entry of the devices string array. onCreateView
 * inflates the layout, gives the RecyclerView a vertical LinearLayoutManager, and hands it an
 * adapter over the list that getDeviceInfos parses from the array. The adapter then fills each
 * recycled row from the DeviceInfo at its position. The array is read only when the view is
 * created, so a change to it shows only on the next view.
 */
package com.priririx.barcodefrombroadcastwedge.ui.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priririx.barcodefrombroadcastwedge.R;
import com.priririx.barcodefrombroadcastwedge.databinding.DeviceListItemBinding;
import com.priririx.barcodefrombroadcastwedge.databinding.FragmentDevicesBinding;
import com.priririx.barcodefrombroadcastwedge.models.DeviceInfo;

import java.util.ArrayList;

/**
 * Lists the devices that the app reads scans from, one row each, from the devices array.
 */
public class DevicesFragment extends Fragment {
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentDevicesBinding binding = FragmentDevicesBinding.inflate(inflater, container, false);
        // Without a layout manager the RecyclerView lays out no rows at all.
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(new DeviceListAdapter(getDeviceInfos()));
        return binding.getRoot();
    }

    /**
     * Parses each array entry into a DeviceInfo and keeps the array's order. An entry needs all
     * five fields. An entry with fewer fields, or one ending in "|" (split drops trailing empty
     * strings), throws ArrayIndexOutOfBoundsException. A non-numeric last field throws
     * NumberFormatException. Either one fails the whole view.
     */
    private ArrayList<DeviceInfo> getDeviceInfos() {
        ArrayList<DeviceInfo> deviceInfos = new ArrayList<>();
        // The pipe is escaped in the split below because split takes a regular expression, where a
        // bare | would match the empty string between every character.
        for (String device : getResources().getStringArray(R.array.devices)) {
            // company|manufacturer|model|Android version|API level
            String[] values = device.split("\\|");
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.companyName = values[0];
            deviceInfo.manufacturer = values[1];
            deviceInfo.model = values[2];
            deviceInfo.setAndroidVersion(values[3]);
            deviceInfo.setApiLevel(Integer.parseInt(values[4]));
            deviceInfos.add(deviceInfo);
        }
        return deviceInfos;
    }

    /**
     * Keeps the parsed list by reference and binds one row per element; nothing here changes the
     * list after construction.
     */
    private static class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {
        private final ArrayList<DeviceInfo> deviceInfos;

        DeviceListAdapter(ArrayList<DeviceInfo> deviceInfos) {
            this.deviceInfos = deviceInfos;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            return new ViewHolder(DeviceListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            DeviceInfo deviceInfo = deviceInfos.get(position);
            holder.binding.companyName.setText(deviceInfo.companyName);
            holder.binding.manufacturer.setText(deviceInfo.manufacturer);
            holder.binding.model.setText(deviceInfo.model);
            holder.binding.androidVersion.setText(deviceInfo.androidVersion);
            holder.binding.apiLevel.setText(deviceInfo.apiLevel);
        }

        @Override
        public int getItemCount() {
            return deviceInfos.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final DeviceListItemBinding binding;

            ViewHolder(DeviceListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
