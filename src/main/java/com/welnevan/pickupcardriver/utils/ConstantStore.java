/*
 * Holds the string keys, status words and a few numbers the app shares, as static members of one
 * class, so code that stores a value and code that reads it back spell the key the same way. Most
 * members are static final compile-time constants. Some are plain static fields that can be
 * reassigned at run time, and the new value is then seen by every reader in the process. One is an
 * instance field, reachable only through an object. Matching on these strings is exact, so members
 * that differ only in letter case, such as status and STATUS, are separate keys.
 */
package com.welnevan.pickupcardriver.utils;

/**
 * Declares no constructor, so Java supplies a public no-argument one; an object is only needed to
 * read ChefLikeUpdate, since every other member is static and is read through the class name.
 */
public class ConstantStore
{

    //Set Url
    public static final String Url = "url";
    public static final String action = "action";

    //    login parameter
    public static final String role = "role";
    /**
     * role and user_type hold different text, so a value written under one key is not found under
     * the other.
     */
    public static final String user_type = "user_type";
    /**
     * consumer_id and customer_id further down are different strings; a value must be read with
     * the same constant it was written with.
     */
    public static final String consumer_id = "consumer_id";
    public static final String social_id = "social_id";
    public static final String account = "account";
    public static final String provider_id = "provider_id";
    public static final String email = "email";
    public static final String register_type = "register_type";
    public static final String device_id = "device_id";
    /**
     * The value is all lower case, while Constants.DEVICE_TYPE holds Android with a capital;
     * equals treats the two as different.
     */
    public static final String android = "android";
    public static final String device_type = "device_type";
    public static final String device_token = "device_token";
    public static final String main = "main";
    public static final String device_name = "device_name";
    public static final String version = "version";
    public static final String customer_id="customer_id";
    public static final String guest_login="guest_login";
    /**
     * The stored key keeps the capital G exactly as written, so a lower-case guest_verify_mobile
     * would not match it.
     */
    public static final String Guest_verify_mobile = "Guest_verify_mobile";
    /**
     * user_id, from_user_id and to_user_id are three separate keys; the from and to pairs each
     * carry their own id and type.
     */
    public static final String user_id="user_id";
    public static final String from_user_id = "from_user_id";
    public static final String from_user_type = "from_user_type";
    public static final String to_user_id = "to_user_id";
    public static final String to_user_type = "to_user_type";

    //    facebook signup parameter
    public static final String name = "name";
    public static final String photo = "photo";
    public static final String first_name = "first_name";
    public static final String last_name = "last_name";

    /**
     * consumer and provider both hold driver, so comparing a value against either gives the same
     * result, and text alone cannot show which of the two was meant.
     */
    public static final String consumer = "driver";
    public static final String provider = "driver";
    public static final String status = "status";
    public static final String message = "message";
    public static final String add_contact_no = "add_contact_no";
    public static final String code = "code";
    /**
     * Unlike the members around it, this field is neither static nor final. Each ConstantStore
     * object has its own copy, it is read only through an instance, and a change made on one
     * object is not seen through another.
     */
    public String ChefLikeUpdate = "ChefLikeUpdate";
    /**
     * The stored text is all lower case, chefpageupdate, while ChefLikeUpdate keeps its mixed
     * case; code that matches either must use the exact spelling.
     */
    public static final String ChefPageUpdate="chefpageupdate";

    public static final String cache = "cache";
    public static final String basket = "basket";
    public static final String address_type = "address_type";
    public static final String banner_array = "banner_array";
    public static final String profile_picture = "profile_picture";
    public static final String mobile_country_code = "mobile_country_code";
    public static final String mobile = "mobile";
    public static final String address = "address";
    /**
     * The field name begins with BR_ but the stored text is manageAddress; go by the value when
     * matching.
     */
    public static final String BR_MANAGEADDRESS = "manageAddress";
    public static final String verification_code = "verification_code";

