package app.support

/**
 * The result that ResultDispatcher dispatches to its listeners. No file in the tree makes or reads
 * one, so it has no members yet.
 */
interface NetworkOwner
