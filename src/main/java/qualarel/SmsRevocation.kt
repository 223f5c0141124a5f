/*
 * Groups the incoming and outgoing revocation holders so they travel together.
 */
package qualarel

class SmsRevocation(
    val revokeIncomingSms: RevokeIncomingSms,
    val revokeOutgoingSms: RevokeOutgoingSms
)