    //Support
    public static final String contactUs="contactUs";
    public static final String help = "help";
    // FCM
    public static final String SHARED_PREF = "ah_firebase";
    //intent fields
    public static final String REGISTRATION_COMPLETE = "registration_complete";
    public static final String ORDER_API_REFRESH = "order_api_refresh";
    public static final String COUNTRYDODEINTENT="COUNTRYDODEINTENT";
    public static final String BOOKLATERDATE="BOOKLATERDATE";
    public static final String DISPLAYDATE="DISPLAYDATE";
    public static final String FULLNUMBERINTENT="FULLNUMBERINTENT";
    public static final String BACKSTATUSINTENT="BACKSTATUSINTENT";
    public static final String BookLater = "BookLater";
    public static final String ISPUSHNOTIFICATION = "ISPUSHNOTIFICATION";
    public static final String ISLOGIN = "ISLOGIN";
    /**
     * STATUS, MOBILE, EMAIL, NAME and PHOTO repeat lower-case keys such as status, mobile and
     * email in capitals. Because the strings are case-sensitive they name separate entries, so
     * writing under one and reading under the other finds nothing.
     */
    public static final String STATUS = "STATUS";
    public static final String MOBILE = "MOBILE";
    public static final String MOBILECOUNTRYCODE = "MOBILECOUNTRYCODE";
    public static final String MOBILENUMBERINTENT="MOBILENUMBERINTENT";
    public static final String PASSWORD = "PASSWORD";
    public static final String EMAIL = "EMAIL";
    public static final String LOGINTYPE = "LOGINTYPE";
    public static final String IDPROOF = "IDPROOF";
    public static final String IDNO = "IDNO";
    public static final String OTP = "OTP";
    public static final String SUPPORTNUMBER = "SUPPORTNUMBER";
    public static final String FIRSTNAME = "FIRSTNAME";
    public static final String LASTNAME = "LASTNAME";

    public static final String NAME = "NAME";
    public static final String PROFILEPICTURE = "PROFILEPICTURE";
    public static final String MOBILEVERIFY = "MOBILEVERIFY";
    public static final String EMAILVERIFY = "EMAILVERIFY";
    public static final String WALLETBALANCE = "WALLETBALANCE";
    /**
     * CUSTOMERID is a different string from customer_id and consumer_id above, so all three can
     * sit side by side in one map without clashing.
     */
    public static final String CUSTOMERID = "CUSTOMERID";
    public static final String VERSIONNAME = "VERSIONNAME";
    public static final String VERSIONCODE = "VERSIONCODE";
    public static final String LANGUAGEUNIQUECODE="LANGUAGEUNIQUECODE";
    public static final String LANGUAGECODE="LANGUAGECODE";
    public static final String LANGUAGENAME="LANGUAGENAME";
    public static final String DOB="DOB";
    public static final String INVITECODE="INVITECODE";
    public static final String GENDER="GENDER";
    public static final String PHOTO="PHOTO";
    public static final String RADIUS="RADIUS";
    /**
     * The value DEVICEID has no underscore, so it is a different key from Constants.DEVICE_ID,
     * which holds DEVICE_ID.
     */
    public static final String DEVICEID="DEVICEID";


    // Authorization
    public static final String Authorization = "Authorization";

    //        RecyclerView Parameter
    public static final String default_vehicle = "default_vehicle";
    public static final String search = "search";
    public static final String pickup = "pickup";
    public static final String pickup_location = "pickup_location";
    public static final String trip_id = "trip_id";
    public static final String trip_option = "trip_option";
    public static final String trip_types = "trip_types";
    public static final String otp = "otp";
    public static final String apt_name = "apt_name";
    public static final String buzzer_name = "buzzer_name";
    public static final String provider_name = "provider_name";
    public static final String provider_photo = "provider_photo";
    public static final String total_price = "total_price";
    public static final String amount = "amount";
    public static final String payment_type = "payment_type";
    public static final String transaction_id = "transaction_id";
    public static final String vehicle_number = "vehicle_number";
    public static final String vehicle_id = "vehicle_id";
    public static final String vehicle_name = "vehicle_name";
    public static final String latitude = "latitude";
    public static final String longitude = "longitude";
    public static final String job_id = "job_id";
    public static final String job_date_time = "job_date_time";
    public static final String credit = "credit";
    public static final String wallet = "wallet";
    public static final String title = "title";
    public static final String type = "type";
    public static final String trip_datetime = "trip_datetime";

