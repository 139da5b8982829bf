/*
 * Declares the driver-profile storage operations: listing, inserting and clearing DriverProfile
 * records, and updating status or profile fields for a given driverid.
 */
package app.booking;

import java.util.ArrayList;

public interface DriverDao {
   ArrayList<DriverProfile> getAll();

   void insert(DriverProfile driver);

   void updateStatus(String driverid, Integer status);

   void clear();

   void updateProfile(String name, String phoneNo, String email, String nrc, String address, String profilePhoto, String deviceToken, String driverid, Integer vehicleId, Integer vehicleTypeId, Integer shiftType, String driverQRImage, boolean onDuty);
}
