package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [logout.ResultSenderHolder]: builds a new one from the providers of its constructor's arguments. */
internal class SendAllUnsentResultsFactory(
    private val resultSenderProvider: Provider<app.wifi3.ActionQueue>,
) : Provider<logout.ResultSenderHolder> {
    override fun get(): logout.ResultSenderHolder = logout.ResultSenderHolder(resultSenderProvider.get())
}
