/*
 * Pairs an ImmutableResponse with a from string; as a data class it compares by value.
 */
package messenger2

import pl.solberia.messenger.data.ImmutableResponse

data class MessengerResponseEnvelope(
    val from: String,
    val response: ImmutableResponse
)
