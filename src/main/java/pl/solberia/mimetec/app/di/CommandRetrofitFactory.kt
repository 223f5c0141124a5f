/*
 * Supplies either a WipeDevice taken from the dependency (case 0) or, for any other caseInd, a
 * Retrofit built around the injected OkHttpClient. That Retrofit gets RxJava 3 call adapters that
 * subscribe on the io scheduler, plus Gson JSON conversion.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.Preconditions
import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider
import okhttp3.OkHttpClient
import pl.solberia.mimetec.domain.cmd.device.WipeDevice
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CommandRetrofitFactory(
    @JvmField val module: Any,
    @JvmField val dependency: Provider<*>,
    @JvmField val caseInd: Int
) : Provider<Any> {
    override fun get(): Any {
        when (caseInd) {
            0 -> {
                // Read as nullable so the check below can reject null with the standard
                // non-@Nullable provides message, instead of failing inside the cast.
                val wipeDevice = dependency.get() as WipeDevice?
                (module as CommandHandlerModule).javaClass
                if (wipeDevice == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return wipeDevice
            }
            else -> {
                val client = dependency.get() as OkHttpClient
                module as RegistrationModule
                module.javaClass
                // The base URL is fixed here, so relative endpoint paths in services created from
                // this Retrofit resolve against it; only absolute URLs bypass it.
                val retrofit = Retrofit.Builder()
                .baseUrl("https://google.com/")
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                Preconditions.checkNotNullFromProvides(retrofit)
                return retrofit
            }
        }
    }
}
