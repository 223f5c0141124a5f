/*
 * Returns one of three objects by caseIndex. Case 0 gives the platform telephony service looked up
 * from a Context. Case 1 gives a BackupRepositoryImpl over a RegistrationGateway. Any other index
 * gives a DeviceOwnerPolicyDelegate over an AdminApiFunctionalityPolicy.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.telephony.TelephonyManager
import dagger.internal.Preconditions
import app.restriction.policy.AdminApiFunctionalityPolicy
import app.restriction.policy.DeviceOwnerPolicyDelegate
import logout.RegistrationGateway
import javax.inject.Provider
import pl.solberia.mimetec.data.backup.BackupRepositoryImpl
import app.system.getSystemServiceOrThrow

// caseIndex selects which binding this factory creates
class TelephonyOrBackupFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {
  override fun get(): Any = when (caseIndex) {
    0 -> {
      // Case 0 casts the module to PlaceholderModuleFour, so it only works with that module type.
      // "phone" is the Android system service name for TelephonyManager.
      val telephonyManager = getSystemServiceOrThrow(module as PlaceholderModuleFour, provider.get() as Context, "context",
        "phone", "null cannot be cast to non-null type android.telephony.TelephonyManager") as TelephonyManager
      // Throws NullPointerException if the lookup produced null, so a missing telephony service is
      // never returned as the binding.
      Preconditions.checkNotNullFromProvides(telephonyManager)
      telephonyManager
    }
    1 -> BackupRepositoryImpl(provider.get() as RegistrationGateway)
    else -> DeviceOwnerPolicyDelegate(provider.get() as AdminApiFunctionalityPolicy)
  }
}
