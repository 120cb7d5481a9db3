/*
 * Holds one growing list of messages with their times and publishes it through LiveData.
 * addNotification appends to the list and posts the same list again, so observers hear of each
 * change while everyone shares one list.
 */
package com.priririx.barcodefrombroadcastwedge.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Date;

/**
 * Keeps every message that MainActivity lets through, with the time it was added, for the
 * activity's life.
 */
public class NotificationsViewModel extends ViewModel {
    private final ArrayList<Notification> notifications = new ArrayList<>();
    /**
     * Seeded with the list, so getValue is never null and starts out empty.
     */
    private final MutableLiveData<ArrayList<Notification>> notificationList = new MutableLiveData<>(notifications);

    public void addNotification(String message) {
        notifications.add(new Notification(message, new Date()));
        // setValue with the same list object still notifies every observer; LiveData requires this
        // call on the main thread.
        notificationList.setValue(notifications);
    }

    public LiveData<ArrayList<Notification>> getNotifications() {
        return notificationList;
    }

    public static class Notification {
        public final String message;
        public final Date time;

        Notification(String message, Date time) {
            this.message = message;
            this.time = time;
        }
    }
}
