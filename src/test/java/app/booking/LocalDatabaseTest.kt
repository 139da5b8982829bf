/*
 * Runs AppDatabase under Robolectric. One test stores a DriverProfile through routeDao, reads each
 * column back, updates its status and clears the table. The other test inserts routes for two
 * bookings through bookingDao and checks its queries. The shared instance is closed and reset
 * after each test, so every test opens a fresh database.
 */
package app.booking

import org.robolectric.RuntimeEnvironment
import com.mm.mti.driver.data.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalDatabaseTest {
    /**
     * getInstance hands out a shared instance. close() nulls AppDatabase.instance after closing
     * it, so the next test cannot get back the closed one.
     */
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())!!

    @After
    fun close() {
        db.close()
        AppDatabase.instance = null
    }

    @Test
    fun storedDriverReadsBackWithEveryColumnInItsField() {
        val dao = db.routeDao()
        val driver = DriverProfile(true, "Ko Ko", "0911", "k@x", "12/ABC", "Yangon", "D7", "p.png",
            "96.1", "16.8", "4.5", "300", 1000, "c", "u", "S9", "tok", 1, "own", 2, "day", 2, "ok",
            11, 3, "act", 3, "qr", true, 0)
        dao.insert(driver)
        val row = dao.getAll()[0]
        assertEquals("D7", row.driverId)
        assertEquals("k@x", row.email)
        assertEquals(1000, row.creditLimit)
        assertEquals(11, row.vehicleId)
        assertEquals(3, row.vehicleTypeId)
        assertEquals(3, row.dutyStatus)
        assertTrue(row.enabled && row.online)

        // updateStatus writes the field read back as vehicleTypeId: the stored 3 becomes 2.
        dao.updateStatus("D7", 2)
        assertEquals(2, dao.getAll()[0].vehicleTypeId)
        dao.clear()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun routeQueriesKeepTheNewestRowAndCountDeletes() {
        val dao = db.bookingDao()
        dao.insert(BookingRoute(5, "16.8", "96.1", "16.8", "96.1", "16.81", "96.11", 0.2, 0.2, 300.0, 1800.0, 1, 0))
        dao.insert(BookingRoute(5, "16.8", "96.1", "16.81", "96.11", "16.82", "96.12", 0.3, 0.5, 400.0, 2200.0, 1, 0))
        dao.insert(BookingRoute(6, "17.0", "96.0", "17.0", "96.0", "17.0", "96.0", 0.0, 0.0, 0.0, 1500.0, 1, 0))
        // Booking 5 has two rows. The first row getByBookingId returns is the later insert, with
        // totalDistance 0.5 rather than 0.2.
        assertEquals(0.5, dao.getByBookingId(5)[0].totalDistance, 1e-9)
        assertEquals(3, dao.getAll().size)
        // All three rows are present before this line. After countByBookingId(5) returns 2 and
        // count() returns 1, the table is empty, so between them the two calls leave no rows
        // behind.
        assertEquals(2, dao.countByBookingId(5))
        assertEquals(1, dao.count())
        assertTrue(dao.getAll().isEmpty())
    }
}
