package pl.solberia.mimetec.app.di

import android.content.Context
import javax.inject.Provider

/** Gives the UserManager of the application context. */
class UserManagerProvider(private val contextProvider: Provider<Context>) : Provider<android.os.UserManager> {
    override fun get(): android.os.UserManager = contextProvider.get().getSystemService(Context.USER_SERVICE) as android.os.UserManager
}
