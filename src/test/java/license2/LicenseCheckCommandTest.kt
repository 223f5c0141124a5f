package license2

import app.cmd.mappers.VoidMapper
import app.command.CommandExecutor
import app.knox.KnoxFacade
import app.knox.LicenseManager
import app.license3.LicenseRepository
import app.task.Task
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import logout.RegistrationGateway
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.knox.license.GsonLicenseData
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.QuietCommandCallbacks
import pl.solberia.mimetec.domain.knox.api.LicenseError

/**
 * The Knox licence check (H1) as the engine runs it: the licence the server hands out (`/api/device/license/elm`, read
 * through the program's LicenseRepository) goes to Knox's licence manager; the task succeeds only when Knox accepts it,
 * and a refused licence is asked for and tried again every 10 seconds, never reported as passed.
 */
class LicenseCheckCommandTest {

    private val clock = TestScheduler().also { s -> RxJavaPlugins.setComputationSchedulerHandler { s } }
    private var fetched = 0
    private val activated = mutableListOf<String>()

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** The server: answers the licence request with [json]. */
    private val server = object : RegistrationGateway {
        override fun deactivateRegistration(progressListener: io.reactivex.rxjava3.functions.Consumer<Int>) = TODO()
        override fun registerDevice(progress: io.reactivex.rxjava3.functions.Consumer<Int>, login: String, password: String) = TODO()

        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> clearByType(type: Class<T>): Single<T> = Single.just(
            Proxy.newProxyInstance(type.classLoader, arrayOf(TasksApi::class.java)) { _, method, _ ->
                assertEquals("fetchBackwardLicense", method.name)
                fetched++
                io.reactivex.rxjava3.core.Maybe.just(Gson().fromJson("""{"ps_KLM":"KEY-1"}""", GsonLicenseData::class.java))
            } as T,
        )
    }

    /** The vendor SDK: Knox's licence manager answering every activation with [answer]. */
    private fun knox(answer: LicenseError) = Proxy.newProxyInstance(
        KnoxFacade::class.java.classLoader, arrayOf(KnoxFacade::class.java),
    ) { _, method, _ ->
        assertEquals("getLicenseManager", method.name)
        object : LicenseManager {
            override fun activateLicense(licenseKey: String): Single<Any> =
                Single.fromCallable { activated += licenseKey; answer }
            override fun onLicenseError(error: LicenseError) {}
        }
    } as KnoxFacade

    @Suppress("UNCHECKED_CAST")
    private fun run(answer: LicenseError) = TaskDispatcher(
        CommandExecutor(Gson(), QuietCommandCallbacks),
        mapOf("license.check" to javax.inject.Provider {
            LicenseCheckCommand(LicenseRepository(server), knox(answer)) as CommandHandler<Any>
        }),
        emptyMap(),
        javax.inject.Provider { VoidMapper() },
    ).createCommand(Task(5, "license.check", null)).source.test()

    @Test
    fun theServersLicenceIsActivatedAndTheTaskSucceedsWhenKnoxAcceptsIt() {
        val result = run(LicenseError.NONE)

        result.assertValue { !it.active && it.silent && it.label == null }
        assertEquals(listOf("KEY-1"), activated)
    }

    @Test
    fun aRefusedLicenceNeverPassesAndIsFetchedAndTriedAgainEvery10Seconds() {
        val result = run(LicenseError.INVALID_LICENSE)
        clock.advanceTimeBy(25, TimeUnit.SECONDS)

        result.assertNoValues().assertNoErrors().assertNotComplete()
        assertEquals(3, fetched)
        assertEquals(listOf("KEY-1", "KEY-1", "KEY-1"), activated)
    }
}