    /**
     * The stored key is filler_selected_date, with "ed", which differs from the field's own
     * spelling; always use this constant rather than rebuilding the key from the field name.
     */
    public static final String filler_select_date = "filler_selected_date";
    /**
     * A static int that is not final and starts at -1, the only value this class gives it. There
     * is one copy for the whole process, so every reader sees whatever value was set last, and it
     * is not reset unless some code sets it back.
     */
    public static int filler_select_date_positon = -1;
    public static final String filler_select_time = "filler_select_time";
    public static final String filler_select_time_id = "filler_select_time_id";
    public static final String schedule_datetime = "schedule_datetime";
    public static final String question = "question";

    //        Chef APi url and their parameter
    public static final String cuisine_id_list = "cuisine_id_list";
    public static final String diet_id_list = "diet_id_list";
    public static final String diet_type_id = "diet_type_id";
    public static final String address_id = "address_id";
    public static final String promocode_id="promocode_id";
    public static final String delivery_address = "delivery_address";
    public static final String edit_delivery_address = "edit_delivery_address";
    public static final String favourite_chefs = "favourite_chefs";
    public static final String is_chef_available = "is_chef_available";

    /**
     * access_token is a lower-case key distinct from Authorization above; they are two separate
     * strings even if they carry related values.
     */
    public static final String access_token = "access_token";
    public static final String change_language = "change_language";
    public static final String language_id = "language_id";
    public static final String driver2consumer_rating = "driver2consumer_rating";
    public static final String driver2consumer_feedback = "driver2consumer_feedback";
    public static final String edit = "edit";
    public static final String select_on_map = "select_on_map";
    public static final String book_job_json = "book_job_json";
    public static final String currency_id = "currency_id";

    public static final String card_id = "card_id";
    public static final String complaint = "complaint";
    public static final String coupon_code = "coupon_code";

    public static final String start_date = "start_date";
    public static final String end_date = "end_date";
    public static final String start_address = "start_address";
    public static final String finish_address = "finish_address";
    public static final String drop_off_location = "drop_off_location";
    public static final String start_latitude = "start_latitude";
    public static final String start_longitude = "start_longitude";
    public static final String finish_latitude = "finish_latitude";
    public static final String finish_longitude = "finish_longitude";

    public static final String pick_up_location_latitude="pick_up_location_latitude";
    public static final String pick_up_location_longitude="pick_up_location_longitude";
    public static final String drop_off_location_latitude="drop_off_location_latitude";
    public static final String drop_off_location_longitude="drop_off_location_longitude";

    //for sorting
    public static final String selected_sort = "selected_sort";
    public static final String order_above_amount = "order_above_amount";

    // order status
    public static final String order_placed = "order_placed";
    public static final String placed_order_id = "placed_order_id";
    public static final String placed_order_delivery_date = "placed_order_delivery_date";
    public static final String placed_order_delivery_time = "placed_order_delivery_time";
    public static final String placed_order_delivery_time_id = "placed_order_delivery_time_id";

    public static final String request_type = "request_type";

    public static final String is_push_notification = "is_push_notification";
    public static final String is_mobile_push_notification = "is_mobile_push_notification";
    public static final String is_mobile_verification = "is_mobile_verification";
    public static final String is_email_verified = "is_email_verified";
    public static final String is_favourite = "is_favourite";
    public static final String faq_category_id = "faq_category_id";
    public static final String postal_code = "postal_code";

