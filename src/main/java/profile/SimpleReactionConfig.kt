/*
 * Reaction config that adds nothing beyond the wrapped reaction itself.
 */
package profile

class SimpleReactionConfig(reaction: Reaction) : ReactionConfig(reaction)
