package bus

/**
 * A binding of DomainModule: ConstantProvider (id 1) builds a new one on each get. No file in the
 * tree reads it, so it has no members yet.
 */
class MessageBus
