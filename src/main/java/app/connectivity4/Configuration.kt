/*
 * Holds seven allow and useRules Boolean pairs, one each for mobile data, incoming and outgoing
 * calls, and incoming and outgoing MMS and SMS; none has a default, so every flag must be given.
 */
package app.connectivity4

data class Configuration(
    val allowMobileData: Boolean,
    val useMobileDataRules: Boolean,
    val allowIncomingCalls: Boolean,
    val useIncomingCallsRules: Boolean,
    val allowOutgoingCalls: Boolean,
    val useOutgoingCallsRules: Boolean,
    val allowIncomingMms: Boolean,
    val useIncomingMmsRules: Boolean,
    val allowIncomingSms: Boolean,
    val useIncomingSmsRules: Boolean,
    val allowOutgoingMms: Boolean,
    val useOutgoingMmsRules: Boolean,
    val allowOutgoingSms: Boolean,
    val useOutgoingSmsRules: Boolean,
)
