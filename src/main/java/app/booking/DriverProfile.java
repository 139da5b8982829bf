/*
 * Holds one driver's profile and status in public mutable fields, with getters for the photo,
 * driver id and session id. The full constructor assigns every field from its arguments. The
 * shorter one derives the fields it takes no parameter for from a bit mask and delegates to the
 * full one, so both paths end in the same assignments. Only recordVersion is final.
 */
package app.booking;

public final class DriverProfile {
   public boolean enabled;
   public String name;
   public String phoneNo;
   public String email;
   public String nrc;
   public String address;
   public String driverid;
   public String profilePhoto;
   public String currentLongitude;
   public String currentLatitude;
   public String averageRating;
   public String remainingCredit;
   public int creditLimit;
   public String createdTime;
   public String updatedTime;
   public String sessionid;
   public String deviceToken;
   public int ownerType;
   public String ownerTypeDesc;
   public int shiftType;
   public String shiftTypeDesc;
   public int approveStatus;
   public String approveStatusDesc;
   public int vehicleId;
   public int vehicleTypeId;
   public String activateStatusDesc;
   public int dutyStatus;
   public String driverQRImage;
   public boolean online;
   /**
    * Final, so changing it needs a new object; the mask constructor always sets it to 0.
    */
   public final int recordVersion;

   public final String getProfilePhoto() {
      return this.profilePhoto;
   }

   public final String getDriverId() {
      return this.driverid;
   }

   public final String getSessionId() {
      return this.sessionid;
   }

   // Each set bit of defaultsMask replaces the matching column with its default value.
   public DriverProfile(String name, String phoneNo, String email, String nrc, String address, String driverid, String profilePhoto, String averageRating, String remainingCredit, int creditLimit, String sessionid, int approveStatus, int vehicleId, int vehicleTypeId, int dutyStatus, int defaultsMask) {
      // If bit 0 is set, enabled is false; otherwise it is true. Each other field the caller
      // cannot pass gets an empty string when its bit is set and null when it is clear. Bits
      // 0x8000, 0x200000, 0x1000000 and 0x4000000 replace the given sessionid, approveStatus,
      // vehicleTypeId and dutyStatus with "", 0, 2 and 1. ownerType, shiftType and recordVersion
      // are always 0, and online is always false. Example: mask 0x1008000 keeps enabled true, sets
      // sessionid to "" and vehicleTypeId to 2.
      this((defaultsMask & 1) == 0, name, phoneNo, email, nrc, address, driverid, profilePhoto, (defaultsMask & 0x100) != 0 ? "" : null, (defaultsMask & 0x200) != 0 ? "" : null, averageRating,
            remainingCredit, creditLimit, (defaultsMask & 0x2000) != 0 ? "" : null, (defaultsMask & 0x4000) != 0 ? "" : null, (0x8000 & defaultsMask) != 0 ? "" : sessionid,
            (0x10000 & defaultsMask) != 0 ? "" : null, 0, (0x40000 & defaultsMask) != 0 ? "" : null, 0,
            (0x100000 & defaultsMask) != 0 ? "" : null, (0x200000 & defaultsMask) != 0 ? 0 : approveStatus, (0x400000 & defaultsMask) != 0 ? "" : null, vehicleId,
            (0x1000000 & defaultsMask) != 0 ? 2 : vehicleTypeId, (0x2000000 & defaultsMask) != 0 ? "" : null, (0x4000000 & defaultsMask) != 0 ? 1 : dutyStatus,
            (defaultsMask & 0x8000000) != 0 ? "" : null, false, 0);
   }

   /**
    * Assigns each argument to its field without checks, keeping null strings as null.
    */
   public DriverProfile(boolean enabled, String name, String phoneNo, String Email, String nrc, String address, String driverid, String profilePhoto, String currentLongitude, String currentLatitude, String averageRating, String remainingCredit, int creditLimit, String createdTime, String updatedTime, String sessionid, String deviceToken, int ownerType, String ownerTypeDesc, int shiftType, String shiftTypeDesc, int approveStatus, String approveStatusDesc, int vehicleId, int vehicleTypeId, String activateStatusDesc, int dutyStatus, String driverQRImage, boolean online, int recordVersion) {
      this.enabled = enabled;
      this.name = name;
      this.phoneNo = phoneNo;
      // The capitalised parameter Email is stored in the lower-case email field.
      this.email = Email;
      this.nrc = nrc;
      this.address = address;
      this.driverid = driverid;
      this.profilePhoto = profilePhoto;
      this.currentLongitude = currentLongitude;
      this.currentLatitude = currentLatitude;
      this.averageRating = averageRating;
      this.remainingCredit = remainingCredit;
      this.creditLimit = creditLimit;
      this.createdTime = createdTime;
      this.updatedTime = updatedTime;
      this.sessionid = sessionid;
      this.deviceToken = deviceToken;
      this.ownerType = ownerType;
      this.ownerTypeDesc = ownerTypeDesc;
      this.shiftType = shiftType;
      this.shiftTypeDesc = shiftTypeDesc;
      this.approveStatus = approveStatus;
      this.approveStatusDesc = approveStatusDesc;
      this.vehicleId = vehicleId;
      this.vehicleTypeId = vehicleTypeId;
      this.activateStatusDesc = activateStatusDesc;
      this.dutyStatus = dutyStatus;
      this.driverQRImage = driverQRImage;
      this.online = online;
      this.recordVersion = recordVersion;
   }
}
