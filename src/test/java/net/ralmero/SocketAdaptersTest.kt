/*
 * Checks the two TLS socket adapters against real sockets. Conscrypt's and BouncyCastle's JSSE
 * providers each make one through socketOf. Each adapter must accept its own library's socket and
 * reject the other's, write the ALPN list into the socket, and report no selected protocol before
 * a handshake. The protocols list sets the order expected back: HTTP_2, then HTTP_1_1, as "h2" and
 * "http/1.1".
 */
package net.ralmero

import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider
import org.conscrypt.Conscrypt
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SocketAdaptersTest {

    private val protocols = listOf(Protocol.HTTP_2, Protocol.HTTP_1_1)

    private fun socketOf(context: SSLContext): SSLSocket {
        // Null key and trust managers make init use the provider's defaults. The socket is created
        // unconnected, so no handshake ever runs.
        context.init(null, null, SecureRandom())
        return context.socketFactory.createSocket() as SSLSocket
    }

    // Each adapter's other socket is the other library's: with Conscrypt the first security provider
    // (as a Robolectric test leaves it), the JDK's SunJSSE can't set up its EC groups to make one.
    private fun conscryptSocket() = socketOf(SSLContext.getInstance("TLS", Conscrypt.newProvider()))

    private fun bouncyCastleSocket() = socketOf(SSLContext.getInstance("TLS", BouncyCastleJsseProvider()))

    @Test
    fun conscryptAdapterTakesConscryptSocketsAndSetsTheirAlpnProtocols() {
        // OkHttp sets its Platform up before it asks an adapter. Begun from ConscryptPlatform, the
        // set-up fails when Conscrypt is the first security provider (as a Robolectric test leaves it).
        Platform.get()
        val adapter = ConscryptSocketAdapter()
        val socket = conscryptSocket()
        assertTrue(adapter.isSupported())
        assertTrue(adapter.matchesSocket(socket))
        // The companion factory matches the same socket the adapter does.
        assertTrue(ConscryptSocketAdapter.factory.matchesSocket(socket))
        assertFalse(adapter.matchesSocket(bouncyCastleSocket()))

        // The host name is passed, but only the ALPN list is checked.
        adapter.configureTlsExtensions(socket, "example.test", protocols)
        assertArrayEquals(arrayOf("h2", "http/1.1"), Conscrypt.getApplicationProtocols(socket))
        // Nothing is negotiated before a handshake, and other sockets give no protocol.
        assertNull(adapter.getSelectedProtocol(socket))
        assertNull(adapter.getSelectedProtocol(bouncyCastleSocket()))
    }

    @Test
    fun bouncyCastleAdapterTakesBouncyCastleSocketsAndSetsTheirAlpnProtocols() {
        val adapter = BouncyCastleSocketAdapter()
        val socket = bouncyCastleSocket()
        assertTrue(adapter.isSupported())
        assertTrue(adapter.matchesSocket(socket))
        assertTrue(BouncyCastleSocketAdapter.factory.matchesSocket(socket))
        assertFalse(adapter.matchesSocket(conscryptSocket()))

        adapter.configureTlsExtensions(socket, "example.test", protocols)
        // BouncyCastle keeps the ALPN list in the socket's BC parameters, read back through
        // BCSSLSocket.
        assertArrayEquals(arrayOf("h2", "http/1.1"), (socket as BCSSLSocket).parameters.applicationProtocols)
        assertNull(adapter.getSelectedProtocol(socket))
    }
}
