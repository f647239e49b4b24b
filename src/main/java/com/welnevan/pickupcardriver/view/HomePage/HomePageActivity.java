/*
 * Runs the driver's home screen. A navigation drawer swaps fragments into the main frame. A switch
 * sends the online or offline choice to the server. Eight digit views count down to a date the
 * server supplies. The server's driver-status reply sets stored preferences, the toolbar title,
 * the switch look and the countdown target. Each resume checks Play services, then the network,
 * then the location permissions, and then starts LocationMonitoringService once. Local broadcasts,
 * registered in onStart, carry push messages, trip status and account status. These either refresh
 * or re-add HomeFragment through setHomeFrag, or call logoutAPI, which clears the session and
 * moves to another screen. Views, the countdown handler and its runnable are static, so the static
 * countDownStart and other classes can reach them.
 */
package com.welnevan.pickupcardriver.view.HomePage;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.welnevan.pickupcardriver.LocationService.GPSTracker;
import com.welnevan.pickupcardriver.R;
import com.welnevan.pickupcardriver.api.ApiService;
import com.welnevan.pickupcardriver.api.NetworkManager;
import com.welnevan.pickupcardriver.model.DataModel;
import com.welnevan.pickupcardriver.model.DriverStatusAPIResponses.DriverStatusAPIResponse;
import com.welnevan.pickupcardriver.model.SuccessResponse;
import com.welnevan.pickupcardriver.model.errorresponse.ErrorResponse;
import com.welnevan.pickupcardriver.model.onlineofflineresponse.OnlineOfflineResponse;
import com.welnevan.pickupcardriver.services.LocationMonitoringService;
import com.welnevan.pickupcardriver.utils.GlobalMethods;
import com.welnevan.pickupcardriver.utils.Utility;
import com.welnevan.pickupcardriver.utils.Validate;
import com.welnevan.pickupcardriver.view.BaseActivity;
import com.welnevan.pickupcardriver.view.GotoPickUp.ReceiptFragment;
import com.welnevan.pickupcardriver.view.Login.SignUp_In_Select_Activity;
import com.welnevan.pickupcardriver.view.PaymentHistory.PaymentHistoryFragment;
import com.welnevan.pickupcardriver.view.Register.AlmostThereActivity;
import com.welnevan.pickupcardriver.view.history.HistoryFragment;
import com.welnevan.pickupcardriver.view.notification.NotificationFragment;
import com.welnevan.pickupcardriver.view.packages.BuyPackagesFragment;
import com.welnevan.pickupcardriver.view.profile.ProfileFragment;
import com.welnevan.pickupcardriver.view.settings.SettingsFragment;
import com.welnevan.pickupcardriver.view.wallet.WalletFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import retrofit2.Response;

/**
 * appPrefrence, setFragment, setToolbar, showLoading, hideLoading, showMsg, isOnline,
 * setLeftIconListner and OnLeftIconClick are used without being declared in this class, so they
 * come through BaseActivity's hierarchy.
 */
