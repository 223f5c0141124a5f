/*
 * Groups the incoming and outgoing call appliers so they travel together.
 */
package app.calls

class CallsPolicyPair(
    val applyIncomingCalls: ApplyIncomingCalls,
    val applyOutgoingCalls: ApplyOutgoingCalls
)
