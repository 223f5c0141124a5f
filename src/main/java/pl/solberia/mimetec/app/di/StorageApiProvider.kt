package pl.solberia.mimetec.app.di

import android.content.Context
import device.info.StorageInfoImpl
import javax.inject.Provider
import pl.solberia.mimetec.domain.status.TimeInfoApi

/** Dagger factory of [TimeInfoApi], bound to [StorageInfoImpl] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class StorageApiProvider(
    private val contextProvider: Provider<Context>,
) : Provider<TimeInfoApi> {
    override fun get(): TimeInfoApi = StorageInfoImpl(contextProvider.get())
}
