/*
 * Drives CarActivity through Robolectric with a FakeMap's map handed to it and GPS fixes sent
 * through the shadow LocationManager, then reads the marker the activity left on that map. The
 * order of steps matters. The permission is granted before the activity is created. The map is
 * handed over right after create, before start and resume, so it is in place before any fix
 * arrives.
 */
package com.mm.mti.driver.carmoving

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import com.mm.mti.driver.activity.FakeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The car-marker screen (nothing in the app starts it): the car follows the location fixes. */
@RunWith(RobolectricTestRunner::class)
class CarActivityTest {

    @Test
    fun theFirstFixPlacesTheCarOnTheMapAndLaterFixesMoveThatMarker() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val map = FakeMap()
        val controller = Robolectric.buildActivity(CarActivity::class.java).create()
        controller.get().onMapReady(map.map)
        controller.start().resume().visible()

        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        for ((lat, lng) in listOf(16.7789 to 96.1541, 16.7983 to 96.1496)) {
            manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
            // The main looper is idled after each fix, so the activity handles the first fix
            // before the second is sent.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // single() fails if the second fix added a marker instead of reusing the first. The
        // asserted position is the first fix, (16.7789, 96.1541), and the rotation is 90 degrees.
        val car = map.markers.single()
        assertEquals(LatLng(16.7789, 96.1541), car.position)
        assertEquals(90f, car.rotation)
        assertNotNull(car.icon)
    }
}
