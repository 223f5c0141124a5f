/*
 * Sealed base whose subclasses each override simSlot, so a when over them can be exhaustive.
 */
package app.sim

sealed class SimSlotDto(open val simSlot: Int)
