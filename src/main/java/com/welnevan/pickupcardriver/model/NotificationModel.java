/*
 * Holds the title and description of one notification. getList returns a new list of seven sample
 * entries, in insertion order, each titled either System or Promotion. Some sample descriptions
 * end in a literal ellipsis that is part of the stored text, so nothing here truncates strings.
 */
package com.welnevan.pickupcardriver.model;

import java.util.ArrayList;
import java.util.List;

public class NotificationModel {
    String mNotificationTitle;
    String mNotificationDescription;

    public NotificationModel(String mNotificationTitle, String mNotificationDescription) {
        this.mNotificationTitle = mNotificationTitle;
        this.mNotificationDescription = mNotificationDescription;
    }

    /**
     * Accessor names keep the m prefix of the field names, so property-based tools see properties
     * named mNotificationTitle and mNotificationDescription.
     */
    public String getmNotificationTitle() {
        return mNotificationTitle;
    }

    public void setmNotificationTitle(String mNotificationTitle) {
        this.mNotificationTitle = mNotificationTitle;
    }

    public String getmNotificationDescription() {
        return mNotificationDescription;
    }

    public void setmNotificationDescription(String mNotificationDescription) {
        this.mNotificationDescription = mNotificationDescription;
    }

    /**
     * A new list is built on each call, so callers can change it without affecting later calls.
     */
    public static List<NotificationModel> getList() {
        List<NotificationModel> list = new ArrayList<>();
        list.add(new NotificationModel("System", "Your booking #1234 has been suc..."));
        list.add(new NotificationModel("Promotion", "Invite friends - Get 3 coupons each!"));
        list.add(new NotificationModel("System", "Your booking #1224 has been suc..."));
        list.add(new NotificationModel("System", "Invite friends - Get 1 coupons each!"));
        list.add(new NotificationModel("Promotion", "Your booking #1224 has been suc..."));
        list.add(new NotificationModel("Promotion", "Invite friends - Get 1 coupons each!"));
        list.add(new NotificationModel("System", "Your booking #1264 has been suc..."));
        return list;
    }
}
