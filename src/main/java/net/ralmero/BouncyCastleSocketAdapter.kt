package net.ralmero

import http.Protocol
import platform.BouncyCastle
import platform.Platform
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun isSupported(): Boolean {
        return BouncyCastle.enabled
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Unchecked cast: callers must pass a BCSSLSocket, or this throws ClassCastException.
        val socket = sslSocket as BCSSLSocket
        // An empty protocol means none was negotiated and is returned as null.
        return socket.applicationProtocol?.takeIf { it != "" }
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets that are not BCSSLSocket are left unconfigured, without an error.
        if (matchesSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket

            val sslParams = socket.parameters
            sslParams.applicationProtocols =
                Platform.protocolNames(protocols).toTypedArray()
            // The parameters are written back so the new application protocols take effect.
            socket.parameters = sslParams
        }
    }

    companion object {
        val factory: LazySocketAdapter.Factory = object : LazySocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // A BCSSLSocket gets an adapter only when BouncyCastle is also enabled.
                return BouncyCastle.enabled && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }
}
