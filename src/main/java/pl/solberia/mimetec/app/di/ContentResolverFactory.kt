package pl.solberia.mimetec.app.di

import android.content.Context
import javax.inject.Provider

/** Gives the ContentResolver of the application context. */
class ContentResolverFactory(private val contextProvider: Provider<Context>) : Provider<android.content.ContentResolver> {
    override fun get(): android.content.ContentResolver = contextProvider.get().contentResolver
}