public class HomePageActivity extends BaseActivity {

    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.listDrawer)
    ListView listDrawer;
    DrawerItemCustomAdapter drawerItemCustomAdapter;
    @BindView(R.id.rl_drawer)
    RelativeLayout rlDrawer;
    /**
     * These views are static so other classes can reach them. Each initiliase call overwrites them
     * with the views of the newest instance of this activity.
     */
    public static ImageView imgMenu, imgMenuRight;
    public static TextView tvTitle;
    public static TextView tv_ToolbarFunc;
    /**
     * Holds eight entries. Each index matches a case in selectItem, so reordering the array
     * changes what a drawer row opens.
     */
    DataModel[] drawerItem;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.llCustomer)
    LinearLayout llCustomer;
    /**
     * Static, so other classes can read or change it. getDriverStatus sets its checked state and
     * drawables from the server reply, and initiliase attaches the click handler that sends a
     * change.
     */
    public static SwitchCompat switchOnOff;
    /**
     * Static header views. onCreate fills the name and picture from stored preferences. The
     * contact-number view shows the driver's rating, from preferences on resume and from the
     * status reply in getDriverStatus.
     */
    public static CircleImageView ivCustomerProfile;
    public static TextView tvCustomerName;
     public static TextView tvCustomerContactNo;

    private LinearLayout linear_layout_1;
    private LinearLayout linear_layout_2;
    HomeFragment homeFragment;
    @BindView(R.id.llCustomerDetails)
    LinearLayout llCustomerDetails;

    /**
     * Counts back presses at the root of the back stack. onBackPressed exits only when this is
     * already 1, and a delayed task resets it to 0 after two seconds.
     */
    int exitCount = 0;
    String mDriverId;
    LatLng mLatLong;
    Double mLatitude, mLongitude;

    /**
     * Two views per unit, for days, hours, minutes and seconds. They are static so the static
     * countDownStart can write to them.
     */
    public static TextView tvDay1, tvDay2, tvHour1, tvHour2, tvMin1, tvMin2, tvSec1, tvSec2;
    /**
     * Shared by countDownStart, onResume, onStop and getDriverStatus. Removing runnable from this
     * handler is what stops the countdown.
     */
    public static Handler handler = new Handler();
    /**
     * Target of the countdown. countDownStart replaces it with each date it receives, and onResume
     * restarts the countdown from it. It must parse with DATE_FORMAT, or every tick fails and is
     * logged.
     */
    public static String EVENT_DATE_TIME = "2019-01-30 07:40:07";
    /**
     * A 24-hour pattern. Because SimpleDateFormat is built from the pattern alone, it parses with
     * the device's default time zone and locale.
     */
    public static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Holds only the most recently created tick. removeCallbacks(runnable) therefore cancels only
     * that instance, which is why callers remove it before countDownStart builds a new one.
     */
    public static Runnable runnable;
    ProgressDialog gpsPrg;
    /**
     * Set in onActivityResult to poll for a GPS fix for up to sixty seconds. The tick and finish
     * callbacks read this field to cancel it.
     */
    public CountDownTimer countDownTimer;
    String languagecode;
    /**
     * Request code for the location-settings resolution dialog. onActivityResult compares against
     * it to know the result came from that dialog.
     */
    int REQUEST_CHECK_SETTINGS = 1;
    @BindView(R.id.tvDaysLBL)
    TextView tvDaysLBL;
    @BindView(R.id.tvHourLBL)
    TextView tvHourLBL;
    @BindView(R.id.tvMinLBL)
    TextView tvMinLBL;
    @BindView(R.id.tvSecLBL)
    TextView tvSecLBL;

    /**
     * Default drawer labels. setLabelDrawer replaces them with stored label strings before it
     * builds the drawer items.
     */
    String
            home = "Home",
            wallet = "Wallet",
            history = "History",
            earningHistory = "Package History",
            notification = "Notification",
            subscription = "Subscription",
            setting = "Setting",
            logout = "Logout";
    /**
     * Created in initiliase. onActivityResult reads it to check for an existing fix and to store
     * the coordinates once a fix arrives.
     */
    GPSTracker gpsTracker;
    /**
     * Plays the notification tone. Both trip receivers release any existing player before creating
     * a new one, so at most one player is held in this field.
     */
    MediaPlayer player;
    String TAG = "HomePageActivity";
    /**
     * Whether LocationMonitoringService has already been started.
     */
    public static boolean mAlreadyStartedService = false;

    /**
     * Passed with the location permission request so its result can be told apart from other
     * requests.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    /**
     * Notify broadcast when service is stopped
     */
    private BroadcastReceiver mServicesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("BroadcastListened", "Service tried to stop");
            Toast.makeText(context, "Service restarted", Toast.LENGTH_SHORT).show();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // start the service from background
                Intent i = new Intent(HomePageActivity.this, LocationMonitoringService.class);
                startService(i);
                mAlreadyStartedService = true;
            } else {
                Intent i = new Intent(HomePageActivity.this, LocationMonitoringService.class);
                startService(i);
                mAlreadyStartedService = true;
            }
        }
    };

    /**
     * Handles account-status broadcasts from LocationMonitoringService. It expects extras carrying
     * extra_deviceid, and extra_status when the id matches. A device id that differs from the
     * stored DEVICE_ID logs out with reason logout, whatever the status.
     */
    private BroadcastReceiver mDevicetrackerBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String deviceId = intent.getExtras().getString("extra_deviceid");

            if (deviceId.equalsIgnoreCase(appPrefrence.getString("DEVICE_ID"))) {


                String status = intent.getExtras().getString("extra_status");
                // With a matching device: inactive and banned pass their own reason, so logoutAPI
                // can route to AlmostThereActivity. delete maps to a plain logout, and any other
                // status does nothing.
                if (status.equalsIgnoreCase("inactive")) {
                    logoutAPI("inactive");
                } else if (status.equalsIgnoreCase("banned")) {
                    logoutAPI("banned");
                } else if (status.equalsIgnoreCase("delete")) {
                    logoutAPI("logout");
                }
            } else {
                logoutAPI("logout");

            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        // Binding must come first, because initiliase and init use the bound drawer, list and
        // llCustomerDetails, and setLabel uses the bound label views.
        ButterKnife.bind(this);
        tvDay1 = findViewById (R.id.tv_day1);
        tvDay2 = findViewById (R.id.tv_day2);
        tvHour1 = findViewById (R.id.tv_hour1);
        tvHour2 = findViewById (R.id.tv_hour2);
        tvMin1 = findViewById (R.id.tv_min1);
        tvMin2 = findViewById (R.id.tv_min2);
        tvSec1 = findViewById (R.id.tv_sec1);
        tvSec2 = findViewById (R.id.tv_sec2);


        ivCustomerProfile = findViewById (R.id.ivCustomerProfile);
        tvCustomerName = findViewById (R.id.tvCustomerName);
        tvCustomerContactNo = findViewById (R.id.tvCustomerContactNo);

        tvCustomerName.setText (appPrefrence.getString ("FIRSTNAME") + " " + appPrefrence.getString ("LASTNAME"));
        mDriverId = appPrefrence.getString ("DRIVER_ID");
        // Glide shows ic_user until the stored picture URL loads.
        Glide.with (this)
                .load (appPrefrence.getString ("PROFILEPICTURE"))
                .placeholder (R.drawable.ic_user)
                .into (ivCustomerProfile);

        initiliase ();
        System.out.println ("FCM TOKEN : " + appPrefrence.getString ("FCM_TOKEN"));
    }

    /**
     * Sets up the main screen: the GPS tracker, the status fetch, toolbar and switch views, the
     * drawer and home fragment, the profile shortcut and the labels.
     */
    private void initiliase() {
        gpsTracker = new GPSTracker (this);
        // This runs before switchOnOff is looked up. That works because the reply is delivered on
        // the main thread, which is busy with onCreate until this method has assigned the switch.
        getDriverStatus (mDriverId);
        switchOnOff = findViewById (R.id.switchOnOff);
        imgMenu = findViewById (R.id.imgMenu);
        imgMenuRight = findViewById (R.id.imgMenuRight);
        tvTitle = findViewById (R.id.tvTitle);
        tv_ToolbarFunc = findViewById (R.id.tv_ToolbarFunc);

        switchOnOff.setVisibility (View.VISIBLE);
        switchOnOff.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                setOnlineStatus (switchOnOff.isChecked () ? "On" : "Off");
            }
        });
        init ();
        llCustomerDetails.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // Tapping the header opens the profile and closes the drawer, the same way a
                // drawer row does.
                ProfileFragment profileFragment = new ProfileFragment ();
                setFragment (profileFragment, false, true);
                drawer.closeDrawer (Gravity.LEFT);
            }
        });
        setLabel ();


    }

    /**
     * Sends the state the driver switched to, then reads the status back as at start, which sets
     * DRIVER_STATUS, the title and the switch.
     */
    private void setOnlineStatus(String status) {
        // The body of the reply is not read. Any delivered response, whatever its HTTP code, leads
        // to a fresh status read. A network error is only printed, so the switch stays where the
        // driver moved it.
        NetworkManager.createRetrofit ().create (ApiService.class)
                .setOnlineOffLine (mDriverId, "online", status)
                .subscribeOn (Schedulers.io ())
                .observeOn (AndroidSchedulers.mainThread ())
                .subscribe (new Observer<Response<OnlineOfflineResponse>> () {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<OnlineOfflineResponse> response) {
                        getDriverStatus (mDriverId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace ();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs again in onResume, so a change to the stored label strings shows the next time the
     * screen comes back.
     */
    private void setLabel() {
        tvDaysLBL.setText (Utility.getStringSharedPreferences (this, "LBL_DAYS"));
        tvHourLBL.setText (Utility.getStringSharedPreferences (this, "LBL_HOURS"));
        tvMinLBL.setText (Utility.getStringSharedPreferences (this, "LBL_MINS"));
        tvSecLBL.setText (Utility.getStringSharedPreferences (this, "LBL_SECS"));
    }

    /**
     * Each tick splits the time left into days, hours, minutes and seconds using integer division.
     * Example: 90061000 ms left gives Days 90061000/86400000 = 1. Hours are 90061000/3600000 = 25,
     * and 25 % 24 = 1. Minutes are 1501 % 60 = 1, and seconds are 90061 % 60 = 1. The views then
     * read 0 1, 0 1, 0 1, 0 1.
     */
    public static void countDownStart(final String eventdate) {

        // Stores the date so onResume can restart the same countdown after onStop has removed it.
        EVENT_DATE_TIME = eventdate;
        runnable = new Runnable () {
            @Override
            public void run() {
                try {
                    // The next tick is posted before parsing. So ticks keep coming once a second
                    // even when parsing throws, and only the branch for a past date removes them.
                    handler.postDelayed (this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat (DATE_FORMAT);
                    Date event_date = dateFormat.parse (eventdate);
                    Date current_date = new Date ();
                    // A target equal to now is not after it. The tick then shows zeros through
                    // formatting and keeps running until the target has passed.
                    if (!current_date.after (event_date)) {
                        long diff = event_date.getTime ()
                                - current_date.getTime ();
                        long Days = diff / (24 * 60 * 60 * 1000);
                        long Hours = diff / (60 * 60 * 1000) % 24;
                        long Minutes = diff / (60 * 1000) % 60;
                        long Seconds = diff / 1000 % 60;
                        // Two-digit padding lets each value be split into its own pair of digit
                        // views; days past 99 keep their leading digits in the first view.
                        String day = String.format ("%02d", Days);
                        String hour = String.format ("%02d", Hours);
                        String minute = String.format ("%02d", Minutes);
                        String second = String.format ("%02d", Seconds);

                        // The padded day string has at least two characters. All but the last go
                        // to the first view. Example: 123 days puts 12 in tvDay1 and 3 in tvDay2.
                        tvDay1.setText (day.substring (0, day.length () - 1));
                        tvDay2.setText ("" + day.charAt (day.length () - 1));
                        tvHour1.setText ("" + hour.charAt (0));
                        tvHour2.setText ("" + hour.charAt (1));
                        tvMin1.setText ("" + minute.charAt (0));
                        tvMin2.setText ("" + minute.charAt (1));
                        tvSec1.setText ("" + second.charAt (0));
                        tvSec2.setText ("" + second.charAt (1));

                    } else {
                        // Removes the tick posted at the top of this run when it is the current
                        // runnable. The views are then set to plain zeros instead of formatted
                        // digits.
                        handler.removeCallbacks (runnable);
                        tvDay1.setText ("0");
                        tvDay2.setText ("0");
                        tvHour1.setText ("0");
                        tvHour2.setText ("0");
                        tvMin1.setText ("0");
                        tvMin2.setText ("0");
                        tvSec1.setText ("0");
                        tvSec2.setText ("0");
                    }
                } catch (Exception e) {
                    e.printStackTrace ();
                }
            }
        };
        // A delay of zero shows the first values at once instead of after one second.
        handler.postDelayed (runnable, 0);
    }

    /**
     * Only the Yes button logs out, with reason logout. No just cancels the dialog, and the dialog
     * can also be dismissed by tapping outside it.
     */
    public void logoutdialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder (HomePageActivity.this);
        builder.setMessage ("" + Utility.getStringSharedPreferences (this, "LBL_ARE_YOU_SURE_WANT_TO_LOG_OUT"));
        builder.setCancelable (true);
        builder.setPositiveButton (
                "" + Utility.getStringSharedPreferences (this, "LBL_YES"),
                new DialogInterface.OnClickListener () {
                    public void onClick(DialogInterface dialog, int id) {
                        logoutAPI ("logout");
                    }
                });


        builder.setNegativeButton (
                "" + Utility.getStringSharedPreferences (this, "LBL_NO"),
                new DialogInterface.OnClickListener () {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel ();
                    }
                });
        AlertDialog alertDialog = builder.create ();
        alertDialog.show ();
    }

    private void init() {
        // The drawer adapter is built before toggle and the home fragment, so the list is
        // populated whenever the drawer can be opened.
        setLabelDrawer ();

        toggle ();
        setHomeFrag ("inside - init");
        // Marks the session as logged in each time the home screen starts. logoutAPI clears this
        // along with the other preferences.
        appPrefrence.putBoolean ("IS_LOGIN", true);
        setLeftIconListner (new OnLeftIconClick () {
            @Override
            public void leftIconEvent() {
                // Works like onBackPressed. With fragments on the back stack it pops one; at the
                // root it hides the keyboard and opens the drawer.
                int fragmentCount = getSupportFragmentManager ().getBackStackEntryCount ();
                Log.e ("SAFfsasafafs", "count" + fragmentCount);
                if (fragmentCount > 0) {
                    getSupportFragmentManager ().popBackStack ();
                } else {
                    GlobalMethods.hideKeyboard (HomePageActivity.this);
                    drawer.openDrawer (Gravity.LEFT);

                }
            }
        });


    }

    /**
     * Rebuilds the labels, items and adapter on every call: once from init and again on every
     * resume. This lets a language change show without restarting the activity.
     */
    public void setLabelDrawer() {
        home = Utility.getStringSharedPreferences (this, "LBL_HOME");
        wallet = Utility.getStringSharedPreferences (this, "LBL_WALLET");
        history = Utility.getStringSharedPreferences (this, "LBL_HISTORY");
        earningHistory = Utility.getStringSharedPreferences (this, "LBL_EARNING_HISTORY");
        notification = Utility.getStringSharedPreferences (this, "LBL_NOTIFICATION");
        subscription = Utility.getStringSharedPreferences (this, "LBL_SUBSCRIPTION");
        setting = Utility.getStringSharedPreferences (this, "LBL_SETTING");
        logout = Utility.getStringSharedPreferences (this, "LBL_LOGOUT");

        drawerItem = new DataModel[8];
        drawerItem[0] = new DataModel (R.drawable.ic_home, home);
        drawerItem[1] = new DataModel (R.drawable.ic_wallet, wallet);
        drawerItem[2] = new DataModel (R.drawable.ic_history_clock, history);
        drawerItem[3] = new DataModel (R.drawable.ic_history_clock, earningHistory);
        drawerItem[4] = new DataModel (R.drawable.ic_notification, notification);
        drawerItem[5] = new DataModel (R.drawable.ic_subscription, subscription);
        drawerItem[6] = new DataModel (R.drawable.ic_setting, setting);
        drawerItem[7] = new DataModel (R.drawable.ic_logout, logout);

        drawerItemCustomAdapter = new DrawerItemCustomAdapter (this, R.layout.listrow_drawer, drawerItem);
        listDrawer.setAdapter (drawerItemCustomAdapter);
        listDrawer.setOnItemClickListener (new DrawerItemClickListener ());
        // refresh receives the same array the adapter was just built with.
        if (drawerItemCustomAdapter != null) {
            drawerItemCustomAdapter.refresh (drawerItem);
        }
    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            selectItem (position);
        }
    }

    /**
     * Positions 0 to 6 replace the main content with setFragment(fragment, false, true). Position
     * 7 only shows the logout dialog. Any other position switches nothing, but the keyboard is
     * still hidden and the drawer still closed.
     */
    public void selectItem(int pos) {
        androidx.fragment.app.Fragment fragment = null;
        switch (pos) {

            case 0:
                Log.e ("HomeFragmentOpen", "inside - selectItem");
                // Also stored in homeFragment, so the broadcast receivers and setHomeFrag call
                // into the fragment the driver is looking at.
                fragment = homeFragment = new HomeFragment ();
                setFragment (fragment, false, true);
                break;
            case 1:
                fragment = new WalletFragment ();
                setFragment (fragment, false, true);
                break;
            case 2:
                fragment = new HistoryFragment ();
                setFragment (fragment, false, true);
                break;
            case 3:
                fragment = new PaymentHistoryFragment ();
                setFragment (fragment, false, true);
                break;

            case 4:
                fragment = new NotificationFragment ();
                setFragment (fragment, false, true);
                break;
            case 5:
                fragment = new BuyPackagesFragment ();
                setFragment (fragment, false, true);
                break;

            case 6:
                fragment = new SettingsFragment ();
                setFragment (fragment, false, true);
                break;
            case 7:
                logoutdialog ();
                break;

        }
        GlobalMethods.hideKeyboard (this);
        drawer.closeDrawer (Gravity.LEFT);
    }

    /**
     * Closes the start drawer only when it is visible and not locked open. A drawer locked open
     * stays as it is.
     */
    private void toggle() {
        int lockMode = drawer.getDrawerLockMode (GravityCompat.START);

        if (drawer.isDrawerVisible (GravityCompat.START)
                && (lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN)) {
            drawer.closeDrawer (GravityCompat.START);
        }
    }

    /**
     * Example: the first press at the root shows a toast and sets exitCount to 1. A second press
     * within two seconds finishes the activity and ends the process. A press after the reset has
     * run shows the toast again. Each root press posts its own reset.
     */
    @Override
    public void onBackPressed() {
        int fragmentCount = getSupportFragmentManager ().getBackStackEntryCount ();
        if (fragmentCount > 0) {
            getSupportFragmentManager ().popBackStack ();
        } else {
            if (exitCount == 1) {
                finish ();
                System.exit (0);
            } else {
                Toast.makeText (this, Utility.getStringSharedPreferences (this, "LBL_PRESS_CLICK_BACK_AGAIN_TO_EXIT"),
                        Toast.LENGTH_SHORT).show ();
                ++exitCount;
            }
            Handler handler = new Handler ();
            Runnable runnable = new Runnable () {
                @Override
                public void run() {
                    exitCount = 0;
                }
            };
            handler.postDelayed (runnable, 2000);
        }
    }


    /**
     * Needs both an internet connection and GPS. It shows ReceiptFragment with
     * setFragment(fragment, false, false). Without GPS it asks for location settings instead;
     * without internet it only shows a toast.
     */
    public void setHomePage() {
        if (Validate.internetConnectionCheckingTwo (this)) {


            if (Validate.checkGPSStatus (this)) {

                androidx.fragment.app.Fragment fragment = new ReceiptFragment ();
                setFragment (fragment, false, false);
                Log.e ("getProfileApi", "111111111");


            } else {

                displayLocationSettingsRequest (this);
            }
        } else {
            Toast.makeText (HomePageActivity.this, "Please turn on internet", Toast.LENGTH_SHORT).show ();

        }


    }

    // ....to get the status of the GPS ...
    private void displayLocationSettingsRequest(Context context) {
        // A new client is built for each call. It asks whether the settings suit a high-accuracy
        // request, so the system can offer to turn location on.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder (HomePageActivity.this)
                .addApi (LocationServices.API).build ();
        googleApiClient.connect ();

        LocationRequest locationRequest = LocationRequest.create ();
        locationRequest.setPriority (LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Times are in milliseconds: a 10-second interval and a 5-second fastest interval.
        locationRequest.setInterval (10000);
        locationRequest.setFastestInterval (5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder ().addLocationRequest (locationRequest);

        // **************************
        builder.setAlwaysShow (true); // this is the key ingredient
        // **************************

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings (googleApiClient, builder.build ());
        result.setResultCallback (new ResultCallback<LocationSettingsResult> () {
            @TargetApi(Build.VERSION_CODES.DONUT)
            @Override
            public void onResult(LocationSettingsResult result) {
                // The client exists only for this one check, so it is disconnected as soon as the
                // result arrives.
                googleApiClient.disconnect ();
                final Status status = result.getStatus ();
                switch (status.getStatusCode ()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        Log.i ("GpsTurnOn", "All location settings are satisfied.");
                        Log.i ("GpsTurnOn", "All location settings are satisfied.");
                        Log.i ("GpsTurnOn", "All location settings are satisfied.");

                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.

                        Log.i ("GpsTurnOn", "Location settings are not satisfied. Show the user a dialog to " +
                                "upgrade location settings ");

                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult (HomePageActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                            Log.i ("GpsTurnOn", "PendingIntent unable to execute request.");

                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        Log.i ("GpsTurnOn", "Location settings are inadequate, and cannot be fixed here. Dialog " +
                                "not created.");

                        break;
                }
            }
        });
    }

    /**
     * Handles the location settings dialog result. The switch is on resultCode, so any result
     * other than RESULT_OK under REQUEST_CHECK_SETTINGS asks for location settings again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        switch (resultCode) {
            case android.app.Activity.RESULT_OK: {
                if (requestCode == REQUEST_CHECK_SETTINGS) {
                    // The progress dialog and polling start only when the tracker has no fix yet,
                    // that is, when a coordinate is exactly 0. If a fix already exists, nothing
                    // more happens here.
                    if (gpsTracker.getLatitude () == 0 || gpsTracker.getLongitude () == 0) {
                        gpsPrg = new ProgressDialog (HomePageActivity.this);
                        gpsPrg.setMessage ("Finding Location");
                        gpsPrg.setCancelable (false);
                        gpsPrg.show ();
                        // Runs for 60000 ms and ticks every 1000 ms, so about sixty checks. Each
                        // tick builds a fresh GPSTracker to read the newest fix.
                        countDownTimer = new CountDownTimer (60000, 1000) {
                            //1000 means, onTick function will be called at every 1000 milliseconds
                            @Override
                            public void onTick(long millisUntilFinished) {
                                GPSTracker gps = new GPSTracker (HomePageActivity.this);
                                if (gps.canGetLocation ()) {
                                    if (gps.getLatitude () != 0 && gps.getLongitude () != 0) {
                                        // On the first tick with a fix, the timer is cancelled.
                                        // After 500 ms the activity's own gpsTracker is read, not
                                        // the one from that tick, to store the coordinates, open
                                        // the drawer and make sure the home fragment is shown.
                                        if (countDownTimer != null) {
                                            countDownTimer.cancel ();
                                            new Handler ().postDelayed (new Runnable () {

                                                @Override
                                                public void run() {

                                                    if (gpsTracker != null) {

                                                        final LatLng sourceLatLng = new LatLng (gpsTracker.getLatitude (), gpsTracker.getLongitude ());
                                                        mLatitude = sourceLatLng.latitude;
                                                        mLongitude = sourceLatLng.longitude;
                                                        if (drawer != null) {
                                                            drawer.openDrawer (GravityCompat.START);
                                                        }

                                                        setHomeFrag ("inside - onActivityResult");

                                                        Log.e ("getProfileApi", "22222222");
                                                        mLatLong = new LatLng (gpsTracker.getLatitude (), gpsTracker.getLongitude ());
                                                    }

                                                }
                                            }, 500);


                                            // Runs at once, before the delayed task that uses the
                                            // location.
                                            gpsPrg.dismiss ();

                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFinish() {
                                //do something when countdown is finished
                                Log.e ("Fail", "ok");
                                // Reached only when all sixty seconds pass without a fix. The
                                // driver is told and no location is stored.
                                gpsPrg.dismiss ();
                                countDownTimer.cancel ();
                                Toast.makeText (getApplicationContext (), "Location enabled faild", Toast.LENGTH_LONG).show ();
                            }

                        }.start ();
                    }
                }
                break;
            }
            default: {
                // The user was asked to change settings, but chose not to
                if (requestCode == REQUEST_CHECK_SETTINGS)
                    displayLocationSettingsRequest (this);
                break;
            }

        }
    }

    /**
     * Returns true unless this package is found in the foreground. On API levels above
     * KITKAT_WATCH it scans running processes for one with foreground importance whose package
     * list holds this package. On older levels it checks the package of the top task's top
     * activity.
     */
    private boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService (Context.ACTIVITY_SERVICE);
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT_WATCH) {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses ();
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals (context.getPackageName ())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        } else {
            // Asking for one task returns at most the task at the top.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks (1);
            ComponentName componentInfo = taskInfo.get (0).topActivity;
            if (componentInfo.getPackageName ().equals (context.getPackageName ())) {
                isInBackground = false;
            }
        }

        return isInBackground;
    }


    @Override
    protected void onResume() {
        // Labels are reloaded, the start-up chain runs again and the countdown restarts on every
        // resume, including the first one after onCreate.
        super.onResume ();
        setLabelDrawer ();
        setLabel ();
        startStep1 ();
        // Uses the last date passed to countDownStart, because that call stores it in
        // EVENT_DATE_TIME. A pause without a stop leaves the running countdown posted.
        handler.removeCallbacks (runnable);
        countDownStart (EVENT_DATE_TIME);
        // Shows the stored rating in the contact-number view until getDriverStatus replaces it
        // with the rating from the server.
        String driverRating = appPrefrence.getString ("DRIVER_RATING");
        tvCustomerContactNo.setText (String.valueOf (driverRating));
        boolean isOnForground = false;
        try {
            // get() makes onResume wait for the background check to finish. The result is only
            // logged.
            isOnForground = new ForegroundCheckTask ().execute (this).get ();
        } catch (ExecutionException e) {
            Log.e ("AppStatus", "onResume - Exception=> " + e.getLocalizedMessage ());
            e.printStackTrace ();
        } catch (InterruptedException e) {
            Log.e ("AppStatus", "onResume - Exception=> " + e.getLocalizedMessage ());
            e.printStackTrace ();
        }

        Log.e ("AppStatus", "onResume - foregroud=> " + isOnForground);
    }


    /**
     * First link of the start-up chain: step 2 checks the network and permissions, and step 3
     * starts the location service.
     */
    private void startStep1() {
        // Check that Google Play services is available
        if (isGooglePlayServicesAvailable ()) {
            // Passing null to indicate that it is executing for the first time.
            startStep2 (null);

        } else {
            Toast.makeText (getApplicationContext (), R.string.no_google_playservice_available, Toast.LENGTH_LONG).show ();
        }
    }

    /**
     * Any status other than SUCCESS returns false. The system error dialog is shown only when the
     * error is one the user can resolve.
     */
    public boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance ();
        int status = googleApiAvailability.isGooglePlayServicesAvailable (this);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError (status)) {
                googleApiAvailability.getErrorDialog (this, status, 2404).show ();
            }
            return false;
        }
        return true;
    }


    // Checks the network, then the location permissions
    private Boolean startStep2(DialogInterface dialog) {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo ();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected ()) {
            promptInternetConnect ();
            return false;
        }


        if (dialog != null) {
            dialog.dismiss ();
        }

        if (!checkPermissions ()) {
            // Permissions have not been granted. Ask for them.
            requestPermissions ();
        } else {
            startStep3 ();
        }

        return true;
    }

    /**
     * Asks the user to connect to the internet and retries on refresh.
     */
    private void promptInternetConnect() {
        // Refresh runs startStep2 again with this dialog. If the device is still offline, another
        // dialog is shown.
        AlertDialog.Builder builder = new AlertDialog.Builder (HomePageActivity.this);
        builder.setTitle (R.string.title_alert_no_intenet);
        builder.setMessage (R.string.msg_alert_no_internet);

        String positiveText = getString (R.string.btn_label_refresh);
        builder.setPositiveButton (positiveText,
                new DialogInterface.OnClickListener () {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A true result means startStep2 has already checked permissions and
                        // acted. The check here repeats that, and startStep3's flag keeps the
                        // service from being started twice.
                        if (startStep2 (dialog)) {
                            if (checkPermissions ()) {
                                startStep3 ();
                            } else if (!checkPermissions ()) {
                                requestPermissions ();
                            }
                        }
                    }
                });

        AlertDialog dialog = builder.create ();
        dialog.show ();
    }

    /**
     * Starts the location service once.
     */
    private void startStep3() {
        // Because the flag is static, a recreated activity does not start the service again within
        // the same process.
        if (!mAlreadyStartedService) {
            startService (new Intent (this, LocationMonitoringService.class));
            mAlreadyStartedService = true;
        }
    }


    /**
     * Return the current state of the permissions needed.
     */
    private boolean checkPermissions() {
        // Both fine and coarse location must be granted. With only one of them, the chain asks
        // again.
        int permissionState1 = ActivityCompat.checkSelfPermission (this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionState2 = ActivityCompat.checkSelfPermission (this, Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionState1 == PackageManager.PERMISSION_GRANTED && permissionState2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both permissions are requested together under REQUEST_PERMISSIONS_REQUEST_CODE. When a
     * rationale should be shown for either one, the request waits until the driver taps OK on the
     * snackbar.
     */
    private void requestPermissions() {
        boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale (this, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean shouldProvideRationale2 = ActivityCompat.shouldShowRequestPermissionRationale (this, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale || shouldProvideRationale2) {
            Log.i (TAG, "Displaying permission rationale to provide additional context.");
            showSnackbar (R.string.permission_rationale,
                    android.R.string.ok, new View.OnClickListener () {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            ActivityCompat.requestPermissions (HomePageActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                    REQUEST_PERMISSIONS_REQUEST_CODE);
                        }
                    });
        } else {
            Log.i (TAG, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions (HomePageActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Shows a {@link Snackbar}.
     *
     * @param mainTextStringId The id for the string resource for the Snackbar text.
     * @param actionStringId   The text of the action item.
     * @param listener         The listener associated with the Snackbar action.
     */
    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        // The snackbar is anchored to the content root. With LENGTH_INDEFINITE it stays until its
        // action is tapped or it is dismissed.
        Snackbar.make (
                findViewById (android.R.id.content),
                getString (mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction (getString (actionStringId), listener).show ();
    }


    /**
     * Uses a reply only when the HTTP code is 200 and there is a body. It stores earnings, online
     * status and the push flag, updates the toolbar and switch, restarts the countdown with the
     * server's display date and shows the rating. A 500 shows a fixed message, other codes show
     * the server's error, and network errors are ignored.
     */
    public void getDriverStatus(String driverId) {
        ApiService apiService = NetworkManager.createRetrofit ().create (ApiService.class);
        apiService.getDriverStatusAPI (driverId)
                .subscribeOn (Schedulers.io ())
                .observeOn (AndroidSchedulers.mainThread ())
                .subscribe (new Observer<Response<DriverStatusAPIResponse>> () {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<DriverStatusAPIResponse> response) {
                        if (response.code () == 200) {
                            if (response.body () != null) {
                                String onOffStatus = response.body ().getData ().getOnlineStatus ();
                                String isPushNotification = response.body ().getData ().getNotification ();

                                appPrefrence.putString ("DRIVER_EARNING", response.body ().getData ().getEarned ());

                                // An empty status leaves DRIVER_STATUS and the toolbar title as
                                // they were.
                                if (!TextUtils.isEmpty (onOffStatus)) {
                                    appPrefrence.putString ("DRIVER_STATUS", onOffStatus);
                                    if (onOffStatus.equalsIgnoreCase ("On")) {
                                        setToolbar (Utility.getStringSharedPreferences (HomePageActivity.this, "LBL_ONLINE"), true, true);
                                        switchOnOff.setChecked (true);
                                        switchOnOff.setTrackDrawable (ContextCompat.getDrawable (HomePageActivity.this, R.drawable.switch_track_path_on));
                                        switchOnOff.setThumbDrawable (getResources ().getDrawable (R.drawable.switch_on_thumb));
                                    } else {
                                        setToolbar (Utility.getStringSharedPreferences (HomePageActivity.this, "LBL_OFFLINE"), true, true);
                                        switchOnOff.setChecked (false);
                                        switchOnOff.setTrackDrawable (ContextCompat.getDrawable (HomePageActivity.this, R.drawable.switch_off_track));
                                        switchOnOff.setThumbDrawable (getResources ().getDrawable (R.drawable.switch_off_default_thumb));
                                    }
                                }
                                if (!TextUtils.isEmpty (isPushNotification)) {
                                    appPrefrence.putString ("is_push_notification", isPushNotification);

                                }
                                Log.e ("SDggdsgsdgsd", String.valueOf (response.body ().getData ().getDisplay_date ()));
                                // The old tick is removed before countDownStart replaces runnable.
                                // Otherwise the old countdown would keep running next to the new
                                // one.
                                handler.removeCallbacks (runnable);
                                countDownStart (response.body ().getData ().getDisplay_date ());
                                tvCustomerContactNo.setText (response.body ().getData ().getRating ());
                                // Runs even when the status is empty. "On".equalsIgnoreCase(null)
                                // is false, so a missing status shows the switch as off.
                                if ("On".equalsIgnoreCase (onOffStatus)) {

                                    switchOnOff.setChecked (true);
                                    switchOnOff.setTrackDrawable (ContextCompat.getDrawable (HomePageActivity.this, R.drawable.switch_track_path_on));
                                    switchOnOff.setThumbDrawable (getResources ().getDrawable (R.drawable.switch_on_thumb));

                                } else {

                                    switchOnOff.setChecked (false);
                                    switchOnOff.setTrackDrawable (ContextCompat.getDrawable (HomePageActivity.this, R.drawable.switch_off_track));
                                    switchOnOff.setThumbDrawable (getResources ().getDrawable (R.drawable.switch_off_default_thumb));
                                }
                            }

                        } else if (response.code () == 500) {
                            showMsg (Utility.getStringSharedPreferences (HomePageActivity.this, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            try {
                                hideLoading ();
                                Gson gson = new Gson ();
                                // Reads the error body as an ErrorResponse. If the body is missing
                                // or does not match, the exception is caught and only logged.
                                ErrorResponse error = gson.fromJson (response.errorBody ().string (), ErrorResponse.class);
                                showMsg (error.getError ().getMessage ());
                            } catch (Exception e) {
                                e.printStackTrace ();
                                Log.e ("Complateeeeeer", "Error==>" + response.errorBody ());
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * When a HomeFragment is already in main_frame, state 1 means this method has just added it.
     * That call skips the refresh and resets the state to 0; any later call runs AcceptedTripAPI.
     * Example: init adds the fragment and sets the state to 1. A new_ride push then calls here
     * twice: the first call resets the state to 0, and the second calls AcceptedTripAPI.
     */
    public void setHomeFrag(String value) {
        androidx.fragment.app.Fragment currentFragment = getSupportFragmentManager ().findFragmentById (R.id.main_frame);
        if (currentFragment instanceof HomeFragment) {
            Log.e ("HomeFragmentOpen", "homeFragment != null==>" + homeFragmentState);
            // The one shown may be another instance (restored, or back from the back stack).
            homeFragment = (HomeFragment) currentFragment;
            if (homeFragmentState == 1) {
                homeFragmentState = 0;
            } else {
                homeFragment.AcceptedTripAPI ();
            }
        } else {
            // Marks that a fresh fragment was added. The next call that finds it will then skip
            // AcceptedTripAPI.
            homeFragmentState = 1;
            Log.e ("HomeFragmentOpen", "homeFragment == null");
            homeFragment = new HomeFragment ();
            setFragment (homeFragment, false, false);
        }
    }

    /**
     * The three receivers registered here are unregistered in onDestroy. A restart unregisters
     * them first, so that each is registered once.
     */
    @Override
    protected void onStart() {
        super.onStart ();
        // LocalBroadcastManager ignores unregistering a receiver that is not registered, so these
        // calls are harmless on the first start.
        LocalBroadcastManager.getInstance (this).unregisterReceiver (mMessageReceiver);
        LocalBroadcastManager.getInstance (this).unregisterReceiver (mDevicetrackerBroadcast);
        LocalBroadcastManager.getInstance (this).unregisterReceiver (mTripListiner);

        // Push messages arrive under the MyData action. The other two actions are constants from
        // LocationMonitoringService, for account status and trip status.
        LocalBroadcastManager.getInstance (this).registerReceiver (mMessageReceiver,
                new IntentFilter ("MyData"));
        // Register mMessageReceiver to receive messages.
        LocalBroadcastManager.getInstance (this)
                .registerReceiver (mDevicetrackerBroadcast, new IntentFilter (LocationMonitoringService.ACTION_USER_BROADCAST));


        LocalBroadcastManager.getInstance (this)
                .registerReceiver (mTripListiner, new IntentFilter (LocationMonitoringService.ACTION_USER_BROADCAST_TRIPID));

    }

    @Override
    protected void onStop() {
        super.onStop ();
        // Stops the countdown while the screen is not visible. onResume starts it again from
        // EVENT_DATE_TIME.
        handler.removeCallbacks (runnable);

    }

    boolean isFragmentVisible = false;
    /**
     * Set to 1 by setHomeFrag just after it adds a new HomeFragment, and reset to 0 by the next
     * call that finds that fragment.
     */
    int homeFragmentState = 0;
    /**
     * Cleared when a cancel_trip push arrives.
     */
    boolean isNewTrip = false;

    /**
     * Notify broadcast when a message is received from Firebase
     */
    String pushType = "none";
    /**
     * Handles only the push types new_ride, cancel_trip and accept_trip; others are ignored. The
     * intent must carry a pushtype extra. For accept_trip and cancel_trip, homeFragment must
     * already have been set by setHomeFrag or selectItem.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver () {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getExtras ().getString ("pushtype").equalsIgnoreCase ("new_ride") ||
                    intent.getExtras ().getString ("pushtype").equalsIgnoreCase ("cancel_trip") ||
                    intent.getExtras ().getString ("pushtype").equalsIgnoreCase ("accept_trip")
            ) {

                pushType = intent.getExtras ().getString ("pushtype");
                Log.e ("NotificationPayload", "homePage - pushType=>" + pushType);

                if (pushType.equalsIgnoreCase ("new_ride")) {
                    if (player == null)
                        player = new MediaPlayer ();
                    player.setAudioStreamType (AudioManager.STREAM_MUSIC);

                    // MediaPlayer.create returns a new player, which replaces the one configured
                    // just above once that is released.
                    player.release ();
                    player = MediaPlayer.create (HomePageActivity.this, R.raw.notification_tone);

                    // A new_ride calls setHomeFrag here and again in the else branch below. With a
                    // freshly added fragment, the first call only resets homeFragmentState, and
                    // the second runs AcceptedTripAPI.
                    setHomeFrag ("inside - BroadcastReceiver mMessageReceiver");
                }


                if (pushType.equalsIgnoreCase ("accept_trip") ||
                        pushType.equalsIgnoreCase ("cancel_trip")) {
                    if (pushType.equalsIgnoreCase ("cancel_trip")) {
                        isNewTrip = false;
                    }
                    // Dismisses the job dialog through HomeFragment's static method, then has the
                    // current home fragment fetch the trip again.
                    HomeFragment.dismissJobDialog ();
                    homeFragment.AcceptedTripAPI ();
                } else {
                    hideLoading ();
                    setHomeFrag ("inside - BroadcastReceiver mMessageReceiver");
                }
            }
        }
    };

    /**
     * Skips an empty status and accept. new hides loading and plays the tone, and cancel dismisses
     * the job dialog. Any status other than accept then goes through setHomeFrag, which adds or
     * refreshes the home fragment.
     */
    private BroadcastReceiver mTripListiner = new BroadcastReceiver () {
        @Override
        public void onReceive(Context context, Intent intent) {
            String tripStatus = intent.getStringExtra ("extra_status_trip");

            if (!TextUtils.isEmpty (tripStatus)) {
                Log.e ("NotificationPayload", "Firebase - mTripListiner => " + tripStatus);

                if (!tripStatus.equalsIgnoreCase ("accept")) {
                    if (tripStatus.equalsIgnoreCase ("new")) {
                        hideLoading ();
                        if (player == null)
                            player = new MediaPlayer ();
                        player.setAudioStreamType (AudioManager.STREAM_MUSIC);

                        // The previous player is released before a new one is created, so repeated
                        // new-trip broadcasts do not pile up players.
                        player.release ();
                        player = MediaPlayer.create (HomePageActivity.this, R.raw.notification_tone);
                        player.start ();
                    } else if (tripStatus.equalsIgnoreCase ("cancel")) {
                        HomeFragment.dismissJobDialog ();
                    }
                    setHomeFrag ("inside - BroadcastReceiver mTripListinerinit");
                }

            }
        }
    };

    /**
     * Does nothing when offline. The session is cleared only when the HTTP code is 200 and the
     * body's status is "200". Any other successful reply just hides loading. reason picks the next
     * screen: logout, inactive or banned. Any other value clears the session but stays here.
     */
    private void logoutAPI(final String reason) {
        if (!isOnline ()) {
            return;
        }
        ApiService apiService = NetworkManager.createRetrofit ().create (ApiService.class);
        apiService.logout ("driver",
                appPrefrence.getString ("DRIVER_ID"),
                appPrefrence.getString ("FCM_TOKEN"))
                .subscribeOn (Schedulers.io ())
                .observeOn (AndroidSchedulers.mainThread ())
                .subscribe (new Observer<Response<SuccessResponse>> () {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown when the request is subscribed to. It is hidden in
                        // onNext, onError and onComplete, so it closes on both success and
                        // failure.
                        showLoading ();
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        hideLoading ();
                        if (response.code () == 200) {
                            if (response.body () != null && response.body ().getStatus ().equalsIgnoreCase ("200")) {
                                stopService (new Intent (HomePageActivity.this, LocationMonitoringService.class));
                                mAlreadyStartedService = false;
                                // The language code is read before clear() and written back after
                                // it, so it is the only preference that survives logout.
                                languagecode = appPrefrence.getString ("LANGUAGECODE");
                                appPrefrence.clear ();
                                appPrefrence.putString ("LANGUAGECODE", languagecode);

                                if (reason.equalsIgnoreCase ("logout")) {
                                    Toast.makeText (HomePageActivity.this, response.body ().getData ().toString (), Toast.LENGTH_SHORT).show ();
                                    Intent homeIntent = new Intent (HomePageActivity.this, SignUp_In_Select_Activity.class);

                                    Log.e ("sadjhkjsahfkjas", appPrefrence.getString ("LANGUAGECODE"));
                                    // NEW_TASK together with CLEAR_TASK removes the existing task,
                                    // this activity included, so the sign-in screen becomes the
                                    // only one.
                                    homeIntent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    HomePageActivity.this.startActivity (homeIntent);

                                } else if (reason.equalsIgnoreCase ("inactive")) {
                                    Intent homeIntent = new Intent (HomePageActivity.this, AlmostThereActivity.class);
                                    homeIntent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                                    homeIntent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    homeIntent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    homeIntent.addFlags (Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity (homeIntent);
                                    finish ();
                                } else if (reason.equalsIgnoreCase ("banned")) {

                                    Intent homeIntent = new Intent (HomePageActivity.this, AlmostThereActivity.class);
                                    homeIntent.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                                    homeIntent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    homeIntent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    homeIntent.addFlags (Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    // Same route as inactive. The banned extra lets
                                    // AlmostThereActivity tell the two cases apart.
                                    homeIntent.putExtra ("banned", "true");
                                    startActivity (homeIntent);
                                    finish ();
                                }
                            }
                        } else if (response.code () == 500) {
                            showMsg (Utility.getStringSharedPreferences (HomePageActivity.this, "MSG_INTERNAL_SERVER_ERROR"));
                        } else {
                            try {
                                hideLoading ();
                                Gson gson = new Gson ();
                                ErrorResponse error = gson.fromJson (response.errorBody ().string (), ErrorResponse.class);
                                showMsg (error.getError ().getMessage ());
                            } catch (Exception e) {
                                e.printStackTrace ();
                                Log.e ("Complateeeeeer", "Error==>" + response.errorBody ());
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        hideLoading ();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading ();
                    }
                });

    }

    @Override
    protected void onDestroy() {

        boolean isOnForground = false;
        try {
            // As in onResume, get() waits for the result, which is only logged.
            isOnForground = new ForegroundCheckTask ().execute (this).get ();
        } catch (ExecutionException e) {
            Log.e ("AppStatus", "onDestroy - Exception=> " + e.getLocalizedMessage ());
            e.printStackTrace ();
        } catch (InterruptedException e) {
            Log.e ("AppStatus", "onDestroy - Exception=> " + e.getLocalizedMessage ());
            e.printStackTrace ();
        }

        Log.e ("AppStatus", "onDestroy - foregroud=> " + isOnForground);
        Log.e ("Fsdsdfsfsfsdf", "Destroyyy");


        // Unregisters the three receivers registered in onStart, before super.onDestroy, so no
        // broadcast reaches a destroyed activity.
        LocalBroadcastManager.getInstance (this).unregisterReceiver (mMessageReceiver);

        LocalBroadcastManager.getInstance (this).unregisterReceiver (mDevicetrackerBroadcast);

        LocalBroadcastManager.getInstance (this).unregisterReceiver (mTripListiner);

        super.onDestroy ();
    }

    /**
     * Runs the foreground check off the main thread, using the application context. It returns
     * true only when a process named exactly like the package has foreground importance. A null
     * process list gives false.
     */
    class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Context... params) {
            final Context context = params[0].getApplicationContext ();
            return isAppOnForeground (context);
        }

        private boolean isAppOnForeground(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService (Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses ();
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName ();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals (packageName)) {
                    return true;
                }
            }
            return false;
        }
    }
}
