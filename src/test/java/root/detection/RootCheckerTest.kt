package root.detection

import android.content.pm.PackageInfo
import app.devicecontrol.DateTimeFormatter
import app.root.RootMetadata
import app.root.RootStatusCreator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.solberia.mimetec.app.di.KnoxSupportModule
import pl.solberia.mimetec.app.di.VersionApiFactory
import pl.solberia.mimetec.domain.root.SecurityStatusCode

/** The threat-protection root check: an installed root manager makes the device unsafe. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RootCheckerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val checker = RootChecker(
        context,
        RootStatusCreator(DateTimeFormatter(VersionApiFactory(KnoxSupportModule()).get())),
        RootMetadata(),
    )

    @Test
    fun aDeviceWithoutRootManagersIsSafe() {
        val action = checker.checkRootManagementApps()
        assertEquals(SecurityStatusCode.SAFE, action.status)
        assertEquals(emptyList<String>(), action.info)
    }

    @Test
    fun anInstalledRootManagerIsReportedByName() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "eu.chainfire.supersu" })
        val action = checker.checkRootManagementApps()
        assertEquals(SecurityStatusCode.UNSAFE, action.status)
        assertEquals(listOf("eu.chainfire.supersu ROOT management app detected!"), action.info)
    }
}
