package net.ralmero

import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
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
        context.init(null, null, SecureRandom())
        return context.socketFactory.createSocket() as SSLSocket
    }

    private fun jdkSocket() = socketOf(SSLContext.getInstance("TLS", "SunJSSE"))

    @Test
    fun conscryptAdapterTakesConscryptSocketsAndSetsTheirAlpnProtocols() {
        val adapter = ConscryptSocketAdapter()
        val socket = socketOf(SSLContext.getInstance("TLS", Conscrypt.newProvider()))
        assertTrue(adapter.isSupported())
        assertTrue(adapter.matchesSocket(socket))
        assertTrue(ConscryptSocketAdapter.factory.matchesSocket(socket))
        assertFalse(adapter.matchesSocket(jdkSocket()))

        adapter.configureTlsExtensions(socket, "example.test", protocols)
        assertArrayEquals(arrayOf("h2", "http/1.1"), Conscrypt.getApplicationProtocols(socket))
        // Nothing is negotiated before a handshake, and other sockets give no protocol.
        assertNull(adapter.getSelectedProtocol(socket))
        assertNull(adapter.getSelectedProtocol(jdkSocket()))
    }

    @Test
    fun bouncyCastleAdapterTakesBouncyCastleSocketsAndSetsTheirAlpnProtocols() {
        val adapter = BouncyCastleSocketAdapter()
        val socket = socketOf(SSLContext.getInstance("TLS", BouncyCastleJsseProvider()))
        assertTrue(adapter.isSupported())
        assertTrue(adapter.matchesSocket(socket))
        assertTrue(BouncyCastleSocketAdapter.factory.matchesSocket(socket))
        assertFalse(adapter.matchesSocket(jdkSocket()))

        adapter.configureTlsExtensions(socket, "example.test", protocols)
        assertArrayEquals(arrayOf("h2", "http/1.1"), (socket as BCSSLSocket).parameters.applicationProtocols)
        assertNull(adapter.getSelectedProtocol(socket))
    }
}
