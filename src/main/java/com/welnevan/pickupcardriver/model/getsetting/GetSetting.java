/*
 * Models a settings reply: Gson fills error, status and a list of GetSettingData records, each a
 * flat set of JSON keys covering contact details, store and social links, percentages, a radius
 * and service credentials. Nothing here parses, checks or combines values; each getter returns its
 * field as is and each setter replaces it. Settings that look numeric, such as the deduct
 * percentages, driver trip radius and wallet discount, are Strings, so a caller must parse them
 * and handle null or non-numeric text. Only __v and invite_friend_commission are parsed as
 * numbers.
 */
package com.welnevan.pickupcardriver.model.getsetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSetting {

    /**
     * Typed Object, so Gson returns whatever shape the JSON holds: a String, a Double for a
     * number, a Boolean, a Map for an object, a List for an array, or null when the key is absent
     * or JSON null.
     */
    @SerializedName("error")
    @Expose
    private Object error;
    /**
     * Kept as text; any comparison against a success value is left to the caller.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Starts null, stays null if the JSON has no data key, and becomes an empty list for an empty
     * array, so code that reads the first entry needs both a null check and a size check.
     */
    @SerializedName("data")
    @Expose
    private List<GetSettingData> data = null;

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public List<GetSettingData> getData() {
        return data;
    }

    public void setData(List<GetSettingData> data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * A non-static inner class, so each instance is tied to an enclosing GetSetting, and code that
     * builds one by hand needs an outer instance, as in setting.new GetSettingData().
     */
    public class GetSettingData {

        /**
         * The leading underscores of _id and __v exist only in the JSON names; callers use the
         * Java names id and v.
         */
        @SerializedName("_id")
        @Expose
        private String id;
        @SerializedName("call_us")
        @Expose
        private String callUs;
        @SerializedName("support_email")
        @Expose
        private String supportEmail;
        @SerializedName("fb_url")
        @Expose
        private String fbUrl;
        @SerializedName("twitter_url")
        @Expose
        private String twitterUrl;
        @SerializedName("instagram_url")
        @Expose
        private String instagramUrl;
        @SerializedName("linkedin_url")
        @Expose
        private String linkedinUrl;
        /**
         * A boxed Integer, so a missing __v stays null, and unboxing it into an int throws
         * NullPointerException.
         */
        @SerializedName("__v")
        @Expose
        private Integer v;
        @SerializedName("apple_store")
        @Expose
        private String appleStore;
        @SerializedName("google_playstore")
        @Expose
        private String googlePlaystore;
        @SerializedName("app_name")
        @Expose
        private String appName;
        @SerializedName("default_email")
        @Expose
        private String defaultEmail;
        @SerializedName("default_footer")
        @Expose
        private String defaultFooter;
        @SerializedName("default_name")
        @Expose
        private String defaultName;
        /**
         * currency is stored as sent; no formatting or symbol lookup happens in this class.
         */
        @SerializedName("currency")
        @Expose
        private String currency;
        /**
         * A String even though it reads like a number: Double.parseDouble("10") gives 10.0, a null
         * value makes that call throw NullPointerException, and text such as "ten" throws
         * NumberFormatException, so callers must handle both cases.
         */
        @SerializedName("pickcab_deduct_percentage")
        @Expose
        private String pickcabDeductPercentage;
        /**
         * This field and the following key, token and sid fields are ordinary Strings copied from
         * the reply, with no transformation, like every other field here.
         */
        @SerializedName("stripe_live_key")
        @Expose
        private String stripeLiveKey;
        @SerializedName("stripe_test_key")
        @Expose
        private String stripeTestKey;
        /**
         * Separate from the top-level status field; both are Strings but they come from different
         * JSON keys.
         */
        @SerializedName("stripe_status")
        @Expose
        private String stripeStatus;
        @SerializedName("mailgun_api_key")
        @Expose
        private String mailgunApiKey;
        @SerializedName("mailgun_domain")
        @Expose
        private String mailgunDomain;
        @SerializedName("twilio_account_sid")
        @Expose
        private String twilioAccountSid;
        @SerializedName("twilio_auth_token")
        @Expose
        private String twilioAuthToken;
        @SerializedName("twilio_caller_id")
        @Expose
        private String twilioCallerId;
        @SerializedName("twilio_mobile_no")
        @Expose
        private String twilioMobileNo;
        @SerializedName("twilio_twiml_app_sid")
        @Expose
        private String twilioTwimlAppSid;
        @SerializedName("android_server_key")
        @Expose
        private String androidServerKey;
        @SerializedName("bundle_id_csutomer")
        @Expose
        private String bundleIdCsutomer;
        @SerializedName("bundle_id_driver")
        @Expose
        private String bundleIdDriver;
        @SerializedName("key_id_ios")
        @Expose
        private String keyIdIos;
        @SerializedName("team_id_ios")
        @Expose
        private String teamIdIos;
        /**
         * Stored as text in the same way as pickcabDeductPercentage; the two percentages come from
         * separate keys and nothing here relates them.
         */
        @SerializedName("fetch_deduct_percentage")
        @Expose
        private String fetchDeductPercentage;
        /**
         * Arrives as text with no unit attached in the code, so it has to be parsed before any
         * distance comparison.
         */
        @SerializedName("driver_trip_radius")
        @Expose
        private String driverTripRadius;
        /**
         * walletDiscount is also a String and needs the same null and number checks before any
         * arithmetic.
         */
        @SerializedName("wallet_discount")
        @Expose
        private String walletDiscount;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("pinterest_url")
        @Expose
        private String pinterestUrl;
        /**
         * The panic and SOS numbers are Strings, so a leading plus sign or zero survives exactly
         * as sent.
         */
        @SerializedName("panic_customer_number")
        @Expose
        private String panicCustomerNumber;
        @SerializedName("sos_customer_number")
        @Expose
        private String sosCustomerNumber;
        /**
         * Unlike the other fields, this Java name keeps the snake_case JSON key; it is a boxed
         * Double, so Gson stores a JSON number directly (2.5 stays 2.5), and a missing key leaves
         * null.
         */
        @SerializedName("invite_friend_commission")
        @Expose
        private Double invite_friend_commission;

        /**
         * Can return null; arithmetic on the result unboxes it, so check for null first to avoid a
         * NullPointerException.
         */
        public Double getInvite_friend_commission() {
            return invite_friend_commission;
        }

        public void setInvite_friend_commission(Double invite_friend_commission) {
            this.invite_friend_commission = invite_friend_commission;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCallUs() {
            return callUs;
        }

        public void setCallUs(String callUs) {
            this.callUs = callUs;
        }

        public String getSupportEmail() {
            return supportEmail;
        }

        public void setSupportEmail(String supportEmail) {
            this.supportEmail = supportEmail;
        }

        public String getFbUrl() {
            return fbUrl;
        }

        public void setFbUrl(String fbUrl) {
            this.fbUrl = fbUrl;
        }

        public String getTwitterUrl() {
            return twitterUrl;
        }

        public void setTwitterUrl(String twitterUrl) {
            this.twitterUrl = twitterUrl;
        }

        public String getInstagramUrl() {
            return instagramUrl;
        }

        public void setInstagramUrl(String instagramUrl) {
            this.instagramUrl = instagramUrl;
        }

        public String getLinkedinUrl() {
            return linkedinUrl;
        }

        public void setLinkedinUrl(String linkedinUrl) {
            this.linkedinUrl = linkedinUrl;
        }

        public Integer getV() {
            return v;
        }

        public void setV(Integer v) {
            this.v = v;
        }

        public String getAppleStore() {
            return appleStore;
        }

        public void setAppleStore(String appleStore) {
            this.appleStore = appleStore;
        }

        public String getGooglePlaystore() {
            return googlePlaystore;
        }

        public void setGooglePlaystore(String googlePlaystore) {
            this.googlePlaystore = googlePlaystore;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getDefaultEmail() {
            return defaultEmail;
        }

        public void setDefaultEmail(String defaultEmail) {
            this.defaultEmail = defaultEmail;
        }

        public String getDefaultFooter() {
            return defaultFooter;
        }

        public void setDefaultFooter(String defaultFooter) {
            this.defaultFooter = defaultFooter;
        }

        public String getDefaultName() {
            return defaultName;
        }

        public void setDefaultName(String defaultName) {
            this.defaultName = defaultName;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPickcabDeductPercentage() {
            return pickcabDeductPercentage;
        }

        public void setPickcabDeductPercentage(String pickcabDeductPercentage) {
            this.pickcabDeductPercentage = pickcabDeductPercentage;
        }

        public String getStripeLiveKey() {
            return stripeLiveKey;
        }

        public void setStripeLiveKey(String stripeLiveKey) {
            this.stripeLiveKey = stripeLiveKey;
        }

        public String getStripeTestKey() {
            return stripeTestKey;
        }

        public void setStripeTestKey(String stripeTestKey) {
            this.stripeTestKey = stripeTestKey;
        }

        public String getStripeStatus() {
            return stripeStatus;
        }

        public void setStripeStatus(String stripeStatus) {
            this.stripeStatus = stripeStatus;
        }

        public String getMailgunApiKey() {
            return mailgunApiKey;
        }

        public void setMailgunApiKey(String mailgunApiKey) {
            this.mailgunApiKey = mailgunApiKey;
        }

        public String getMailgunDomain() {
            return mailgunDomain;
        }

        public void setMailgunDomain(String mailgunDomain) {
            this.mailgunDomain = mailgunDomain;
        }

        public String getTwilioAccountSid() {
            return twilioAccountSid;
        }

        public void setTwilioAccountSid(String twilioAccountSid) {
            this.twilioAccountSid = twilioAccountSid;
        }

        public String getTwilioAuthToken() {
            return twilioAuthToken;
        }

        public void setTwilioAuthToken(String twilioAuthToken) {
            this.twilioAuthToken = twilioAuthToken;
        }

        public String getTwilioCallerId() {
            return twilioCallerId;
        }

        public void setTwilioCallerId(String twilioCallerId) {
            this.twilioCallerId = twilioCallerId;
        }

        public String getTwilioMobileNo() {
            return twilioMobileNo;
        }

        public void setTwilioMobileNo(String twilioMobileNo) {
            this.twilioMobileNo = twilioMobileNo;
        }

        public String getTwilioTwimlAppSid() {
            return twilioTwimlAppSid;
        }

        public void setTwilioTwimlAppSid(String twilioTwimlAppSid) {
            this.twilioTwimlAppSid = twilioTwimlAppSid;
        }

        public String getAndroidServerKey() {
            return androidServerKey;
        }

        public void setAndroidServerKey(String androidServerKey) {
            this.androidServerKey = androidServerKey;
        }

        public String getBundleIdCsutomer() {
            return bundleIdCsutomer;
        }

        public void setBundleIdCsutomer(String bundleIdCsutomer) {
            this.bundleIdCsutomer = bundleIdCsutomer;
        }

        public String getBundleIdDriver() {
            return bundleIdDriver;
        }

        public void setBundleIdDriver(String bundleIdDriver) {
            this.bundleIdDriver = bundleIdDriver;
        }

        public String getKeyIdIos() {
            return keyIdIos;
        }

        public void setKeyIdIos(String keyIdIos) {
            this.keyIdIos = keyIdIos;
        }

        public String getTeamIdIos() {
            return teamIdIos;
        }

        public void setTeamIdIos(String teamIdIos) {
            this.teamIdIos = teamIdIos;
        }

        public String getFetchDeductPercentage() {
            return fetchDeductPercentage;
        }

        public void setFetchDeductPercentage(String fetchDeductPercentage) {
            this.fetchDeductPercentage = fetchDeductPercentage;
        }

        /**
         * Returns the raw radius string, possibly null; each caller does its own parsing.
         */
        public String getDriverTripRadius() {
            return driverTripRadius;
        }

        public void setDriverTripRadius(String driverTripRadius) {
            this.driverTripRadius = driverTripRadius;
        }

        /**
         * Returns the discount as the unparsed string from the reply.
         */
        public String getWalletDiscount() {
            return walletDiscount;
        }

        public void setWalletDiscount(String walletDiscount) {
            this.walletDiscount = walletDiscount;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPinterestUrl() {
            return pinterestUrl;
        }

        public void setPinterestUrl(String pinterestUrl) {
            this.pinterestUrl = pinterestUrl;
        }

        public String getPanicCustomerNumber() {
            return panicCustomerNumber;
        }

        public void setPanicCustomerNumber(String panicCustomerNumber) {
            this.panicCustomerNumber = panicCustomerNumber;
        }

        /**
         * Returns the stored text unchanged; none of the getters in GetSettingData trims or
         * formats its value.
         */
        public String getSosCustomerNumber() {
            return sosCustomerNumber;
        }

        public void setSosCustomerNumber(String sosCustomerNumber) {
            this.sosCustomerNumber = sosCustomerNumber;
        }
    }
}
