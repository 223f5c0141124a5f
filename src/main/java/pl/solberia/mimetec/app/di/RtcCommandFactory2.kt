/*
 * Serves one of four single-dependency bindings. Case 0 hands back a provided RtcSessionOffer,
 * case 1 wraps a Context in a RealmKeyEncryptor, case 2 wraps a KnoxLocationPolicyController in a
 * NoOpLocationPolicyProvider, and any other value wraps a Context in the class imported here as
 * NotificationHelper.
 */
package pl.solberia.mimetec.app.di


import deviceowner.DeviceOwnerModule
import android.content.Context
import androidx.compose.animation.core.CommandHandlerModule
import devicepolicy.location.KnoxLocationPolicyController
import pl.solberia.mimetec.app.notification.LegacyNotificationBuilderProvider as NotificationHelper
import pl.solberia.mimetec.domain.cmd.rtc.RtcSessionOffer
import pl.solberia.mimetec.domain.policy.apply.location.provider.NoOpLocationPolicyProvider
import app.realm.RealmKeyEncryptor
import app.wiring.AppContextModule

class RtcCommandFactory2(val module: Any, val provider: javax.inject.Provider<*>, val caseId: Int) : javax.inject.Provider<Any> {
    // caseId picks which binding this factory provides
    override fun get(): Any = when (caseId) {
        0 -> {
            val module = this.module as CommandHandlerModule
            val provider = this.provider.get() as RtcSessionOffer
            provider ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        // Cases 1 and 3 both read a Context, so only caseId and the module type decide whether it
        // becomes a RealmKeyEncryptor or a NotificationHelper.
        1 -> {
            val module = this.module as DeviceComponent
            val provider = this.provider.get() as Context
            RealmKeyEncryptor(provider)
        }
        2 -> {
            val module = this.module as DeviceOwnerModule
            val provider = this.provider.get() as KnoxLocationPolicyController
            NoOpLocationPolicyProvider(provider)
        }
        else -> {
            val module = this.module as AppContextModule
            val provider = this.provider.get() as Context
            NotificationHelper(provider)
        }
    }
}
