/*
 * Only holds a public context and a private DateTimeFormatter; declares no methods.
 */
package app.resources

import android.content.Context
import app.devicecontrol.DateTimeFormatter

class CalendarResources(
    val context: Context,
    private val calendarApi: DateTimeFormatter
)
