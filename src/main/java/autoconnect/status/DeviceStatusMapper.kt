/*
 * Bundles the SIM slot mapper and the cell connection label source used when status is sent.
 */
package autoconnect.status

import app.http.sim.SimSlotsMapper
import pl.solberia.mimetec.data.communication.connection.CellConnectionLabels

class DeviceStatusMapper(
        val gsonSimMapper: SimSlotsMapper,
        val networkTypeMapper: CellConnectionLabels
)
