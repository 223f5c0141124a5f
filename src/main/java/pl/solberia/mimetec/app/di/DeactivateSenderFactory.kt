package pl.solberia.mimetec.app.di

import app.deactivate.DeactivateInteractor
import app.deactivate.DeactivateMessageMapper
import app.services.NamedItem
import app.wifi3.ActionQueue
import javax.inject.Provider
import pl.solberia.mimetec.domain.deactivate.DeactivateSender

/** Dagger factory of [DeactivateSender], bound to [DeactivateInteractor] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class DeactivateSenderFactory(
    private val resultSenderProvider: Provider<ActionQueue>,
    private val mapperProvider: Provider<DeactivateMessageMapper>,
    private val calendarApiProvider: Provider<NamedItem>,
) : Provider<DeactivateSender> {
    override fun get(): DeactivateSender = DeactivateInteractor(resultSenderProvider.get(), mapperProvider.get(), calendarApiProvider.get())
}
