/*
 * Holds only a date-time formatter; it does not implement LocationSpecification.
 */
package app.location.spec

import app.devicecontrol.DateTimeFormatter

class SchedulerLocationSpecification(val calendarApi: DateTimeFormatter)
