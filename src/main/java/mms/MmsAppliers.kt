/*
 * Pairs the incoming and outgoing MMS appliers in one holder.
 */
package mms

class MmsAppliers(
    val applyIncomingMms: IncomingMmsApplier,
    val applyOutgoingMms: OutgoingMmsApplier,
)
