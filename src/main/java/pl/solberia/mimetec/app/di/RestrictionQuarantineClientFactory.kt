/*
 * Produces one of three objects chosen by caseId from the same four provider fields: an
 * EditWorkProfile, a QuarantineClearCommand or a configured OkHttpClient. The field names follow
 * case 0; in the other cases the same fields must supply different types, matched by position to
 * each constructor or builder call. Every get() fetches fresh values and builds a new object.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.management.ApplicationManager
import app.quarantine.QuarantineSendSpecification
import app.session.UnauthorizedResponseInterceptor
import app.wifi3.LocalEventDao
import app.wifi3.ProfileDeletionRepository
import app.threads.HttpTimeout
import network2.HttpLoggingInterceptor
import network2.ProxyInterceptor
import network2.RegistrationHeaderInterceptor
import okhttp3.OkHttpClient
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwAddRestriction
import pl.solberia.mimetec.domain.application.restriction.edit.androidforwork.EditWorkProfile
import pl.solberia.mimetec.domain.cmd.quarantine.QuarantineClearCommand
import javax.inject.Provider
import java.util.concurrent.TimeUnit

public class RestrictionQuarantineClientFactory(
    private final val module: Any,
    private final val helperProvider: Provider<*>,
    private final val applicationsPortProvider: Provider<*>,
    private final val addWorkProfileProvider: Provider<*>,
    private final val repoProvider: Provider<*>,
    private final val caseId: Int
) : Provider<Any> {
    public override fun get(): Any = when (caseId) {
        0 -> {
        val helper = helperProvider.get() as ListRestrictionResolver
        val applicationsPort = applicationsPortProvider.get() as ApplicationManager
        val addRestriction = addWorkProfileProvider.get() as AfwAddRestriction
        val repo = repoProvider.get() as AppRestrictionRepo
        EditWorkProfile(helper, applicationsPort, addRestriction, repo)
        }
        1 -> {
        // Here helperProvider supplies the LocalEventDao and applicationsPortProvider the
        // ProfileDeletionRepository; a mismatched type throws ClassCastException.
        val commandRepo = helperProvider.get() as LocalEventDao
        val sender = applicationsPortProvider.get() as ProfileDeletionRepository
        val calendarApi = addWorkProfileProvider.get() as DateTimeFormatter
        val sendQuarantineStatus = repoProvider.get() as QuarantineSendSpecification
        QuarantineClearCommand(commandRepo, sender, calendarApi, sendQuarantineStatus)
        }
        else -> {
        val headerInterceptor = helperProvider.get() as RegistrationHeaderInterceptor
        val hostSelectionInterceptor = applicationsPortProvider.get() as
            ProxyInterceptor
        val auditLoggerInterceptor = addWorkProfileProvider.get() as
            HttpLoggingInterceptor
        val httpEventListener = repoProvider.get() as UnauthorizedResponseInterceptor
        // A new builder per call means each get() in this branch returns a separate client with
        // its own connection pool.
        val builder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added, so requests pass the
        // header, then proxy, then logging interceptor, and responses return in reverse order.
        builder.addInterceptor(headerInterceptor)
        builder.addInterceptor(hostSelectionInterceptor)
        builder.addInterceptor(auditLoggerInterceptor)
        // Registered as an event listener rather than an interceptor, it receives call lifecycle
        // events instead of rewriting requests.
        builder.eventListener(httpEventListener)
        // SECONDS is passed to HttpTimeout.millis, but each result is applied as milliseconds. The value is
        // read separately for each of the three timeouts.
        val unit = TimeUnit.SECONDS
        // read, call and connect timeouts, in milliseconds
        builder.readTimeout(HttpTimeout.millis(unit).toLong(), TimeUnit.MILLISECONDS)
        // callTimeout bounds the whole call, including redirects and retries, while read and
        // connect timeouts bound single operations.
        builder.callTimeout(HttpTimeout.millis(unit).toLong(), TimeUnit.MILLISECONDS)
        builder.connectTimeout(HttpTimeout.millis(unit).toLong(), TimeUnit.MILLISECONDS)
        builder.build()
        }
    }
}
