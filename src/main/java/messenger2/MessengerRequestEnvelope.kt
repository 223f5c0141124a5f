/*
 * Pairs an ImmutableRequest with a from string; as a data class it compares by value.
 */
package messenger2

import pl.solberia.messenger.data.ImmutableRequest

data class MessengerRequestEnvelope(
    val from: String,
    val request: ImmutableRequest
)
