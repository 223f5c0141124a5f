/*
 * Converts root status between its JSON form and the domain model. It maps status codes by enum
 * name in both directions and copies the date and each check in the description list.
 */
package app.rootstatus

import app.root.RootActionStatus as RootCheckResult
import app.root.RootStatus

import pl.solberia.mimetec.data.http.root.GsonRootActionStatus
import pl.solberia.mimetec.data.http.root.GsonRootStatus
import pl.solberia.mimetec.domain.root.SecurityStatusCode

class RootStatusMapper {
    fun toRootStatus(data: GsonRootStatus): RootStatus {
        // An absent or unknown top-level status falls back to SAFE, so a value such as "X" does
        // not fail the whole conversion.
        val status = data.status?.let {
            try {
                        SecurityStatusCode.valueOf(it) }
            catch (e: IllegalArgumentException) {
                SecurityStatusCode.SAFE
            }
        } ?: SecurityStatusCode.SAFE
        val statusResult = RootStatus(status, data.date, data.description?.map {
            // Each check's status is parsed without that fallback, so an unknown name here throws
            // IllegalArgumentException.
            RootCheckResult(it.name, it.info,
                    SecurityStatusCode.valueOf(it.status))
        })
        return statusResult
    }

    fun toGsonRootStatus(data: RootStatus): GsonRootStatus {
        val status = data.status.name
        val statusResult = GsonRootStatus(status, data.date, data.description?.map {
            GsonRootActionStatus(it.name, it.info, it.status.name)
        })
        return statusResult
    }
}
