package httpremote

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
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
 * The kiosk's server calls, through the tasks API of the HTTP API: the report that the kiosk was
 * unlocked and the check of a service account's PIN.
 */
class HttpRemoteSource(private val httpApi: RegistrationGateway) : KioskRemoteSource {

    override fun unlock(data: KioskUnlockData): Completable =
        httpApi.clearByType(TasksApi::class.java)
            .flatMapCompletable { it.sendKioskUnlocked(GsonKioskUnlockData(data.date, data.username)) }

    /**
     * A failed check ends in the KioskLoginException that the login screen shows (KioskLoginHandler
     * casts every error of this call to it).
     */
    override fun login(username: String, pin: String): CompletableResumeNext =
        CompletableResumeNext(
            httpApi.clearByType(TasksApi::class.java)
                .flatMapCompletable { it.sendKioskLoginData(GsonKioskLoginData(username, pin)) },
            LoginErrorMapper
        )

    /** No connection, a refused PIN (401), a server fault (500) or a server without the check (404). */
    private object LoginErrorMapper : Function<Throwable, CompletableSource> {
        override fun apply(error: Throwable): CompletableSource = Completable.error(
            when {
                error is IOException -> KioskLoginException.Network
                error is HttpException && error.code() == 401 -> KioskLoginException.WrongCredentials
                error is HttpException && error.code() == 500 -> KioskLoginException.InternalServerError
                error is HttpException && error.code() == 404 -> KioskLoginException.FeatureNotSupported
                else -> KioskLoginException.Unknown(error)
            }
        )
    }
}
