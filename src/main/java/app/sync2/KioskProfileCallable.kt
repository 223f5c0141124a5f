/*
 * Parses a kiosk action profile only when call runs. The serialized JSON is read with the owner's
 * Gson and passed, together with the raw string, to KioskMapper.toAddCommand. A null serialized
 * string yields null instead.
 */
package app.sync2

import app.action.ActionProfile
import app.kiosk.data.KioskMapper
import pl.solberia.mimetec.data.cmd.kiosk.GsonKioskProfileAddData
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData
import java.util.concurrent.Callable

class KioskProfileCallable(private val owner: KioskDownloadFlow, private val data: ActionProfile) :
    Callable<KioskProfileAddData> {
    override fun call(): KioskProfileAddData? {
        val mapper = owner.mapper
        val serialized = data.serializedData
        return if(serialized != null) {
            mapper.gson.fromJson(serialized, GsonKioskProfileAddData::class.java).let {
                KioskMapper.toAddCommand(it, serialized)
            }
        } else null
    }
}
