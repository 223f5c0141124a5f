package pl.solberia.mimetec.domain.location.profile

import app.devicecontrol.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.DayName
import app.location.spec.LocationSpecification
import app.location.spec.SchedulerLocationSpecification
import location.dto.MovementDto

class ScheduleMatchCallable(
    val dataHolder: LocationProfileDataHolder,
    val specification: LocationSpecification,
    val schedulerLocationSpecification: SchedulerLocationSpecification
) : Callable<MovementDto?> {
    // Yields the current movement when the specification triggers and, if the profile
    // has a schedule, an entry for today covers the current time.
    override fun call(): MovementDto? {
        // When the specification does not trigger, null empties the Maybe and no movement is
        // saved.
        if (specification.shouldTrigger(dataHolder)) {
            val schedule = dataHolder.profile.schedule
            if (schedule != null) {
                val days = schedule.days
                if (days.isEmpty()) {
                    return null
                }
                for (day in days) {
                    val calendarApi = schedulerLocationSpecification.calendarApi
                    // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the else
                    // branch is unreachable. Today is re-read on each iteration.
                    val dayName =
                        when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                            1 -> DayName.SUNDAY
                            2 -> DayName.MONDAY
                            3 -> DayName.TUESDAY
                            4 -> DayName.WEDNESDAY
                            5 -> DayName.THURSDAY
                            6 -> DayName.FRIDAY
                            7 -> DayName.SATURDAY
                            else -> {
                                throw IllegalStateException("Unknown day: $calendarApi")
                            }
                        }
                    // The entry counts only if it names today.
                    var dayName2: DayName? = dayName
                    if (dayName2 != day.name) {
                        dayName2 = null
                    }
                    val from = day.from
                    val currentTime = DateTimeFormatter.currentTime()
                    // Both bounds are exclusive: from < now < to. With from 480 and to 960 parsed
                    // minutes, 480 fails, 481 passes and 960 fails. A window whose to is not after
                    // from never matches.
                    if (DateTimeFormatter.parseMinutes(currentTime.toString()) > DateTimeFormatter.parseMinutes(
                            from.toString()
                        )
                    ) {
                        val to = day.to
                        val currentTime2 = DateTimeFormatter.currentTime()
                        if (DateTimeFormatter.parseMinutes(currentTime2.toString()) >= DateTimeFormatter.parseMinutes(
                                to.toString()
                            )
                        ) {
                            dayName2 = null
                        }
                    } else {
                        dayName2 = null
                    }
                    // The first matching entry returns. Otherwise the loop goes on and ends in
                    // null.
                    if (dayName2 != null) {
                        return dataHolder.currentMovement
                    }
                }
                return null
            }
            return dataHolder.currentMovement
        }
        return null
    }
}
