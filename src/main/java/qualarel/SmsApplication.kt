/*
 * Groups the incoming and outgoing SMS restrictions so they travel together.
 */
package qualarel

class SmsApplication(
    val applyIncomingSms: IncomingSmsRestriction,
    val applyOutgoingSms: OutgoingSmsRestriction
)
