/*
 * Declares no members; DistanceTimeCalculator holds an instance of it.
 */
package pl.solberia.mimetec.domain.location

class TimeCalculator
