/*
 * A Provider with four cases keyed by switchId. Case 0 wraps a DevicePolicyManager in
 * DpmLockTaskAdapter, case 1 returns the LocationReaction as supplied, case 2 builds an
 * EnvelopeMapper from an IdGenerator, and any other value builds a SpecialPermissionRepository
 * from a RegistrationGateway.
 */
package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import mdm.adapter.DpmLockTaskAdapter
import idgen.IdGenerator
import javax.inject.Provider
import logout.RegistrationGateway
import app.permission.special.SpecialPermissionRepository
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.LocationReaction
import app.sync3.EnvelopeMapper

class CoreProvidersFactory constructor(
  val module: Any,
  val provider: Provider<*>,
  val switchId: Int
) : Provider<Any> {
  override fun get(): Any = when (switchId) {
    0 -> {
  val mod = module as AppModule
      val dpm = provider.get() as DevicePolicyManager
      DpmLockTaskAdapter(dpm)
    }

    1 -> {
  val mod = module as androidx.compose.animation.core.CommandHandlerModule
      val locationReaction = provider.get() as LocationReaction
      locationReaction }

    2 -> {
  val mod = module as com.google.android.gms.internal.measurement.EnvelopeSyncModule
      val idGenerator = provider.get() as IdGenerator
      // SyncProvidersFactory's switchId-0 constructor takes a CoreProvidersFactory as its mapper
      // slot and casts its output to EnvelopeMapper, which is the type this branch builds.
      EnvelopeMapper(idGenerator)
    }

    else -> {
  val mod = module as androidx.compose.foundation.text.PermissionRequestModule
      val httpApi = provider.get() as RegistrationGateway
      SpecialPermissionRepository(httpApi)
    }
  }
}
