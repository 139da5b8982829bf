/*
 * Adapts OkHttp's per-socket TLS setup to Conscrypt sockets through the static Conscrypt API. For
 * a matching socket it turns session tickets on and sets the ALPN protocol list, and later it
 * reads the negotiated protocol back. Sockets that Conscrypt doesn't recognize are left alone and
 * report no protocol. The companion factory lets DeferredSocketAdapter create an adapter only when
 * ConscryptPlatform is supported and the socket is a Conscrypt one.
 */
package net.ralmero

import okhttp3.Protocol
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/**
 * Conscrypt socket extensions for TLS extensions
 */
class ConscryptSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun isSupported(): Boolean {
        return ConscryptPlatform.isSupported
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return when {
            // Conscrypt's answer is passed through unchanged; an empty string is not mapped to
            // null here.
            matchesSocket(sslSocket) -> Conscrypt.getApplicationProtocol(sslSocket)
            else -> null
        }
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Both settings apply only to Conscrypt sockets, so a call with any other socket does
        // nothing.
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                Platform.alpnProtocolNames(protocols).toTypedArray()
            )
        }
    }

    companion object {
        val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
