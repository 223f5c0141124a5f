/*
 * Holds a distance calculator and a time calculator and declares no behaviour.
 */
package pl.solberia.mimetec.domain.location

class DistanceTimeCalculator(
    val distanceCalculator: DistanceCalculator,
    val timeCalculator: TimeCalculator
)
