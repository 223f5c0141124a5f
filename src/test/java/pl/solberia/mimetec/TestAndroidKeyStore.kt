package pl.solberia.mimetec

import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore" (and the RSA cipher of "AndroidKeyStoreBCWorkaround"), which the JVM under Robolectric
 * lacks: an in-memory key store, an RSA key-pair generator and an AES key generator that store their keys under the spec's
 * alias, and the JDK's RSA cipher. Installed once per JVM, before the application is created.
 */
object TestAndroidKeyStore {

    private val entries = HashMap<String, Pair<Key, Array<Certificate>?>>()

    fun install() {
        // A provider installed from another Robolectric sandbox (another test configuration) makes that sandbox's
        // Android classes: it is replaced by this sandbox's own.
        if (Security.getProvider("AndroidKeyStore")?.javaClass?.classLoader === TestAndroidKeyStore::class.java.classLoader) return
        Security.removeProvider("AndroidKeyStore")
        Security.removeProvider("AndroidKeyStoreBCWorkaround")
        Security.addProvider(provider("AndroidKeyStore") { type, algorithm ->
            when {
                type == "KeyStore" -> Store()
                type == "KeyPairGenerator" && algorithm == "RSA" -> Generator()
                type == "KeyGenerator" && algorithm == "AES" -> SecretGenerator()
                else -> null
            }
        })
        Security.addProvider(provider("AndroidKeyStoreBCWorkaround") { type, algorithm ->
            if (type == "Cipher" && algorithm == "RSA") Security.getProvider("SunJCE").getService("Cipher", "RSA").newInstance(null) else null
        })
    }

    private fun provider(name: String, make: (String, String) -> Any?): java.security.Provider =
        object : java.security.Provider(name, "1.0", "test stand-in for the device's $name") {
            init {
                for ((type, algorithm) in listOf("KeyStore" to name, "KeyPairGenerator" to "RSA", "KeyGenerator" to "AES", "Cipher" to "RSA")) {
                    putService(object : Service(this, type, algorithm, TestAndroidKeyStore::class.java.name, null, null) {
                        override fun newInstance(constructorParameter: Any?): Any =
                            make(type, algorithm) ?: throw java.security.NoSuchAlgorithmException("$type.$algorithm")
                    })
                }
            }
        }

    /** The public key standing in the certificate slot of a generated pair (no X.509 encoding is needed here). */
    private class KeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) {}
        override fun verify(key: PublicKey?, sigProvider: String?) {}
        override fun toString(): String = "KeyCertificate(${key.algorithm})"
        override fun getPublicKey(): PublicKey = key
    }

    private class Generator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        private val rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }

        override fun initialize(keysize: Int, random: SecureRandom?) = rsa.initialize(keysize, random)
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = (params as KeyPairGeneratorSpec).keystoreAlias
        }

        override fun generateKeyPair(): KeyPair {
            val pair = rsa.generateKeyPair()
            alias?.let { synchronized(entries) { entries[it] = pair.private to arrayOf(KeyCertificate(pair.public)) } }
            return pair
        }
    }

    private class SecretGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private val aes = KeyGenerator.getInstance("AES", "SunJCE")

        override fun engineInit(random: SecureRandom?) = aes.init(256)
        override fun engineInit(keysize: Int, random: SecureRandom?) = aes.init(keysize)
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            aes.init(if (spec.keySize > 0) spec.keySize else 256)
        }

        override fun engineGenerateKey(): SecretKey {
            val key = aes.generateKey()
            alias?.let { synchronized(entries) { entries[it] = key to null } }
            return key
        }
    }

    private class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = synchronized(entries) { entries[alias]?.first }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = synchronized(entries) { entries[alias]?.second }
        override fun engineGetCertificate(alias: String): Certificate? = engineGetCertificateChain(alias)?.firstOrNull()
        override fun engineGetCreationDate(alias: String): Date? = if (engineContainsAlias(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            synchronized(entries) { entries[alias] = key to chain }
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException("encoded keys")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("certificate entries")
        override fun engineDeleteEntry(alias: String) { synchronized(entries) { entries.remove(alias) } }
        override fun engineAliases(): Enumeration<String> = synchronized(entries) { Collections.enumeration(entries.keys.toList()) }
        override fun engineContainsAlias(alias: String): Boolean = synchronized(entries) { alias in entries }
        override fun engineSize(): Int = synchronized(entries) { entries.size }
        override fun engineIsKeyEntry(alias: String): Boolean = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? =
            synchronized(entries) { entries.entries.firstOrNull { it.value.second?.firstOrNull() == cert }?.key }
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }
}
