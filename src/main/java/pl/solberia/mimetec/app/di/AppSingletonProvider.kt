package pl.solberia.mimetec.app.di

import aead.AeadSetup
import android.content.Context
import android.os.Build
import androidx.compose.animation.core.p_2
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.wiring.AppContextModule
import cipher.AuthCipher
import cipher.DeterministicCipher
import cipher.TemplateLookup
import com.google.crypto.tink.config.internal.TinkFipsUtil
import deterministic.DeterministicConfig
import deterministic.DeterministicWrapper
import deterministic.SivKeyManager
import javax.inject.Provider
import keyset.PrefsKeysetManager
import app.config.LoggerConfig
import pl.solberia.messenger.logger.SolberiaMessengerLogger
import pl.solberia.mimetec.domain.cmd.certificate.scep.ScepProfileAddCommand
import policy.PolicyMapper
import app.cmd.mappers.PolicyDataMapper

/**
 * Picks one object to build from caseIndex. Each branch casts module to its expected type first,
 * so a mismatched module throws ClassCastException before anything is built.
 */
class AppSingletonProvider(
    val module: Any,
    val contextProvider: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any {
        // Indexes 0 to 3 select a fixed case. Any other value, including negatives, falls to the
        // else branch and returns the PackageManager.
        when (caseIndex) {
            0 -> {
                val commandModule = module as p_2
                val cmd = contextProvider.get() as ScepProfileAddCommand
                return cmd
            }
            1 -> {
                val deviceComponent = module as DeviceComponent
                val context = contextProvider.get() as Context
                val masterKeyBuilder = MasterKey.a_2(context)
                val scheme = MasterKey.KeyScheme.AES256_GCM
                val sdkInt = Build.VERSION.SDK_INT
                // A KeyScheme and a KeyGenParamSpec cannot both be set. Supplying the scheme after
                // a spec is rejected, but the check only runs on API 23 and above.
                if (sdkInt >= 23 && masterKeyBuilder.b != null) {
                    throw IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec")
                }
                masterKeyBuilder.c = scheme
                // Below API 23 the MasterKey is constructed directly from builder.a, bypassing the
                // API 23 creation path.
                val masterKey = if (sdkInt >= 23) {
                    MasterKey.a_2.a_3.a(masterKeyBuilder)
                } else {
                    MasterKey(null, masterKeyBuilder.a)
                }
                val keyAlias = masterKey.a
                // Reading the field forces the config class to initialise
                DeterministicConfig.initMarker
                com.google.crypto.tink.Registry.registerPrimitiveWrapper(DeterministicWrapper.instance)
                if (!TinkFipsUtil.b.get()) {
                    com.google.crypto.tink.Registry.registerKeyManager(SivKeyManager(), true)
                }
                AeadSetup.register()
                val applicationContext = context.applicationContext
                val builder = PrefsKeysetManager.Builder()
                // The preference-name keyset uses AES256_SIV, which is deterministic, so the same
                // name always encrypts to the same stored key and lookups work. Values use
                // AES256_GCM below.
                builder.keyTemplate = TemplateLookup.byName("AES256_SIV")
                if (applicationContext == null) {
                    throw IllegalArgumentException("need an Android context")
                }
                builder.context = applicationContext
                // The keyset names and the file name must stay the same across releases. A
                // different name creates a fresh keyset, and existing entries can no longer be
                // decrypted.
                builder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
                builder.prefFileName = "encrypted_credentials"
                val keyUri = "android-keystore://" + keyAlias
                if (!keyUri.startsWith("android-keystore://")) {
                    throw IllegalArgumentException("key URI must start with android-keystore://")
                }
                builder.masterKeyUri = keyUri
                val keysetManager = builder.build()
                val keyKeysetHandle = synchronized(keysetManager) {
                    keysetManager.keysetManager.c()
                }
                val builder2 = PrefsKeysetManager.Builder()
                builder2.keyTemplate = TemplateLookup.byName("AES256_GCM")
                builder2.context = applicationContext
                builder2.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__"
                builder2.prefFileName = "encrypted_credentials"
                val valueUri = "android-keystore://" + keyAlias
                if (!valueUri.startsWith("android-keystore://")) {
                    throw IllegalArgumentException("key URI must start with android-keystore://")
                }
                builder2.masterKeyUri = valueUri
                val valueKeysetHandle = builder2.build().getKeysetHandle()
                // The key keyset yields the deterministic cipher and the value keyset the
                // authenticated one. EncryptedSharedPreferences takes them as (aead,
                // deterministicAead), so swapping them breaks every read.
                val deterministicAead = keyKeysetHandle.b(DeterministicCipher::class.java)
                val aead = valueKeysetHandle.b(AuthCipher::class.java)
                val sharedPreferences =
                    applicationContext.getSharedPreferences("encrypted_credentials", 0)
                val obj = EncryptedSharedPreferences(sharedPreferences, aead, deterministicAead)
                return obj
            }
            2 -> {
                val loggerModule = module as LoggerModule
                val config = contextProvider.get() as LoggerConfig
                return SolberiaMessengerLogger(config)
            }
            3 -> {
                val focusModule = module as androidx.compose.ui.focus.o_2
                val policyMapper = contextProvider.get() as PolicyMapper
                return PolicyDataMapper(policyMapper)
            }
            else -> {
                val contextModule = module as AppContextModule
                val context = contextProvider.get() as Context
                val packageManager = context.packageManager
                dagger.internal.Preconditions.checkNotNullFromProvides(packageManager)
                return packageManager
            }
        }
    }
}
