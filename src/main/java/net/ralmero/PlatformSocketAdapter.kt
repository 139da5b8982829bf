/*
 * Adapts OkHttp's per-socket TLS setup to Android's own SSL sockets, using
 * android.net.ssl.SSLSockets and the standard SSLParameters API. Both need API 29, hence the
 * NewApi suppressions and the version check in isSupported. Configuring turns session tickets on
 * and sets the ALPN list. Reading returns the negotiated protocol, or null when it is empty or the
 * socket doesn't support the call.
 */
package net.ralmero

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.platform.Platform
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
class PlatformSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun isSupported(): Boolean {
        // Both must hold: running on Android and API 29 or newer, which SSLSockets
        // needs.
        return Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            // An empty string means no protocol was negotiated and becomes null, as does a socket
            // that throws UnsupportedOperationException.
            sslSocket.applicationProtocol?.takeIf { it != "" }
        } catch (_: UnsupportedOperationException) {
            null
        }
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            // SSLSockets throws IllegalArgumentException for a socket it does not support, which
            // the catch below handles.
            SSLSockets.setUseSessionTickets(sslSocket, true)

            val sslParams = sslSocket.sslParameters
            sslParams.applicationProtocols =
                Platform.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParams
        } catch (e: IllegalArgumentException) {
            // Rethrown as IOException, so the failure reaches OkHttp's connection code as an I/O
            // error and keeps the original as its cause.
            throw IOException("Android internal error", e)
        }
    }
}
