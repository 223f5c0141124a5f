package app.callback2

/**
 * A listener that ResultDispatcher subscribes with its executor. No file in the tree implements or
 * calls it, so it has no members yet.
 */
interface ResultListener
