/*
 * A predicate that passes a movement only when its speed is known and strictly above the
 * restriction's minimumSpeed.
 */
package restrictions

import app.dto.AppRestrictionDto
import io.reactivex.rxjava3.functions.Predicate
import location.dto.MovementDto

class CounterThresholdAbove(private val threshold: AppRestrictionDto) : Predicate<MovementDto> {

    override fun test(it: MovementDto): Boolean {
        val speed = it.speedInKmPerH
        // A null speed fails, and an equal speed fails too: with a minimum of 20, a speed of 20
        // gives false.
        return speed != null && speed > threshold.minimumSpeed
    }
}
