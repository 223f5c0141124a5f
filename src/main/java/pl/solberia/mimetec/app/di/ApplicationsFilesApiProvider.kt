package pl.solberia.mimetec.app.di

import android.content.Context
import app.device.ApplicationDirectory
import app.devicecontrol.FileProvider2
import javax.inject.Provider

/** Dagger factory of [FileProvider2], bound to [ApplicationDirectory] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class ApplicationsFilesApiProvider(
    private val contextProvider: Provider<Context>,
) : Provider<FileProvider2> {
    override fun get(): FileProvider2 = ApplicationDirectory(contextProvider.get())
}
