package pl.solberia.mimetec.app.di

import android.content.Context
import javax.inject.Provider

/** Gives the package name of this app (the MDM agent's own package). */
class MdmPackageNameProvider(private val contextProvider: Provider<Context>) : Provider<String> {
    override fun get(): String = contextProvider.get().packageName
}
