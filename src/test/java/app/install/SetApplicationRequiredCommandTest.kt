package app.install

import app.command.testLoggerConfig
import app.cmd.applications.ApplicationsListHandler
import app.cmd.mappers.VoidMapper
import app.command.CommandExecutor
import app.command.testRealmSource
import app.device.DeviceCapabilities
import app.devicecontrol.DateTimeFormatter
import app.download2.RealmApplicationsRepository
import app.dto2.ApplicationRecord
import app.model.PackageRealmRepository
import app.policy.mapping.AccountMapper
import app.policy.mapping.FactoryResetMapper
import app.policy.mapping.FunctionalityMapper
import app.policy.mapping.PasswordPolicyMapper
import app.policy.mapping.PolicyMapper
import app.policy.mapping.PolicyMapper2
import app.policy.mapping.RuntimePermissionsMapper
import app.policy.mapping.SecurityPolicyMapper
import app.policy.mapping.StatusMapper
import app.policy.mapping.WrapperMapper
import app.task.Task
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.app.di.AppModule
import pl.solberia.mimetec.app.di.ApplicationPolicyFactory
import pl.solberia.mimetec.app.di.GeofencingReactionFactory2
import pl.solberia.mimetec.app.di.KeyValueStoreFactory
import pl.solberia.mimetec.app.di.PolicyRepositoryFactory
import pl.solberia.mimetec.app.module_logger.ApkUpdateLogger
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.QuietCommandCallbacks
import pl.solberia.mimetec.domain.cmd.TestDeviceAdmin
import pl.solberia.mimetec.domain.cmd.application.ApplicationManager
import pl.solberia.mimetec.domain.cmd.application.TestApplicationsPort

/**
 * An application the server marks required (H7), run as the engine runs it on a device owner: the task's app list through
 * the program's mapper, the handler from its factory, the app recorded as not installed and its uninstall policy applied
 * through the program's applications port on Robolectric's DevicePolicyManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SetApplicationRequiredCommandTest {

    private val device = TestDeviceAdmin()
    private val source = testRealmSource("app-required-test.realm")
    private val gson = Gson()
    private val logger = testLoggerConfig("apps_", RuntimeEnvironment.getApplication().cacheDir)
    private val apps = TestApplicationsPort(device, source, logger)

    /** AppComponent's createPolicyMapper. */
    private fun policyMapper(): PolicyMapper2 {
        val functionality = FunctionalityMapper()
        val security = SecurityPolicyMapper(AccountMapper(), FactoryResetMapper(), DateTimeFormatter(DeviceCapabilities()))
        val password = PasswordPolicyMapper()
        return PolicyMapper2(password, RuntimePermissionsMapper(), functionality, security, WrapperMapper(), StatusMapper(),
            PolicyMapper(functionality, security, password))
    }

    /** The device owner's uninstall policy (UninstallPolicyProvider's AFW_DEVICE_OWNER choice), as AppComponent builds it. */
    private val uninstallPolicy = ApplicationPolicyFactory(AppModule(),
        PolicyRepositoryFactory({ source }, { policyMapper() }, KeyValueStoreFactory { source }),
        { PackageRealmRepository(source) }, { RealmApplicationsRepository(source) }, { apps.port }).get()

    @Suppress("UNCHECKED_CAST")
    private fun run(packageName: String, required: Boolean) = TaskDispatcher(
        CommandExecutor(gson, QuietCommandCallbacks),
        mapOf("application.required" to javax.inject.Provider {
            GeofencingReactionFactory2(Any(), { ApplicationManager(apps.port, uninstallPolicy, ApkUpdateLogger(logger)) }, 0)
                .get() as CommandHandler<Any>
        }),
        mapOf("application.required" to javax.inject.Provider { ApplicationsListHandler() as CmdArgumentParser<Any, Any> }),
        javax.inject.Provider { VoidMapper() },
    ).createCommand(Task(31, "application.required",
        """{"app":[{"uuid":"u-31","packageName":"$packageName","appName":"Point of sale","iconUrl":"","required":$required,"versionCode":3}]}"""))
        .source.test().awaitDone(5, TimeUnit.SECONDS)

    private fun blocked(packageName: String) = device.dpm.isUninstallBlocked(device.admin, packageName)

    /** The app as the applications port hands it to the applications screen (its record is written off the task's thread). */
    private fun shown(packageName: String): ApplicationRecord {
        val until = System.currentTimeMillis() + 5_000
        while (true) {
            apps.repository.cacheDao.getByPackageName(packageName)?.let { return it }
            check(System.currentTimeMillis() < until) { "$packageName was not recorded" }
            Thread.sleep(20)
        }
    }

    @Test
    fun aRequiredAppIsShownAsNotInstalledAndCannotBeUninstalled() {
        shadowOf(device.dpm).setDeviceOwner(device.admin)

        run("com.example.pos", required = true).assertValue { !it.active && it.silent }

        assertTrue(blocked("com.example.pos"))
        assertEquals(Status.NOT_INSTALLED, shown("com.example.pos").status)
        assertTrue(shown("com.example.pos").required)
    }

    @Test
    fun withoutTheOwnersPolicyApiTheRequirementCannotBeEnforcedAndTheTaskFails() {
        // No device owner: neither policy API can set the uninstall block, so the task fails, though the app is listed.
        run("com.example.till", required = true).assertValue { !it.active && !it.silent }

        assertTrue(shown("com.example.till").required)
    }
}
