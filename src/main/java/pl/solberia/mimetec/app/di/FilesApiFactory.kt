package pl.solberia.mimetec.app.di

import android.content.Context
import app.services.FileStorage
import files.FileManager
import javax.inject.Provider

/** Dagger factory of [FileStorage], bound to [FileManager] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class FilesApiFactory(
    private val contextProvider: Provider<Context>,
) : Provider<FileStorage> {
    override fun get(): FileStorage = FileManager(contextProvider.get())
}
