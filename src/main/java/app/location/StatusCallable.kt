package app.location

import app.dto.LocationProfileDto
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository
import java.util.concurrent.Callable

// The result depends on kind; an empty collection is returned as null.
class StatusCallable(private val kind: Int, private val source: Any) : Callable<Any?> {
    override fun call(): Any? {
        return when (kind) {
            // Kind 0 returns the source unchanged.
            0 -> source as LocationProfileDto
            else -> {
                val s = source as ApplicationsRepository
                // Null makes a Maybe.fromCallable wrapper complete empty when no removals are
                // pending.
                s.inputPort.deviceStatus.getAllApplicationIds().ifEmpty {
                    null
                }
            }
        }
    }
}
