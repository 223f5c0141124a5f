package commands

/**
 * A binding of the okhttp3.ContactsProfileModule module: NetworkProvider (id 1) builds a new one on each get. No
 * file in the tree reads it, so it has no members yet.
 */
class TwoStepPasswordCommand
