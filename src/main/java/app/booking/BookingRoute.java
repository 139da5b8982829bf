/*
 * Carries one stored route row for a booking: start, previous and current coordinates as strings,
 * current and total distance, cost difference and total cost, a rate type and the route key. Its
 * fields match the currentBookingRoute columns one for one. BookingRouteInsertAdapter binds them
 * in constructor order and BookingRouteDaoImpl reads them back in the same order.
 */
package app.booking;

public final class BookingRoute {
   public int bookingId;
   public String startLocationLatitude;
   public String startLocationLongitude;
   public String previousLatitude;
   public String previousLongitude;
   public String currentLatitude;
   public String currentLongitude;
   public double currentDistance;
   public double totalDistance;
   public double costDiff;
   public double totalCost;
   public int rateType;
   /**
    * The only field fixed at construction. A value of 0 is stored through nullif as NULL, and
    * getByBookingId returns the row with the highest value for a booking.
    */
   public final int routeId;

   public final String getCurrentLatitude() {
      return this.currentLatitude;
   }

   public final String getCurrentLongitude() {
      return this.currentLongitude;
   }

   public final double getTotalDistance() {
      return this.totalDistance;
   }

   public BookingRoute(int bookingId, String startLocationLatitude, String startLocationLongitude, String previousLatitude, String previousLongitude, String currentLatitude, String currentLongitude, double currentDistance, double totalDistance, double costDiff, double totalCost, int rateType, int routeId) {
      this.bookingId = bookingId;
      this.startLocationLatitude = startLocationLatitude;
      this.startLocationLongitude = startLocationLongitude;
      this.previousLatitude = previousLatitude;
      this.previousLongitude = previousLongitude;
      this.currentLatitude = currentLatitude;
      this.currentLongitude = currentLongitude;
      this.currentDistance = currentDistance;
      this.totalDistance = totalDistance;
      this.costDiff = costDiff;
      this.totalCost = totalCost;
      this.rateType = rateType;
      this.routeId = routeId;
   }
}
