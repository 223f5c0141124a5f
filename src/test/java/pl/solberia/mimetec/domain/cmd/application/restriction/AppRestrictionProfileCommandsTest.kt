package pl.solberia.mimetec.domain.cmd.application.restriction

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.profile.storage.ProfileDataMapper
import app.profile.storage.RealmProfileRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

/**
 * The app-rules profile (H8, `profile.app.rules.add|edit|del`) as the server's tasks run it through the program's command
 * map on a device owner: the blacklist applied through Robolectric's DevicePolicyManager and the profile stored as the
 * task's, a second profile refused while the first stands, the profile edited and removed; on a work profile an edit
 * makes usable again the apps that the rules no longer list.
 */
class AppRestrictionProfileCommandsTest : TaskServerTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
    private val admin = ComponentName(app, "pl.solberia.mimetec.receiver.SolberiaAdminReceiver")
    private val owner = "android_for_work_device_owner"
    private val workProfile = "android_for_work_work_profile"

    private fun task(id: Int, cmd: String, profileId: Int, blacklist: String, part: String = "device") =
        """{"id":$id,"cmd":"$cmd","payload":"{\"profileId\":$profileId,\"profileName\":\"Rules $profileId\",\"profileType\":10,""" +
            """\"restriction\":{\"$part\":{\"blacklist\":[\"$blacklist\"]}}}"}"""

    private fun installLaunchable(packageName: String) {
        val main = ComponentName(packageName, "$packageName.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The profiles' store as the program keeps it. */
    private fun profiles() = RealmProfileRepository(graph.realmProvider.get(), ProfileDataMapper(graph.calendarApiProvider.get()))

    private fun hidden(packageName: String) = dpm.isApplicationHidden(admin, packageName)

    @Test
    fun aBlacklistIsAppliedASecondProfileRefusedThenTheProfileIsEditedAndRemoved() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)
        listOf("com.example.game", "com.example.chat").forEach(::installLaunchable)

        val added = runTasks(task(81, "profile.app.rules.add", 21, "com.example.game"), regType = owner)
        val refused = runTasks(task(82, "profile.app.rules.add", 22, "com.example.chat"), regType = owner)

        assertEquals("""SUCCESS {"device":{"disabled":["com.example.game"]}}""", added.statusOf(81))
        assertTrue(hidden("com.example.game"))
        assertEquals(ProfileSource.TASK, profiles().getSource(ProfileType.APP_RULES))
        assertEquals("FAILED This profile is unique. To add this profile remove profile Rules 21", refused.statusOf(82))
        assertFalse(hidden("com.example.chat"))

        assertTrue(runTasks(task(83, "profile.app.rules.edit", 21, "com.example.chat"), regType = owner).statusOf(83)!!.startsWith("SUCCESS"))
        assertEquals(listOf(false, true), listOf(hidden("com.example.game"), hidden("com.example.chat")))

        assertTrue(runTasks(task(84, "profile.app.rules.del", 21, "com.example.chat"), regType = owner).statusOf(84)!!.startsWith("SUCCESS"))
        assertFalse(hidden("com.example.chat"))
        assertNull(profiles().getSource(ProfileType.APP_RULES))
    }

    @Test
    fun aFailedEditLeavesTheStoredProfileAndRecordsItNotApplied() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)
        installLaunchable("com.example.game")

        runTasks(task(89, "profile.app.rules.add", 24, "com.example.game"), regType = owner)
        // A registration with no app-rules editor fails the edit.
        val failed = runTasks(task(90, "profile.app.rules.edit", 24, "com.example.chat")).statusOf(90)
        val stored = profiles().getProfile(24, ProfileType.APP_RULES)?.payload
        val applied = profiles().getAllProfiles().single { it.profileInfo.id == 24 }.success
        runTasks(task(91, "profile.app.rules.del", 24, "com.example.game"), regType = owner)
        assertTrue(failed!!.startsWith("FAILED"))
        assertEquals(listOf(true, false), listOf(stored!!.contains("com.example.game"), applied))
    }

    @Test
    fun onAWorkProfileAnEditMakesTheAppsItNoLongerListsUsableAgain() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setProfileOwner(admin)
        listOf("com.example.game", "com.example.chat").forEach(::installLaunchable)

        runTasks(task(85, "profile.app.rules.add", 23, "com.example.game", "container"), regType = workProfile)
        assertTrue(hidden("com.example.game"))
        runTasks(task(86, "profile.app.rules.edit", 23, "com.example.chat", "container"), regType = workProfile)
        assertEquals(listOf(false, true), listOf(hidden("com.example.game"), hidden("com.example.chat")))

        // The same edit on the work profile of a company-owned device.
        shadowOf(dpm).setOrganizationOwnedDeviceWithManagedProfile(true)
        runTasks(task(87, "profile.app.rules.edit", 23, "com.example.chat", "container"), regType = workProfile)
        val hiddenAfterEdit = listOf(hidden("com.example.game"), hidden("com.example.chat"))
        // The profiles' store outlives the test.
        runTasks(task(88, "profile.app.rules.del", 23, "com.example.chat", "container"), regType = workProfile)
        assertEquals(listOf(false, true), hiddenAfterEdit)
    }
}
