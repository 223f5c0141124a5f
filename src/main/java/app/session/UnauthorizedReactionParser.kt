/*
 * Maps a stored reaction string to HttpUnauthorizedReaction, matching exactly and
 * case-sensitively.
 */
package app.session

import pl.solberia.mimetec.domain.settings.HttpUnauthorizedReaction

object UnauthorizedReactionParser {

    fun parseReaction(str: String?): HttpUnauthorizedReaction {
        // Null, unknown or differently cased text falls back to DEACTIVATE, so "Wipe" gives
        // DEACTIVATE.
        return when (str) {
            "deactivate" -> HttpUnauthorizedReaction.DEACTIVATE
            "none" -> HttpUnauthorizedReaction.NONE
            "wipe" -> HttpUnauthorizedReaction.WIPE
            else -> HttpUnauthorizedReaction.DEACTIVATE
        }
    }
}
