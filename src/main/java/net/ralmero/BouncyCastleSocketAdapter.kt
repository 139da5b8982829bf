/*
 * Adapts OkHttp's per-socket TLS setup to Bouncy Castle JSSE sockets. It matches BCSSLSocket
 * instances, writes the ALPN protocol names into the socket's parameters and reads the negotiated
 * protocol back. The companion factory lets DeferredSocketAdapter create an adapter lazily, once a
 * BCSSLSocket appears while the Bouncy Castle platform is supported.
 */
package net.ralmero

import okhttp3.Protocol
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun isSupported(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast throws ClassCastException for a socket that is not a BCSSLSocket.
        val socket = sslSocket as BCSSLSocket
        // An empty protocol string means nothing was negotiated and is returned as null.
        return socket.applicationProtocol?.takeIf { it != "" }
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets of other providers are left untouched.
        if (matchesSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket

            // The parameters are changed and then assigned back, so that the change reaches the
            // socket.
            val sslParams = socket.parameters
            sslParams.applicationProtocols =
                Platform.alpnProtocolNames(protocols).toTypedArray()
            socket.parameters = sslParams
        }
    }

    companion object {
        val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }
}
