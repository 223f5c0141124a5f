/*
 * Returns either a PermissionRepository or a SuspendHandlerContext depending on switchId, building
 * it from three positional untyped providers that are read fresh on each get(). The module is only
 * type-checked by a cast, and the three provider results are cast to the argument types of the
 * selected constructor.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.foundation.text.PermissionRequestModule
import app.command.RealmSource
import app.devicecontrol.DateTimeFormatter
import app.permission3.PermissionMapper
import app.permission3.PermissionRepository
import app.repository.KeyValueStore
import com.google.android.gms.measurement.internal.RestrictionFlowModule
import pl.solberia.mimetec.domain.location.restrictions.suspend.SuspendRestriction
import javax.inject.Provider
import restrictions.RestrictionContext
import restrictions.SuspendHandlerContext

class SwitchingProvider2(
    @JvmField val module: Any,
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val thirdProvider: Provider<*>,
    @JvmField val switchId: Int,
) : Provider<Any> {
    override fun get(): Any {
        when (switchId) {
            0 -> {
                module as PermissionRequestModule
                val realmApi = firstProvider.get() as RealmSource
                val prefsLocalDao = secondProvider.get() as KeyValueStore
                val mapper = thirdProvider.get() as PermissionMapper
                // Arguments are passed by position here, so the realm source, key-value store and
                // mapper must stay in the constructor's parameter order.
                return PermissionRepository(realmApi, prefsLocalDao, mapper)
            }
            else -> {
                module as RestrictionFlowModule
                // In this branch the first provider must yield a RestrictionContext, and the
                // second a DateTimeFormatter, which is passed as calendarApi.
                val context = firstProvider.get() as RestrictionContext
                val calendarApi = secondProvider.get() as DateTimeFormatter
                val suspendRestriction = thirdProvider.get() as SuspendRestriction
                return SuspendHandlerContext(
                    context = context,
                    calendarApi = calendarApi,
                    suspend = suspendRestriction,
                )
            }
        }
    }
}
