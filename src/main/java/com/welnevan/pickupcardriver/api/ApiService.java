/*
 * Declares the Retrofit endpoints the driver app calls: login and OTP, profile and vehicles, the
 * trip steps, wallet and packages, language labels, settings, notifications and a directions
 * lookup. Retrofit builds the implementation from the annotations, and each method describes one
 * request whose path resolves against the base URL the Retrofit instance is built with. Form posts
 * send their @Field values url-encoded, and multipart posts send @Part values. Most calls return
 * Observable<Response<T>>, so a non-2xx reply is emitted as a Response to inspect rather than as
 * an error. The two Single methods emit the parsed body directly.
 */
package com.welnevan.pickupcardriver.api;

import com.welnevan.pickupcardriver.model.DriverStatusAPIResponses.DriverStatusAPIResponse;
import com.welnevan.pickupcardriver.model.GetSuggestionAmountResponses.GetSuggestionAmountResponse;
import com.welnevan.pickupcardriver.model.SuccessResponse;
import com.welnevan.pickupcardriver.model.TripDetailApiResponses.TripDetailApiResponse;
import com.welnevan.pickupcardriver.model.addaditionalcharges.AddAditionalCharges;
import com.welnevan.pickupcardriver.model.addnewvehicleresponse.AddNewVehicleResponse;
import com.welnevan.pickupcardriver.model.buypackageresponse.BuyPackageResponse;
import com.welnevan.pickupcardriver.model.carlistapiresponse.CarlistApiResponse;
import com.welnevan.pickupcardriver.model.checktripstartornotresponse.TripStartorNotResponse;
import com.welnevan.pickupcardriver.model.commonapiresponse.CommanApiResposne;
import com.welnevan.pickupcardriver.model.contactusresponse.ContactUsApiResponse;
import com.welnevan.pickupcardriver.model.driverregisterresponse.RegisterApiResponse;
import com.welnevan.pickupcardriver.model.getderiverprofile.DriverProfileAPIResponse;
import com.welnevan.pickupcardriver.model.getsetting.GetSetting;
import com.welnevan.pickupcardriver.model.geturlresponse.GetURLResponse;
import com.welnevan.pickupcardriver.model.historytripresponse.HistortTripResponse;
import com.welnevan.pickupcardriver.model.languagelableresponse.LanguageLabelPayload;
import com.welnevan.pickupcardriver.model.languagelistapi.LanguageListApiResponse;
import com.welnevan.pickupcardriver.model.loginresponse.LoginApiResponse;
import com.welnevan.pickupcardriver.model.map_poliline.Result;
import com.welnevan.pickupcardriver.model.newjobapiresponse.NewJobApiResponse;
import com.welnevan.pickupcardriver.model.notificationlistresponse.NotificationListResponse;
import com.welnevan.pickupcardriver.model.onlineofflineresponse.OnlineOfflineResponse;
import com.welnevan.pickupcardriver.model.packagehistoryapi.PackageHistoryResponse;
import com.welnevan.pickupcardriver.model.purchasepackageresponse.purchasepackageresponse;
import com.welnevan.pickupcardriver.model.sucess.SucessResponse;
import com.welnevan.pickupcardriver.model.updateprofilepicapiresponse.UpdateProfilePicApiResponse;
import com.welnevan.pickupcardriver.model.wallethistoryresponse.WalletHistoryResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    public static final String language_id = "language_id";

    public static final String BASE_URL = "";

    @FormUrlEncoded
    @POST("common/contact-us")
    Observable<Response<ContactUsApiResponse>> callContactUsAPI(@Field("user_id") String user_id,
                                                                @Field("user_type") String user_type,
                                                                @Field("question") String question);


    /**
     * Sends the same user_id and type pair that logout also carries. The list comes back parsed
     * into NotificationListResponse.
     */
    @FormUrlEncoded
    @POST("common/notification")
    Observable<Response<NotificationListResponse>> callNotificationListAPI(@Field("user_id") String user_id,
                                                                           @Field("type") String type);


    /**
     * Sends device_token next to type and user_id. The same kind of token is also sent by LoginAPI
     * and CallRegisterAPI.
     */
    @FormUrlEncoded
    @POST("common/logout")
    Observable<Response<SuccessResponse>> logout(@Field("type") String type,
                                                 @Field("user_id") String user_id,
                                                 @Field("device_token") String device_token);


    /**
     * Asks for the OTP again using driver_id. OTPVerificationAPI, by contrast, identifies the
     * driver by mobile.
     */
    @FormUrlEncoded
    @POST("driver/resend-otp")
    Observable<Response<CommanApiResposne>> callResendOTP(@Field("driver_id") String driver_id
    );

    /**
     * Posts only language_id to common/package. Buying a package with payment data goes through
     * callbuypackageAPI instead.
     */
    @FormUrlEncoded
    @POST("common/package")
    Observable<Response<BuyPackageResponse>> buyPackageAPI(@Field("language_id") String language_id);


    /**
     * Replies with CommanApiResposne, the same wrapper type used by callResendOTP and
     * callRatingAPI.
     */
    @FormUrlEncoded
    @POST("cms/get-cms-link")
    Observable<Response<CommanApiResposne>> getCms(@Field("language_id") String language_id

    );


    /*Multipart API*/
    @Multipart
    @POST("common/upload-image")
    Observable<Response<UpdateProfilePicApiResponse>> callUploadPhotoApi(@Part MultipartBody.Part profile_image
    );


    /**
     * Takes the driver id and language id and parses the reply as NewJobApiResponse.
     */
    @FormUrlEncoded
    @POST("trip/get-new-trip-driver")
    Observable<Response<NewJobApiResponse>> getNewJobAPI(@Field("driver_id") String driver_id,
                                                         @Field("language_id") String language_id
    );

    /**
     * date is passed through as whatever string the caller builds. Nothing here formats or checks
     * it.
     */
    @FormUrlEncoded
    @POST("trip/get-driver-trips")
    Observable<Response<HistortTripResponse>> TripHistoryAPI(@Field("driver_id") String driver_id,
                                                             @Field("language_id") String language_id,
                                                             @Field("date") String date
    );


    /**
     * Identifies the trip by trip_id alone, unlike the driver-scoped trip calls around it.
     */
    @FormUrlEncoded
    @POST("trip/get-trip-details")
    Observable<Response<TripDetailApiResponse>> getTripDetailAPI(@Field("trip_id") String trip_id,
                                                                 @Field("language_id") String language_id
    );

    /**
     * The cancel, accept, pickup, start and finish calls all send the driver_id and trip_id pair
     * and all parse the same SucessResponse.
     */
    @FormUrlEncoded
    @POST("trip/cancel-driver-trip")
    Observable<Response<SucessResponse>> CancelTrip(@Field("driver_id") String driver_id,
                                                    @Field("trip_id") String trip_id
    );


    /**
     * Sends the same two fields as CancelTrip, and the two differ only by path.
     */
    @FormUrlEncoded
    @POST("trip/accept-trip")
    Observable<Response<SucessResponse>> acceptJob(@Field("driver_id") String driver_id,
                                                   @Field("trip_id") String trip_id
    );


    /**
     * Sends no coordinates, unlike starttripAPI and finishtripAPI.
     */
    @FormUrlEncoded
    @POST("trip/pickup-driver")
    Observable<Response<SucessResponse>> pickupdriverAPI(@Field("driver_id") String driver_id,
                                                         @Field("trip_id") String trip_id
    );

    /**
     * Coordinates are strings, so the caller chooses their precision. For example, a latitude of
     * 1.3521 must be turned into "1.3521" before the call.
     */
    @FormUrlEncoded
    @POST("trip/start-trip")
    Observable<Response<SucessResponse>> starttripAPI(@Field("driver_id") String driver_id,
                                                      @Field("trip_id") String trip_id,
                                                      @Field("start_latitude") String start_latitude,
                                                      @Field("start_longitude") String start_longitude

    );

    /**
     * Also sends language_id, the only call among cancel, accept, pickup, start and finish that
     * does. Coordinates are strings, as in starttripAPI.
     */
    @FormUrlEncoded
    @POST("trip/finish-trip")
    Observable<Response<SucessResponse>> finishtripAPI(@Field("driver_id") String driver_id,
                                                       @Field("trip_id") String trip_id,
                                                       @Field("finish_latitude") String finish_latitude,
                                                       @Field("finish_longitude") String finish_longitude,
                                                       @Field("language_id") String language_id
    );

    /**
     * The rating is a float that Retrofit's default string conversion turns into text, so 4.5f is
     * sent as "4.5" and 4f as "4.0".
     */
    @FormUrlEncoded
    @POST("trip/rating-trip")
    Observable<Response<CommanApiResposne>> callRatingAPI(@Field("trip_id") String trip_id,
                                                          @Field("driver2consumer_rating") float driver2consumer_rating,
                                                          @Field("driver2consumer_feedback") String driver2consumer_feedback);


    /**
     * Sends only driver_id, with no trip id, and parses the reply as TripStartorNotResponse.
     */
    @FormUrlEncoded
    @POST("trip/trip-start-or-not")
    Observable<Response<TripStartorNotResponse>> callChecktripstartornot(@Field("driver_id") String driver_id

    );


    @FormUrlEncoded
    @POST("vehicle/get-vehicle-type-driver")
    Observable<Response<CarlistApiResponse>> getCarListAPI(@Field("language_id") String language_id);

    /**
     * Takes no parameters and so has no form annotation. This no-argument getLanguageList is
     * separate from the one-argument overload at the end, which posts to a different path and
     * returns a Single.
     */
    @POST("language/get-language")
    Observable<Response<LanguageListApiResponse>> getLanguageList();

    /**
     * A field-less post like getLanguageList, with the reply parsed into GetSetting.
     */
    @POST("setting/get-setting")
    Observable<Response<GetSetting>> getSetting();


    /**
     * type and status are passed through as the caller's strings. Nothing here limits their
     * values.
     */
    @FormUrlEncoded
    @POST("driver/notification-status")
    Observable<Response<OnlineOfflineResponse>> setOnlineOffLine(@Field("driver_id") String driver_id,
                                                                 @Field("type") String type,
                                                                 @Field("status") String status
    );


    /**
     * Sends only driver_id and parses the reply as DriverStatusAPIResponse.
     */
    @FormUrlEncoded
    @POST("driver/get-driver-last-status")
    Observable<Response<DriverStatusAPIResponse>> getDriverStatusAPI(@Field("driver_id") String driver_id
    );


    /**
     * Logs in with mobile and country code plus four device fields. No OTP is sent here, because
     * OTPVerificationAPI carries it separately.
     */
    @FormUrlEncoded
    @POST("driver/driver-authentication")
    Observable<Response<LoginApiResponse>> LoginAPI(@Field("mobile") String mobile,
                                                    @Field("mobile_country_code") String mobile_country_code,
                                                    @Field("device_id") String device_id,
                                                    @Field("device_type") String device_type,
                                                    @Field("device_token") String device_token,
                                                    @Field("device_name") String device_name
    );


    /**
     * The Java parameter is named id but the form key is driver_id. The annotation value, not the
     * parameter name, decides what is sent.
     */
    @FormUrlEncoded
    @POST("driver/get-driver-profile")
    Observable<Response<DriverProfileAPIResponse>> getProfileAPI(@Field("driver_id") String id
    );


    /**
     * Returns the same DriverProfileAPIResponse as getProfileAPI and getWalletBalanceAPI, so one
     * parsed type covers all three replies.
     */
    @FormUrlEncoded
    @POST("driver/update-driver-profile")
    Observable<Response<DriverProfileAPIResponse>> UpdateProfileAPI(@Field("driver_id") String driver_id,
                                                                    @Field("first_name") String first_name,
                                                                    @Field("last_name") String last_name,
                                                                    @Field("email") String email,
                                                                    @Field("mobile") String mobile,
                                                                    @Field("mobile_country_code") String mobile_country_code
    );


    /**
     * Image fields such as profile_picture and nric_front are form strings, not file parts, since
     * only callUploadPhotoApi and callUploadProfilePicApi send file bytes. Every parameter is a
     * String, so swapping two arguments still compiles and sends the wrong values under the wrong
     * keys.
     */
    @FormUrlEncoded
    @POST("driver/driver-register")
    Observable<Response<RegisterApiResponse>> CallRegisterAPI(@Field("first_name") String first_name,
                                                              @Field("last_name") String last_name,
                                                              @Field("mobile") String mobile,
                                                              @Field("mobile_country_code") String mobile_country_code,
                                                              @Field("email") String email,
                                                              @Field("profile_picture") String profile_picture,
                                                              @Field("driver_license") String driver_license,
                                                              @Field("driver_license_back") String driver_license_back,
                                                              @Field("nric_front") String nric_front,
                                                              @Field("nric_back") String nric_back,
                                                              @Field("vehicle_type_id") String vehicle_type_id,
                                                              @Field("vehicle_number") String vehicle_number,
                                                              @Field("road_tax") String road_tax,
                                                              @Field("insurance_photo") String insurance_photo,
                                                              @Field("vehicle_photo_front") String vehicle_photo_front,
                                                              @Field("vehicle_photo_rear") String vehicle_photo_rear,
                                                              @Field("vehicle_photo_right") String vehicle_photo_right,
                                                              @Field("vehicle_photo_left") String vehicle_photo_left,

                                                              @Field(ApiService.language_id) String language_id,
                                                              @Field("device_id") String device_id,
                                                              @Field("device_type") String device_type,
                                                              @Field("device_token") String device_token,
                                                              @Field("device_name") String device_name
    );

    /**
     * Sends the same vehicle fields as registration, from vehicle_type_id to vehicle_photo_left,
     * along with driver_id and request_type passed through as given.
     */
    @FormUrlEncoded
    @POST("driver/vehicle/add")
    Observable<Response<AddNewVehicleResponse>> AddVehicleAPI(@Field("driver_id") String driver_id,
    @Field("request_type") String request_type,
    @Field("vehicle_type_id") String vehicle_type_id,
    @Field("vehicle_number") String vehicle_number,
    @Field("road_tax") String road_tax,
    @Field("insurance_photo") String insurance_photo,
    @Field("vehicle_photo_front") String vehicle_photo_front,
    @Field("vehicle_photo_rear") String vehicle_photo_rear,
    @Field("vehicle_photo_right") String vehicle_photo_right,
    @Field("vehicle_photo_left") String vehicle_photo_left
    );

    /**
     * Sends driver_id only. It reuses AddNewVehicleResponse, as do the update, set-default and
     * delete calls.
     */
    @FormUrlEncoded
    @POST("driver/vehicle/get")
    Observable<Response<AddNewVehicleResponse>> GetVehicleAPI(@Field("driver_id") String driver_id

    );


    /**
     * Sends the same fields as AddVehicleAPI with vehicle_id added first. A swapped argument still
     * compiles, because all of them are strings.
     */
    @FormUrlEncoded
    @POST("driver/vehicle/update")
    Observable<Response<AddNewVehicleResponse>> UpdateVehicleAPI(
            @Field("vehicle_id") String vehicle_id,
            @Field("driver_id") String driver_id,
            @Field("request_type") String request_type,
            @Field("vehicle_type_id") String vehicle_type_id,
            @Field("vehicle_number") String vehicle_number,
            @Field("road_tax") String road_tax,
            @Field("insurance_photo") String insurance_photo,
            @Field("vehicle_photo_front") String vehicle_photo_front,
            @Field("vehicle_photo_rear") String vehicle_photo_rear,
            @Field("vehicle_photo_right") String vehicle_photo_right,
            @Field("vehicle_photo_left") String vehicle_photo_left
    );

    /**
     * Sends the driver and vehicle ids only, and the reply uses the shared vehicle response type.
     */
    @FormUrlEncoded
    @POST("driver/vehicle/set-default")
    Observable<Response<AddNewVehicleResponse>> setDefaultVehicleID(@Field("driver_id") String driver_id,
                                                                    @Field("vehicle_id") String vehicle_id

    );


    @Multipart
    @POST("driver/profile-upload")
    Observable<Response<SuccessResponse>> callUploadProfilePicApi(@Part MultipartBody.Part profile_picture,
                                                                  @Part("driver_id") RequestBody driver_id
    );


    /**
     * A field-less post whose reply is parsed as AddAditionalCharges.
     */
    @POST("common/get-additional-charge-type")
    Observable<Response<AddAditionalCharges>> getChargeType();

    /**
     * amount is a string, so the caller fixes its format, for example "12.50". The charge type id
     * is sent as given.
     */
    @FormUrlEncoded
    @POST("trip/add-additional-charge")
    Observable<Response<SuccessResponse>> AddChargesAPI(@Field("trip_id") String trip_id,
                                                        @Field("additional_charge_type_id") String additional_charge_type_id,
                                                        @Field("amount") String amount);

    /**
     * Sends the amount and transaction_id as strings. Nothing in this call ties the two together
     * or checks them.
     */
    @FormUrlEncoded
    @POST("driver/add-wallet")
    Observable<Response<SuccessResponse>> addWalletAPI(@Field("driver_id") String driver_id,
                                                       @Field("amount") String amount,
                                                       @Field("transaction_id") String transaction_id);


    /**
     * date is a string the caller formats, as in TripHistoryAPI.
     */
    @FormUrlEncoded
    @POST("driver/wallet-history")
    Observable<Response<WalletHistoryResponse>> getWalletHistory(@Field("driver_id") String driver_id,
                                                                 @Field("date") String date);


    /**
     * Sends the driver and language ids, and the reply is parsed as PackageHistoryResponse.
     */
    @FormUrlEncoded
    @POST("driver/package-history")
    Observable<Response<PackageHistoryResponse>> PackageHistoriAPI(@Field("driver_id") String driver_id,
                                                                   @Field("language_id") String language_id);


    /**
     * One of the two GET calls here, and it takes no parameters.
     */
    @GET("common/get-suggestion-amount-list")
    Observable<Response<GetSuggestionAmountResponse>> AountListAPI();

    /**
     * Verifies with mobile and otp only, with no country code, unlike LoginAPI.
     */
    @FormUrlEncoded
    @POST("driver/otp-verification")
    Observable<Response<SuccessResponse>> OTPVerificationAPI(
            @Field("mobile") String mobile,
            @Field("otp") String otp
    );

    /**
     * Six strings in a fixed order. amount and date are formatted by the caller, and payment_type
     * is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("driver/buy-package")
    Observable<Response<purchasepackageresponse>> callbuypackageAPI(
            @Field("driver_id") String driver_id,
            @Field("package_id") String package_id,
            @Field("transaction_id") String transaction_id,
            @Field("payment_type") String payment_type,
            @Field("amount") String amount,
            @Field("date") String date
    );

    /**
     * The wallet balance comes back in the profile response type, not a wallet-specific one.
     */
    @FormUrlEncoded
    @POST("driver/get-wallet")
    Observable<Response<DriverProfileAPIResponse>> getWalletBalanceAPI(@Field("driver_id") String driver_id
    );


    /**
     * Three methods post to language/get-label, and this one sends language_id and type.
     */
    @FormUrlEncoded
    @POST("language/get-label")
    Observable<Response<LanguageLabelPayload>> callgetLanguageLableAPI(
            @Field("language_id") String language_id,
            @Field("type") String type
    );

    /**
     * Adds driver_id to the label request, the only label variant that identifies the driver.
     */
    @FormUrlEncoded
    @POST("language/get-label")
    Observable<Response<LanguageLabelPayload>> callgetLanguageLableEDTPROFILEAPI(
            @Field("language_id") String language_id,
            @Field("driver_id") String driver_id,
            @Field("type") String type
    );

    /**
     * Sends the same two fields as callgetLanguageLableAPI, so both build identical requests for
     * the same arguments.
     */
    @FormUrlEncoded
    @POST("language/get-label")
    Observable<Response<LanguageLabelPayload>> callgetLanguageLableSPLASHAPI(
            @Field("language_id") String language_id,
            @Field("type") String type
    );

    /**
     * Uses the Google Directions API path and returns Single<Result>, so a non-2xx reply becomes
     * an error, unlike the Response-wrapped calls. All five values, including key, go into the
     * query string, and the relative path resolves against the instance's base URL like every
     * other call.
     */
    @GET("maps/api/directions/json")
    public Single<Result> getDirections(@Query("mode") String mode, @Query("transit_routing_preference") String rp,
                                        @Query("origin") String origin, @Query("destination") String dest, @Query("key") String key);


    /**
     * Deletes by driver and vehicle ids, and the reply uses the shared vehicle response type.
     */
    @FormUrlEncoded
    @POST("driver/vehicle/delete")
    Observable<Response<AddNewVehicleResponse>> deletVehicle(@Field("driver_id") String driver_id,
                                                             @Field("vehicle_id") String vehicle_id
    );

    /**
     * Overloads getLanguageList by argument count, but posts code to project/get-url and emits
     * GetURLResponse directly, so an HTTP failure arrives as onError.
     */
    @FormUrlEncoded
    @POST("project/get-url")
    Single<GetURLResponse> getLanguageList(@Field("code") String code);
}
