/*
 * Reaction config with a nullable list of recipient strings stored as values.
 */
package profile

class ReactionConfigWithRecipients(reaction: Reaction, val values: List<String>?) :
    ReactionConfig(reaction)
