/*
 * Pairs the two Knox dependency holders used to revoke incoming and outgoing calls.
 */
package app.calls

class RevokeCallsPair(
    val revokeIncomingCalls: RevokeKnoxDeps,
    val revokeOutgoingCalls: KnoxApiHolder
)
