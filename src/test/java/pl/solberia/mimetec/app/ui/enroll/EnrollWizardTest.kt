package pl.solberia.mimetec.app.ui.enroll

import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import app.enroll.events.DiscoverState
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.solberia.mimetec.NoPushService
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.enroll.Enroll
import pl.solberia.mimetec.screens.ScreenTestSupport
import usecase.EnrollOnSubscribe

/**
 * The enrolment wizard (job 4): EnrollActivity is launched as Android launches it, with the program started; its loading
 * screen hands over to the wizard, whose enrolment (the wizard's view model's use case from the program's graph) passes
 * the device-owner, phone-permission and provisioning-credentials steps of a set-up phone that no credentials came with,
 * and asks the server for the device (the discovery). Every host is sent to a closed local port, so nothing leaves the
 * machine.
 */
@Config(shadows = [NoPushService::class], instrumentedPackages = ["com.google.firebase.messaging"])
class EnrollWizardTest : ProgramTest() {

    companion object {
        private val systemProxies: ProxySelector? = ProxySelector.getDefault()

        @JvmStatic
        @BeforeClass
        fun noOutsideNetwork() {
            // The program's HTTP client takes the JVM's proxy selector when it is built, during the start.
            val closedPort = ServerSocket(0).use { it.localPort }
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI): List<Proxy> = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("localhost", closedPort)))

                override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
            })
        }

        @JvmStatic
        @AfterClass
        fun forgetProxies() = ProxySelector.setDefault(systemProxies)
    }

    @Test
    fun wizardStartsTheEnrolmentWithTheDiscovery() {
        ScreenTestSupport.awaitDatabase()
        // A phone whose set-up has been completed, and whose user has let the program read the phone state.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.DEVICE_PROVISIONED, 1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            *Solberia.appComponent.getPermissionManager().getPackagesWithPermission(PermissionType.PHONE).toTypedArray())
        val activity = Robolectric.buildActivity(EnrollActivity::class.java).setup().get()
        // The loading screen hands over to the wizard.
        val shown = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments
        assertTrue(shown.toString(), shown.single() is EnrollFragment)
        val model = ViewModelProvider(activity.viewModelStore, activity.viewModelFactory)[EnrollViewModel2::class.java]

        // The wizard's enrolment, subscribed as the wizard subscribes it: the first step the user sees is the discovery.
        val steps = Collections.synchronizedList(mutableListOf<EnrollState>())
        val errors = Collections.synchronizedList(mutableListOf<Throwable>())
        Observable.create(EnrollOnSubscribe(model.model.enroll, null, Enroll.StartedBy.USER))
            .subscribeOn(Schedulers.io()).subscribe({ steps += it }, { errors += it })
        assertTrue(errors.toString(), ScreenTestSupport.poll(30_000) { synchronized(steps) { steps.firstOrNull() } } is DiscoverState)
    }
}
