package pl.solberia.mimetec.app.di

import app.wifi3.ActionQueue
import javax.inject.Provider
import logout.ResultSenderHolder

/** Dagger factory of [ResultSenderHolder]: builds a new one from the providers of its constructor's arguments. */
internal class SendAllUnsentResultsFactory(
    private val resultSenderProvider: Provider<ActionQueue>,
) : Provider<ResultSenderHolder> {
    override fun get(): ResultSenderHolder = ResultSenderHolder(resultSenderProvider.get())
}
