package app.location

import app.dto.LocationProfileDto
import app.pritalio.PritaLioCommand
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository
import java.util.concurrent.Callable

// The result depends on kind; an empty collection is returned as null.
class ProfileStatusCallable(private val kind: Int, private val source: Any) : Callable<Any?> {
    override fun call(): Any? {
        return when (kind) {
            // Kind 0 passes the source through, so a wrapping Maybe always emits it.
            0 -> source as LocationProfileDto
            1 -> {
                val dpm = (source as PritaLioCommand).adminApi.passwordApi
                dpm.isEnabled()
            }
            else -> {
                val s = source as ApplicationsRepository
                // Null makes a Maybe.fromCallable wrapper complete empty instead of emitting an
                // empty list.
                s.inputPort.deviceStatus.getActiveApplications().ifEmpty {
                    null
                }
            }
        }
    }
}
