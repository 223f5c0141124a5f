package policies

/**
 * A binding of AppModule: MessageProvider builds a new one on each get. No file in the tree reads
 * it, so it has no members yet.
 */
class SystemPoliciesBuilder
