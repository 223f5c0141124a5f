package pl.solberia.mimetec.app.di

import android.content.Context
import app.contract.IntCounter
import database2.DatabaseInitPreferences
import javax.inject.Provider

/** Dagger factory of [IntCounter], bound to [DatabaseInitPreferences] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class DatabaseSettingsRepoFactory(
    private val contextProvider: Provider<Context>,
) : Provider<IntCounter> {
    override fun get(): IntCounter = DatabaseInitPreferences(contextProvider.get())
}
