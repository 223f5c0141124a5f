/*
 * Builds check results. toCheckResult attaches a name to a raw RootCheckAction, and the create
 * helpers build actions from a code and info strings.
 */
package app.root

import app.devicecontrol.DateTimeFormatter
import pl.solberia.mimetec.domain.root.SecurityStatusCode

class RootStatusCreator(
    val calendarApi: DateTimeFormatter
) {

    fun toCheckResult(checkName: String, action: RootCheckAction) =
        RootActionStatus(checkName, action.info, action.status)

    fun createAction(status: SecurityStatusCode, info: List<String>) =
        RootCheckAction(status, info)

    /**
     * The varargs are copied into a list, so passing no strings gives an empty list, not null.
     */
    fun createActionWithInfo(status: SecurityStatusCode, vararg info: String) =
        createAction(status = status, info = info.toList())
}
