package messages

/**
 * A binding of AppModule: RuntimeProvider (id 0) builds a new one on each get. No file in the tree
 * reads it, so it has no members yet.
 */
class BuiltInMessageRepository
