package messaging

/**
 * A binding of MessagingModule: MessageFormatProvider (any id but 0) builds a new one on each get.
 * No file in the tree reads it, so it has no members yet.
 */
class IntMessageDispatcher
