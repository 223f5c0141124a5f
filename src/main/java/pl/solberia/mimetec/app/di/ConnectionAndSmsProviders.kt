/*
 * Uses switchId to choose between a DeviceStatusMapper for 0, a CommandExecutor for 1 and
 * MmsAppliers for every other id. Each is built from the two providers, read first then second.
 * Both slots are untyped, so their values must have the types the selected branch casts to, or
 * get() throws ClassCastException.
 */
package pl.solberia.mimetec.app.di

import autoconnect.status.DeviceStatusMapper
import com.google.gson.Gson
import app.command.CommandExecutor
import app.command3.CommandCallbacks
import javax.inject.Provider
import mms.IncomingMmsApplier
import mms.MmsAppliers
import mms.OutgoingMmsApplier
import pl.solberia.mimetec.data.communication.connection.CellConnectionLabels
import app.http.sim.SimSlotsMapper

class ConnectionAndSmsProviders(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val switchId: Int
): Provider<Any> {

    override fun get(): Any {
        return when (switchId) {
            0 -> {
                DeviceStatusMapper(firstProvider.get() as SimSlotsMapper, secondProvider.get() as CellConnectionLabels)
            }

            1 -> {
                CommandExecutor(firstProvider.get() as Gson, secondProvider.get() as CommandCallbacks)
            }

            else -> {
                // MmsAppliers receives the incoming applier before the outgoing one.
                MmsAppliers(firstProvider.get() as IncomingMmsApplier, secondProvider.get() as OutgoingMmsApplier)
            }
        }
    }

}
