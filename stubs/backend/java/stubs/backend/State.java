// Stand-in for the app's backend: the in-memory state that its requests change and read back.
package stubs.backend;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in backend holds while it runs. Nothing is written to disk; a restart
 * starts empty. Fields are public so that tests can read what a request left behind.
 */
public class State {

    /** Drivers by driver id, in registration order. */
    public final Map<String, Driver> drivers = new LinkedHashMap<>();
    /** Trips by trip id, in booking order. */
    public final Map<String, Trip> trips = new LinkedHashMap<>();
    /** Uploaded files by the name they are served under (/uploads/NAME). */
    public final Map<String, Upload> uploads = new HashMap<>();
    public final List<ContactMessage> contactMessages = new ArrayList<>();
    private int lastId = 1000;

    String newId() {
        return String.valueOf(++lastId);
    }

    public Driver driverByMobile(String mobile) {
        for (Driver d : drivers.values()) {
            if (d.mobile.equals(mobile)) return d;
        }
        return null;
    }

    public static class Driver {
        public String id, mobile, mobileCountryCode, firstName, lastName, email, profilePicture,
                driverLicense, driverLicenseBack, nricFront, nricBack, languageId,
                deviceId, deviceType, deviceToken, deviceName;
        /** "pending" until the operator approves, then "approved", or "banned". */
        public String status = "pending";
        /** The code of the last login, null once verified. */
        public String otp;
        public String onlineStatus = "Off", notification = "On";
        public double rating;
        public double balance;
        /** End of the package time; before any purchase, the registration time (nothing left). */
        public Date packageExpiry = new Date();
        public String defaultVehicleId;
        public final List<Vehicle> vehicles = new ArrayList<>();
        public final List<WalletEntry> wallet = new ArrayList<>();
        public final List<BoughtPackage> packages = new ArrayList<>();
        public final List<Notice> notifications = new ArrayList<>();
    }

    public static class Vehicle {
        public String id, typeId, number, roadTax, insurancePhoto, front, rear, right, left;
    }

    /** One wallet movement; amount is positive for credit, negative for debit. */
    public static class WalletEntry {
        public String description;
        public double amount;
        public Date date = new Date();
    }

    public static class BoughtPackage {
        public String packageId, paymentType, transactionId;
        public double amount;
        public Date date = new Date();
    }

    /** A notification: label codes, shown in the driver's language, plus a detail such as an amount. */
    public static class Notice {
        public String typeKey, messageKey, detail;
    }

    public static class Trip {
        public String id, driverId, vehicleTypeId, vehicleNumber, consumerName, consumerPhoto,
                startAddress, finishAddress;
        /** NEW (offered), ACCEPTED, PICKUP, INPROGRESS, COMPLETE or CANCEL. */
        public String status = "NEW";
        public double pickupLat, pickupLng, dropLat, dropLng;
        public double startLat, startLng, finishLat, finishLng;
        public Date booked = new Date(), finished;
        /** Rates of the vehicle type when booked. */
        public double baseFare, perKmFare, minimumFare;
        /** Set at finish: metres driven, the fare for them and whether the minimum applied. */
        public double distance, fare;
        public boolean minimum;
        public final List<Charge> charges = new ArrayList<>();
        public Float rating;
        public String feedback;

        public double total() {
            double total = fare;
            for (Charge c : charges) total += c.amount;
            return total;
        }
    }

    public static class Charge {
        public String typeId, title;
        public double amount;
    }

    public static class Upload {
        /** The name the client gave the file, here its path on the device. */
        public String fileName, contentType;
        public byte[] bytes;
    }

    public static class ContactMessage {
        public String userId, userType, question;
        public Date date = new Date();
    }
}
