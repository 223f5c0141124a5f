package app.transfer

import java.util.ArrayList
import pl.solberia.mimetec.domain.enroll.EnrollLog

interface ErrorLog {
    fun logError(transaction: String, error: Throwable?, isFatal: Boolean)
    /**
     * Items come back in the logger's own mutable ArrayList.
     */
    val items: ArrayList<EnrollLog>
    fun clear()
}