    public static final String food_settings = "food_settings";
    public static final String food_settings_list = "food_settings_list";
    public static final String app_settings = "app_settings";

    /**
     * driver_id here and DRIVER_ID further down differ only in case, so they are two distinct
     * keys.
     */
    public static final String driver_id = "driver_id";
    public static final String is_sms_order_confirmation = "is_sms_order_confirmation";
    public static final String is_sms_delivery_notification = "is_sms_delivery_notification";
    public static final String is_sms_announcement_promotion = "is_sms_announcement_promotion";
    public static final String is_exploring_chefsy_email = "is_exploring_chefsy_email";
    public static final String is_announcement_promotions_email = "is_announcement_promotions_email";
    public static final String ispayment = "ispayment";
    public static final String edit_basket_delivery_address = "edit_basket_delivery_address";
    public static final String edit_basket = "edit_basket";
    public static final String default_card = "default_card";
    /**
     * From here on several members are static but not final. Any code can reassign them, and the
     * new text then replaces the value for every later reader. They are also not compile-time
     * constants, so they cannot serve as case labels in a switch on strings.
     */
    public static String minorder = "minorder";
    public static String order = "order";
    public static String basket_chef_name = "basket_chef_name";
    public static final String basket_from_chef = "basket_from_chef";
    public static String address_top_header_not = "address_top_header_not";
    public static String instruction_chef_develry_info = "instruction_chef_develry_info";
    public static String instruction_driver_develry_info = "instruction_driver_develry_info";
    public static String contact_develry_info = "contact_develry_info";
    public static String explor_selected_calander_date = "explor_selected_calander_date";
    /**
     * COMPLETED, EXIT, PREPARED, PAUSED, STARTED, NOTSTARTED and RESTARTED hold capitalised words.
     * String equals is case-sensitive, so completed or Restarted would not match; RESTARTED keeps
     * its inner capital S.
     */
    public static String COMPLETED = "Completed";
    public static String EXIT = "Exit";
    public static String PROVIDERID = "PROVIDERID";
    public static String PREPARED = "Prepared";
    public static final String chef_page_show_item = "chef_page_show_item";
    public static String PAUSED = "Paused";
    /**
     * The value is order_caption, not the field's name; in the same way, ORDER_TYPE stores
     * notification_type.
     */
    public static final String ORDER_STATUS_CAPTION = "order_caption";
    public static final String ORDER_DATE = "order_date";
    public static final String ORDER_SHOP_NAME = "order_shop_name";
    public static final String ORDER_TYPE = "notification_type";
    public static String STARTED = "Started";
    public static String NOTSTARTED = "NotStarted";
    public static String RESTARTED = "ReStarted";

    public static final String chef_Id = "chef_Id";
    /**
     * An int code compared only by value, so whatever sends it and whatever checks it must both
     * read this constant to match.
     */
    public static final int PERMISSION_CODE = 123;
    // Location update intervals in milliseconds
    public static final int LOCATION_INTERVAL = 10000;
    /**
     * Per the comment above both values are in milliseconds: 10000 is 10 seconds and 1000 is 1
     * second, so the fastest interval is one tenth of the regular one.
     */
    public static final int FASTEST_LOCATION_INTERVAL = 1000;
    /**
     * setAddress, setAddressLat and setAddressLng are three keys, so an address and its two
     * coordinates can be stored together and read back separately.
     */
    public static final String setAddress = "setAddress";
    public static final String setAddressLat = "setAddressLat";
    public static final String setAddressLng = "setAddressLng";
    public static final String try_Address = "try_Address";

