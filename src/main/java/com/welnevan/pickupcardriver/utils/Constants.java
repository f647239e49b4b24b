/*
 * Gathers fixed strings for the driver app: a password rule, the device type and role texts, key
 * names for stored values, and two nested groups. One nested group holds keys for stored user data
 * and the other holds trip words, all read statically as Constants.Prefrence.X or
 * Constants.TRIP.X.
 */
package com.welnevan.pickupcardriver.utils;

public class Constants {

    //Constants
    public static final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";

    //Device Types
    public static final String DEVICE_TYPE = "Android";
    
    //Role
    public static final String ROLE = "Driver";

    //SharePreference Keys
    public static final String FCM_TOKEN = "FCM_TOKEN";
    public static final String DEVICE_TOCKEN = "DEVICE_TOCKEN";
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String DEVICE_NAME = "DEVICE_NAME";
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String USER_EXIST = "USER_EXIST";
    public static final String LANGUAGE_LIST = "LANGUAGE_LIST";
    public static final String LABEL_LIST = "LABEL_LIST";

    /**
     * An inner class that is not static, but because it holds only compile-time constants its
     * members are read without any Constants object.
     */
    public class Prefrence {
        public static final String USER_ID = "USER_ID";
        public static final String FIRST_NAME = "LAST_NAME";
        public static final String LAST_NAME = "FIRST_NAME";
        public static final String MOBILE = "MOBILE";
        public static final String EMAIL_ID = "EMAIL_ID";
        public static final String PROFILE_IMAGE = "PROFILE_IMAGE";
        public static final String ENB_NOTIFICATION = "ENB_NOTIFICATION";
        public static final String LANGUAGE_ID = "LANGUAGE_ID";
        public static final String IS_ONLINE = "IS_ONLINE";


        //TRIP
        public static final String CURRENT_TRIP = "CURRENT_TRIP";

        //Other
        public static final String EARNED = "EARNED";
        public static final String RATING = "RATING";
    }

    public class TRIP {
        //request_type
        public static final String NEW = "NEW";
        public static final String ONGOING = "ONGOING";

        //status
        public static final String SCHEDULE = "SCHEDULE";
        public static final String NOW = "NOW";
        public static final String LATER = "LATER";
        public static final String COMPLETE = "COMPLETE";
        public static final String CANCEL = "CANCEL";
        public static final String INPROGRESS = "INPROGRESS";

    }
}
