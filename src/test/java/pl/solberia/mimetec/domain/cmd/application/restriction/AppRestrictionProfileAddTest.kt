package pl.solberia.mimetec.domain.cmd.application.restriction

import app.command.testLoggerConfig
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.cmd.mappers.VoidMapper
import app.command.CommandExecutor
import app.command.testRealmSource
import app.device.DeviceCapabilities
import app.devicecontrol.DateTimeFormatter
import app.profile.storage.ProfileDataMapper
import app.profile.storage.RealmProfileRepository
import app.restriction.storage.GsonRestrictionMapper
import app.restriction.storage.RestrictionMapper
import app.task.Task
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import packagematch.PatternMatcherFactory
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.app.di.AppRestrictionRepoFactory
import pl.solberia.mimetec.app.di.EmptyModuleHolderB
import pl.solberia.mimetec.app.di.ListRestrictionResolverFactory
import pl.solberia.mimetec.app.di.RestrictionHelperFactory
import pl.solberia.mimetec.app.di.ServiceProviderFactory5
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.application.restriction.add.AddByRegistration
import pl.solberia.mimetec.domain.application.restriction.add.AddRestrictionProfile
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.QuietCommandCallbacks
import pl.solberia.mimetec.domain.cmd.TestDeviceAdmin
import pl.solberia.mimetec.domain.cmd.application.TestApplicationsPort
import restriction.AppRestrictionProfileCommandMapper

/**
 * The app-rules profile (H8) as the engine adds it on a device-owner registration: the task's JSON through the program's
 * mapper, the handler from its factory over the Realm profile and restriction stores, the blacklist applied through the
 * program's applications port on Robolectric's DevicePolicyManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppRestrictionProfileAddTest {

    private val device = TestDeviceAdmin()
    private val source = testRealmSource("app-rules-test.realm")
    private val gson = Gson()
    private val profiles = RealmProfileRepository(source, ProfileDataMapper(DateTimeFormatter(DeviceCapabilities())))
    private val restrictions = AppRestrictionRepoFactory({ source }, { RestrictionMapper(gson) }, { GsonRestrictionMapper(gson) },
        { PatternMatcherFactory }, { profiles }).get()
    private val logs = RuntimeEnvironment.getApplication().cacheDir
    private val apps = TestApplicationsPort(device, source, testLoggerConfig("apps_", logs))

    /** The device owner's way of adding app rules (AddRestrictionFactory's AFW_DEVICE_OWNER choice). */
    private val addByDeviceOwner = RestrictionHelperFactory(EmptyModuleHolderB(), ListRestrictionResolverFactory { PatternMatcherFactory },
        { apps.port }, 0).get() as AddByRegistration

    @Suppress("UNCHECKED_CAST")
    private fun add(profileId: Int, blacklist: String) = TaskDispatcher(
        CommandExecutor(gson, QuietCommandCallbacks),
        mapOf("profile.app.rules.add" to javax.inject.Provider {
            ServiceProviderFactory5(EmptyModuleHolderB(), { restrictions }, { profiles },
                { AddRestrictionProfile(addByDeviceOwner, GsonRestrictionMapper(gson), restrictions) }, { HookExecutor() }, 0)
                .get() as CommandHandler<Any>
        }),
        mapOf("profile.app.rules.add" to javax.inject.Provider {
            AppRestrictionProfileCommandMapper(gson, RestrictionMapper(gson)) as pl.solberia.mimetec.domain.cmd.CmdArgumentParser<Any, Any>
        }),
        javax.inject.Provider { VoidMapper() },
    ).createCommand(Task(profileId, "profile.app.rules.add",
        """{"profileId":$profileId,"profileName":"Rules $profileId","profileType":10,"restriction":{"device":{"blacklist":["$blacklist"]}}}"""))
        .source.test().awaitDone(5, TimeUnit.SECONDS)

    private fun installLaunchable(packageName: String) {
        val main = ComponentName(packageName, "$packageName.Main")
        val pm = shadowOf(device.context.packageManager)
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun hidden(packageName: String) = device.dpm.isApplicationHidden(device.admin, packageName)

    @Test
    fun aBlacklistedAppIsHiddenAndTheProfileIsStoredAsTheTasks() {
        shadowOf(device.dpm).setDeviceOwner(device.admin)
        installLaunchable("com.example.game")

        add(21, "com.example.game").assertValue { it.active && it.silent }

        assertTrue(hidden("com.example.game"))
        assertEquals(ProfileSource.TASK, profiles.getSource(ProfileType.APP_RULES))
        assertEquals(listOf("com.example.game"), restrictions.getRestrictionData()!!.deviceData!!.blacklist)
    }

    @Test
    fun aSecondProfileIsRefusedWhileTheTasksProfileStands() {
        shadowOf(device.dpm).setDeviceOwner(device.admin)
        installLaunchable("com.example.game")
        installLaunchable("com.example.chat")
        add(21, "com.example.game")

        add(22, "com.example.chat").assertValue { it.active && !it.silent && it.label == "This profile is unique. To add this profile remove profile Rules 21" }

        assertFalse(hidden("com.example.chat"))
    }

    @Test
    fun withoutTheOwnersPolicyApiTheAddFailsAndLeavesNoRules() {
        installLaunchable("com.example.game")

        add(20, "com.example.game").assertError(Throwable::class.java)

        assertNull(restrictions.getRestrictionData())
    }
}
