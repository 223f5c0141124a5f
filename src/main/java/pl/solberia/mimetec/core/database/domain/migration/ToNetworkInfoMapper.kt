/*
 * Converts a stored LargeRecord into a ConnectionStateDto. Key, rank, description, address and
 * comment are copied unchanged, and the name and summary strings become enum constants.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.network.state.ConnectionStateDto
import io.reactivex.rxjava3.functions.Function
import migration.LargeRecord
import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType
import pl.solberia.mimetec.core.shared.common.data.model.network.NetworkInterface

object ToNetworkInfoMapper : Function<LargeRecord, ConnectionStateDto> {
    /**
     * A null name gives NetworkInterface.UNKNOWN and a null summary gives
     * CellConnectionType.TYPE_UNKNOWN. valueOf needs an exact constant name, so text in a
     * different case or unknown text throws IllegalArgumentException.
     */
    override fun apply(t: LargeRecord) = ConnectionStateDto(
        t.key,
        t.name?.let(NetworkInterface::valueOf) ?: NetworkInterface.UNKNOWN,
        t.rank,
        t.summary.let { s -> s?.let(CellConnectionType::valueOf) ?: CellConnectionType.TYPE_UNKNOWN },
        t.description,
        t.address,
        t.comment
    )
}
