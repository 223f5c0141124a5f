/*
 * Base that wraps one Reaction; subclasses attach networks, recipients or value lists.
 */
package profile

abstract class ReactionConfig(val reaction: Reaction)
