/*
 * Pairs the slot repository with the sender for the pinning supplier and the send mapper.
 */
package app.lorberen

class SimSlotsContext constructor(
        val repo: SimSlotsRepository,
        val sendSimSlots: SimSlotsSender) {
}
