/*
 * Creates a new object on each get call from two untyped providers, choosing between
 * PelleTiaSendDependencies and RepoEventPublisher by the caseIndex given at construction.
 */
package pl.solberia.mimetec.app.di

import app.security.AdminFlag
import javax.inject.Provider
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.pelletia.PelleTiaSendDependencies
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusApi
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusSource
import app.eventbus.RepoEventPublisher

/**
 * Any caseIndex other than 0, negative values included, selects the RepoEventPublisher branch, and
 * the providers must then yield AdminFlag and PublishEventBus or the cast throws
 * ClassCastException.
 */
class PelleTiaFactory2(
    private val target: Any,
    private val repoProvider: Provider<*>,
    private val senderProvider: Provider<*>,
    private val caseIndex: Int
) : Provider<Any> {
    override fun get(): Any {
        // Case 0 builds PelleTiaSendDependencies and any other index builds RepoEventPublisher.
        // The same two providers are cast to different types per case.
        return when (caseIndex) {
            0 -> PelleTiaSendDependencies(
                repo = repoProvider.get() as PelleTiaStatusSource,
                sender = senderProvider.get() as PelleTiaStatusApi
            )
            else -> RepoEventPublisher(
                repo = repoProvider.get() as AdminFlag,
                publishEventBus = senderProvider.get() as PublishEventBus
            )
        }
    }
}
