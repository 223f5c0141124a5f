package pl.solberia.mimetec.app.di

import android.content.Context
import javax.inject.Provider

/** Gives the WindowManager of the application context. */
class WindowManagerProvider(private val contextProvider: Provider<Context>) : Provider<android.view.WindowManager> {
    override fun get(): android.view.WindowManager = contextProvider.get().getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
}
