/*
 * Encrypts and decrypts short account strings with an AES key kept in the Android key store under
 * one alias, and writes the ciphertext as Base64. Both directions get the key through
 * getOrCreateCryptKey, which makes it on first use. Both use AES/CBC with PKCS7 padding and the
 * same IV, built from a fixed string, so text written by encryptString is read back by
 * decryptString with that key. An empty string passes through both unchanged.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Objects
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.security.auth.x500.X500Principal

// The account values AccountPrefs keeps encrypted at rest, with the app's key in the Android
// key store.

@Throws(
    IOException::class,
    InvalidAlgorithmParameterException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
    UnrecoverableKeyException::class,
    CertificateException::class
)
fun getOrCreateCryptKey(): SecretKey {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    // The Android key store has to be loaded, here with no parameter, before its aliases can be
    // queried.
    keyStore.load(null)
    // A key made on an earlier run is reused, so strings encrypted then can still be decrypted.
    if (keyStore.containsAlias("MechaComicsCryptAlias")) {
        val key = keyStore.getKey("MechaComicsCryptAlias", null)
        return key as SecretKey
    }
    val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
    // Purpose 3 is encrypt plus decrypt. CBC with PKCS7 padding matches the transformation both
    // string functions ask for. Turning randomized encryption off lets init accept the caller's
    // own IV in encrypt mode.
    val spec = KeyGenParameterSpec.Builder("MechaComicsCryptAlias", 3)
        .setCertificateSubject(X500Principal("CN=MechaComicsCryptAlias"))
        .setCertificateSerialNumber(BigInteger.ONE)
        .setBlockModes("CBC")
        .setEncryptionPaddings("PKCS7Padding")
        .setRandomizedEncryptionRequired(false)
        .build()
    keyGenerator.init(spec)
    // generateKey also stores the new key under the alias, so the next call finds it through
    // containsAlias.
    return keyGenerator.generateKey()
}

@Throws(
    IOException::class,
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
    UnrecoverableKeyException::class,
    CertificateException::class,
    NoSuchPaddingException::class
)
fun decryptString(s: String): String {
    // Empty input comes back as it is, which matches encryptString turning empty text into empty
    // text.
    val result = if (s.length != 0) {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            getOrCreateCryptKey(),
            IvParameterSpec(Objects.requireNonNull("MechaComicsCrypt".toByteArray(Charsets.UTF_8)))
        )
        // Flag 2 is Base64.NO_WRAP, the form encryptString writes. The cipher stream decrypts and
        // strips the padding as bytes are read until it returns -1.
        val cipherInputStream = CipherInputStream(ByteArrayInputStream(Base64.decode(s, 2)), cipher)
        val outputStream = ByteArrayOutputStream()
        while (true) {
            val read = cipherInputStream.read()
            if (read == -1) {
                break
            }
            outputStream.write(read)
        }
        outputStream.close()
        // UTF-8 here matches the charset encryptString uses to turn the text into bytes.
        outputStream.toString("UTF-8")
    } else {
        s
    }
    return result
}

fun encryptString(s: String): String {
    if (s.length == 0) {
        return s
    }
    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
    val charset = Charsets.UTF_8
    cipher.init(
        Cipher.ENCRYPT_MODE,
        getOrCreateCryptKey(),
        IvParameterSpec(Objects.requireNonNull("MechaComicsCrypt".toByteArray(charset)))
    )
    val outputStream = ByteArrayOutputStream()
    val cipherOutputStream = CipherOutputStream(outputStream, cipher)
    val bytes = s.toByteArray(charset)
    cipherOutputStream.write(bytes)
    // Closing the cipher stream finishes the cipher and writes the last padded block, so the
    // output must be read only after this line.
    cipherOutputStream.close()
    // NO_WRAP keeps the Base64 on one line without line breaks, which is the form decryptString
    // decodes.
    return Base64.encodeToString(outputStream.toByteArray(), 2)
}
