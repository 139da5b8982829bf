/*
 * Wraps a ChaCha20-Poly1305 cipher built from the given key. It decrypts messages laid out as a
 * nonce followed by the encrypted body and tag, and passes the associated data through unchanged.
 */
package auth.operation;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305;

/**
 * ChaCha20-Poly1305 decryption of ciphertexts whose first 12 bytes are the nonce.
 * Ciphertexts shorter than 28 bytes are rejected. Encryption is not supported.
 */
public final class NoncePrefixedAead implements Aead {
    public final InsecureNonceChaCha20Poly1305 cipher;

    public NoncePrefixedAead(final byte[] key) throws GeneralSecurityException {
        cipher = new InsecureNonceChaCha20Poly1305(key);
    }

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
        throws GeneralSecurityException {
        throw null;
    }

    @Override
    public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
            throws GeneralSecurityException {
        final int length = ciphertext.length;
        // 28 is the 12-byte nonce plus the 16-byte Poly1305 tag.
        if (length < 28) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        final byte [] nonce = Arrays.copyOf(ciphertext, 12);
        // For a 40-byte ciphertext, the nonce is bytes 0 to 11 and this buffer views bytes 12 to
        // 39 of the same array without copying.
        final ByteBuffer body = ByteBuffer.wrap(ciphertext, 12, length - 12);
        return cipher.decrypt(body, nonce, associatedData);
    }
}
