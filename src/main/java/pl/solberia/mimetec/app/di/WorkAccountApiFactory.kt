package pl.solberia.mimetec.app.di

import android.content.ComponentName
import android.content.Context
import app.devicecontrol.CompletableFactory
import app.dpc.workaccount.WorkAccountManager
import javax.inject.Provider

/** Dagger factory of [CompletableFactory], bound to [WorkAccountManager] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class WorkAccountApiFactory(
    private val contextProvider: Provider<Context>,
    private val adminProvider: Provider<ComponentName>,
) : Provider<CompletableFactory> {
    override fun get(): CompletableFactory = WorkAccountManager(contextProvider.get(), adminProvider.get())
}
