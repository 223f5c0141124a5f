/*
 * Holds a LocationRestrictionStore and a DateTimeFormatter as constructor properties.
 */
package app.calendar

import app.devicecontrol.DateTimeFormatter
import app.repository.LocationRestrictionStore

class CalendarSources(
    val connectionRepository: LocationRestrictionStore,
    val calendarApi: DateTimeFormatter
)
