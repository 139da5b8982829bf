/*
 * Builds a real GoogleMap around a dynamic-proxy delegate that records markers, polylines and
 * camera moves instead of rendering. The companion's init registers proxy factories with
 * CameraUpdateFactory and BitmapDescriptorFactory; it runs when the class is first initialised,
 * before any map is built. Every proxied call goes through an answer function, and a null answer
 * becomes the zero value of a primitive return type.
 */
package com.mm.mti.driver.activity

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzad
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import java.lang.reflect.Proxy

/**
 * The maps renderer does not run under Robolectric: this GoogleMap keeps what the screen puts on it
 * (markers and lines) in place of drawing it, and the factories give plain descriptors.
 */
class FakeMap {
    val markers = mutableListOf<MarkerOptions>()
    val polylines = mutableListOf<PolylineOptions>()
    var cameraMoves = 0

    /**
     * Dispatch is by method name only, so all overloads of a name share one branch, and unknown
     * calls answer null or zero.
     */
    val map = GoogleMap(proxy(IGoogleMapDelegate::class.java) { name, args ->
        when (name) {
            "addMarker" -> proxy(zzx::class.java) { _, _ -> null }.also { markers += args[0] as MarkerOptions }
            "addPolyline" -> proxy(zzad::class.java) { _, _ -> null }.also { polylines += args[0] as PolylineOptions }
            "animateCameraWithDurationAndCallback", "animateCamera", "moveCamera" -> { cameraMoves++; null }
            "clear" -> { markers.clear(); polylines.clear(); null }
            "getCameraPosition" -> CameraPosition(LatLng(0.0, 0.0), 16f, 0f, 0f)
            "getUiSettings" -> proxy(IUiSettingsDelegate::class.java) { _, _ -> null }
            else -> null
        }
    })

    companion object {
        init {
            // The proxies registered here answer every call with its own arguments wrapped as a
            // list in an ObjectWrapper.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { _, args -> ObjectWrapper.wrap<Any>(args.toList()) })
            BitmapDescriptorFactory.zza(proxy(zzi::class.java) { _, args -> ObjectWrapper.wrap<Any>(args.toList()) })
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Float.TYPE -> 0f
                    java.lang.Double.TYPE -> 0.0
                    java.lang.Long.TYPE -> 0L
                    else -> null
                }
            } as T
    }
}
