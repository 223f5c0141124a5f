/*
 * Reaction config with a nullable string list; same shape as the recipients variant.
 */
package profile

class ReactionConfigWithValues(reaction: Reaction, val values: List<String>?) :
    ReactionConfig(reaction)
