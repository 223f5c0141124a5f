package pl.solberia.mimetec.app.di

import app.session.UnauthorizedReactionParser
import javax.inject.Provider

/** Dagger factory of the parser of the server's reaction to an unauthorized answer (a single object). */
class UnauthorizedReactionMapperFactory : Provider<UnauthorizedReactionParser> {
    override fun get(): UnauthorizedReactionParser = UnauthorizedReactionParser
}
