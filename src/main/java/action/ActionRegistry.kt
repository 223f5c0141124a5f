package action

/**
 * A binding of the h2_2 module: ActionProvider (any id but 0) builds a new one on each get. No
 * file in the tree reads it, so it has no members yet.
 */
class ActionRegistry
