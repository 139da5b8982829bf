/*
 * Cleans a server certificate chain for OkHttp by passing it to Android's
 * X509TrustManagerExtensions.checkServerTrusted with the hostname, which returns the verified
 * chain. A trust failure is rethrown as SSLPeerUnverifiedException that keeps the
 * CertificateException as its cause. Two cleaners are equal only when they wrap the very same
 * trust manager object, which matches the identity-based hash.
 */
package net.ralmero

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidChainCleaner(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
    @Suppress("UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(
        chain: List<Certificate>,
        hostname: String
    ): List<Certificate> {
        val certificates = (chain as List<X509Certificate>).toTypedArray()

        try {
            return trustManagerExtensions.checkServerTrusted(
                certificates,
                "RSA", hostname
            )
        } catch (ce: CertificateException) {
            // initCause keeps the original CertificateException, because this exception type has
            // no constructor that takes a cause.
            val e = SSLPeerUnverifiedException(ce.message)
            e.initCause(ce)
            throw e
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is AndroidChainCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
