/*
 * Builds one of five unrelated objects, chosen by the caseIndex fixed at construction, so one
 * provider class can serve several bindings. Each branch casts module to the type that branch
 * expects, then pulls exactly one value from contextProvider and casts it as well. A wrong module
 * or dependency therefore fails with ClassCastException only when get runs, not when the provider
 * is built. Every call to get runs its branch again, so any caching has to come from whatever
 * wraps this provider.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import androidx.compose.animation.core.CommandHandlerModule
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.wiring.AppContextModule
import javax.inject.Provider
import app.config.LoggerConfig
import pl.solberia.messenger.logger.SolberiaMessengerLogger
import pl.solberia.mimetec.domain.cmd.certificate.scep.ScepProfileAddCommand
import app.policy.mapping.PolicyMapper2 as PolicyMapper
import app.cmd.mappers.PolicyDataMapper

class AppSingletonProvider(
    val module: Any,
    val contextProvider: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any {
        // Index 0 returns the command from contextProvider as it is, 1 the encrypted preferences,
        // 2 a new logger and 3 a new mapper wrapper; any other value, negatives included, falls
        // through to the PackageManager branch.
        when (caseIndex) {
            0 -> {
                val commandModule = module as CommandHandlerModule
                val cmd = contextProvider.get() as ScepProfileAddCommand
                return cmd
            }
            1 -> {
                val deviceComponent = module as DeviceComponent
                val context = contextProvider.get() as Context
                // The master key lives in the Android keystore; the preference names are encrypted with the
                // deterministic AES256_SIV (so the same name always maps to the same stored key) and the values
                // with AES256_GCM. The file name must stay the same across releases.
                val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
                return EncryptedSharedPreferences.create(context, "encrypted_credentials", masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
            }
            2 -> {
                val loggerModule = module as LoggerModule
                val config = contextProvider.get() as LoggerConfig
                return SolberiaMessengerLogger(config)
            }
            3 -> {
                val focusModule = module as androidx.compose.ui.focus.AppEventsModule
                val policyMapper = contextProvider.get() as PolicyMapper
                return PolicyDataMapper(policyMapper)
            }
            else -> {
                val contextModule = module as AppContextModule
                val context = contextProvider.get() as Context
                val packageManager = context.packageManager
                // A null PackageManager stops here with a NullPointerException from Dagger's check
                // instead of reaching the consumer.
                dagger.internal.Preconditions.checkNotNullFromProvides(packageManager)
                return packageManager
            }
        }
    }
}