    public static final String chef_name = "chef_name";
    public static final String min_order_value = "min_order_value";
    /**
     * Stored keys such as talltax_charge keep their spelling exactly as written, so matching code
     * must use the same spelling.
     */
    public static final String talltax_charge = "talltax_charge";
    public static final String tips = "tips";
    public static final String road_tax = "road_tax";
    public static final String discount_value = "discount_value";
    public static final String discount_type = "discount_type";
    public static final String discount_percentage = "discount_percentage";
    public static final String promocode = "promocode";
    public static final String promocode_discount = "promocode_discount";
    public static final String parent_code = "parent_code";
    public static final String family_country_code = "family_country_code";
    public static final String family_number = "family_number";
    public static final String family_name = "family_name";
    public static final String address_details = "address_details";
    public static final String allergic_to = "allergic_to";
    public static final String booking_request = "booking_request";
    public static final String booking_requestforfriends = "booking_requestforfriends";
    public static final String cuisine_like_id = "cuisine_like_id";
    public static final String cuisine_dislike_id = "cuisine_dislike_id";
    public static final String date = "date";
    public static final String amount_pay = "amount_pay";
    public static final String cancellation_reason = "cancellation_reason";
    public static final String additional_charge_type_id = "additional_charge_type_id";
    public static final String package_id = "package_id";

    //Card
    public static final String consumer_cards = "consumer_cards";

    /**
     * alert and success are the ints 1 and 2. Because they differ, one int can record which of the
     * two was meant, and any other number matches neither.
     */
    public static final int alert = 1;
    public static final int success = 2;
    /**
     * Unlike most members this is the literal message text rather than a key to look text up by;
     * comparing against it needs the exact wording and capitals.
     */
    public static final String MSG_Please_Turn_On_Internet = "Please Turn On Internet";

    //Part of the Language below these are follow below
    public static final String Noti_Id = "Noti_Id";
    /**
     * Not final, unlike the members beside it, so VEHICLEMODEL can be reassigned at run time, and
     * the change applies to every later reader.
     */
    public static String VEHICLEMODEL = "VEHICLEMODEL";
    public static final String DEFAULT_LANGUAGE_CODE = "DEFAULT_LANGUAGE_CODE";

    //Part of the Driver Module below Fields are follow below
    public static final String DRIVER_ID = "DRIVER_ID";
    public static final String DRIVER_STATUS = "DRIVER_STATUS";
    public static final String DRIVER_RATING = "DRIVER_RATING";
    public static final String DRIVER_EARNING = "DRIVER_EARNING";
    public static final String vehicle_type_id="vehicle_type_id";
    public static final String fleet_type_id="fleet_type_id";
    public static final String vehicle_plate="vehicle_plate";
    public static final String parking_charge = "parking_charge";
    public static final String SOCIAL = "SOCIAL";
    /**
     * The four vehicle photo keys name front, left, rear and right separately, so each image
     * travels under its own entry.
     */
    public static final String vehicle_photo_front = "vehicle_photo_front";
    public static final String vehicle_photo_left = "vehicle_photo_left";
    public static final String vehicle_photo_rear = "vehicle_photo_rear";
    public static final String vehicle_photo_right = "vehicle_photo_right";
    /**
     * nric_front and nric_back, like driver_license and driver_license_back, are front and back
     * pairs stored under separate keys.
     */
    public static final String nric_front = "nric_front";
    public static final String nric_back = "nric_back";
    public static final String driver_license = "driver_license";
    public static final String driver_license_back = "driver_license_back";
    public static final String insurance_photo = "insurance_photo";
    /**
     * language_labels, language_title, language_code and languages are four distinct keys.
     * language_code also differs from LANGUAGECODE and DEFAULT_LANGUAGE_CODE above.
     */
    public static final String language_labels = "language_labels";
    public static final String language_title = "language_title";
    public static final String language_code = "language_code";
    public static final String languages = "languages";
    public static final String rating = "rating";
    public static final String book_type="book_type";
  /**
   * invite_url, like every key here, only matches when the same exact text is used on both the
   * writing side and the reading side.
   */
  public static final String invite_url = "invite_url";
}
