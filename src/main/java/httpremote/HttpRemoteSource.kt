package httpremote

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import java.io.IOException
import logout.RegistrationGateway
import pl.solberia.mimetec.data.cmd.kiosk.GsonKioskLoginData
import pl.solberia.mimetec.data.cmd.kiosk.GsonKioskUnlockData
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.kiosk.KioskLoginException
import pl.solberia.mimetec.domain.kiosk.KioskRemoteSource
import pl.solberia.mimetec.domain.kiosk.KioskUnlockData
import retrofit2.HttpException

/**
 * The kiosk's server side over the HTTP API: the unlock report and the PIN check. Nothing is sent
 * until the result is subscribed.
 */
class HttpRemoteSource(val httpApi: RegistrationGateway) : KioskRemoteSource {

    override fun unlock(data: KioskUnlockData): Completable =
        SingleFlatMapCompletable(httpApi.clearByType(TasksApi::class.java)) {
            it.sendKioskUnlocked(GsonKioskUnlockData(data.date, data.username))
        }

    /** A failed check ends with the [KioskLoginException] that the login screen shows. */
    override fun login(username: String, pin: String): CompletableResumeNext =
        CompletableResumeNext(
            SingleFlatMapCompletable(httpApi.clearByType(TasksApi::class.java)) {
                it.sendKioskLoginData(GsonKioskLoginData(username, pin))
            },
            LoginErrorMapper,
        )

    object LoginErrorMapper : Function<Throwable, Completable> {
        override fun apply(t: Throwable): Completable = Completable.error(
            when {
                t is IOException -> KioskLoginException.Network
                t is HttpException && t.code() == 401 -> KioskLoginException.WrongCredentials
                t is HttpException && t.code() == 404 -> KioskLoginException.FeatureNotSupported
                t is HttpException && t.code() >= 500 -> KioskLoginException.InternalServerError
                else -> KioskLoginException.Unknown(t)
            },
        )
    }
}
