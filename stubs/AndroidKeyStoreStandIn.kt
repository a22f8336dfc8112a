// Stand-in for the device's "AndroidKeyStore" JCA provider, which Robolectric lacks. In memory: a KeyStore
// listing aliases and an RSA KeyPairGenerator taking the alias from KeyGenParameterSpec, only what
// utils/ContextExt.kt calls. A run installs it as a device's system has it.
package stubs

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "in-memory stand-in") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyPairGenerator.RSA", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = synchronized(entries) { entries[alias]?.private }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        /**
         * Always null here, though the Android Keystore keeps a self-signed certificate for every
         * key pair it generates.
         */
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { synchronized(entries) { entries.remove(alias) } }
        override fun engineAliases(): Enumeration<String> = synchronized(entries) { Collections.enumeration(entries.keys.toList()) }
        override fun engineContainsAlias(alias: String) = synchronized(entries) { entries.containsKey(alias) }
        override fun engineSize() = synchronized(entries) { entries.size }
        override fun engineIsKeyEntry(alias: String) = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class Generator : KeyPairGeneratorSpi() {
        private var alias = ""
        private var keySize = 2048

        override fun initialize(keysize: Int, random: SecureRandom?) { keySize = keysize }
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Only the alias and the key size are read from the spec. Purposes, paddings and other
            // limits are not enforced, unlike in the Android Keystore.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            if (spec.keySize > 0) keySize = spec.keySize
        }

        override fun generateKeyPair(): KeyPair {
            // This is a plain software key whose private key exposes its encoding, which Android
            // Keystore private keys never do.
            val pair = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(keySize) }.generateKeyPair()
            synchronized(entries) { entries[alias] = pair }
            return pair
        }
    }

    companion object {
        private val entries = LinkedHashMap<String, KeyPair>()

        /** A fresh, empty keystore; the provider of an earlier sandbox is replaced. */
        fun install() {
            Security.removeProvider("AndroidKeyStore")
            synchronized(entries) { entries.clear() }
            Security.addProvider(AndroidKeyStoreStandIn())
        }
    }
}
