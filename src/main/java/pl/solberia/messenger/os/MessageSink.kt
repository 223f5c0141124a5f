package pl.solberia.messenger.os

/**
 * A binding of the androidx.compose.foundation.MessengerModule module: RuntimeProvider (any id but 0) hands
 * out this one instance. No file in the tree reads it, so it has no members yet.
 */
object MessageSink
