package pl.solberia.mimetec.screens

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.R
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.app.ui.files.FilesActivity
import pl.solberia.mimetec.domain.files.DownloadType
import pl.solberia.mimetec.domain.files.FileData
import pl.solberia.mimetec.mvp.permission.PermissionsActivity
import pl.solberia.mimetec.mvp.permission.PermissionRegistrationInfoActivity
import pl.solberia.mimetec.mvp.main.MainActivity
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity

/** The files screen (job 20) and the permissions screen (job 3), launched as Android launches them with the program started. */
class FilesAndPermissionsScreensTest : ProgramTest() {

    /** Job 20: the files screen lists what a files profile stored at the root, folders first, each row under its name. */
    @Test
    fun filesScreenListsTheStoredProfileFiles() {
        ScreenTestSupport.awaitDatabase()
        Solberia.appComponent.realmFilesProfileRepoProvider.get().saveFiles(
            FileData("u-1", "1", 1_700_000_000_000, 5, "Handbook", "ab12", "/", 2048, true, "Handbook.pdf", "pdf", DownloadType.DOWNLOAD_TYPE_ALL),
            FileData("u-2", "2", 1_700_000_000_000, 5, "Manuals", "", "/", 0, false, "Manuals", "", DownloadType.DOWNLOAD_TYPE_ALL))
        val screen = Robolectric.buildActivity(FilesActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.list)!!
        val rows = ScreenTestSupport.poll {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { texts(list.getChildAt(it)).first() }.takeIf { it.size == 2 }
        }
        assertEquals(listOf("Manuals", "Handbook"), rows)
    }

    /**
     * Job 3: the permissions screen lists the runtime permissions the agent needs; once they are granted, it moves on to
     * the screen named in its intent (as the required-interactions screen opens it). Location is not among them: the
     * location permission starts disabled (LocationPermission) and a disabled permission counts as granted.
     */
    @Test
    fun permissionsScreenListsThePermissionsAndMovesOnWhenGranted() {
        ScreenTestSupport.awaitDatabase()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PermissionsActivity::class.java).putExtra("class", InteractionRequiredActivity::class.java)
        val controller = Robolectric.buildActivity(PermissionsActivity::class.java, intent).setup()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.permission_list)!!
        val titles = ScreenTestSupport.poll {
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { texts(list.getChildAt(it)).first() }.takeIf { it.isNotEmpty() }
        }
        val needs = listOf(R.string.permission_camera_title, R.string.permission_contacts_title,
            R.string.permission_sms_title, R.string.permission_phone_title, R.string.permission_call_log_title).map(screen::getString)
        assertEquals(needs.sorted(), titles?.sorted())

        val needed = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions!!
        shadowOf(app).grantPermissions(*needed)
        controller.pause().resume()
        assertEquals(InteractionRequiredActivity::class.java.name, ScreenTestSupport.nextStarted(screen)?.component?.className)
    }

    /**
     * Job 3: the registration's permission screen, where the main screen of a registered device sends it while its
     * permissions are missing, goes back to that screen once they are granted.
     */
    @Test
    fun registrationPermissionsScreenGoesOnWhenGranted() {
        ScreenTestSupport.awaitDatabase()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PermissionRegistrationInfoActivity::class.java).putExtra("class", MainActivity::class.java)
        val controller = Robolectric.buildActivity(PermissionRegistrationInfoActivity::class.java, intent).setup()
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        controller.pause().resume()
        assertEquals(MainActivity::class.java.name, ScreenTestSupport.nextStarted(controller.get())?.component?.className)
        assertTrue(ScreenTestSupport.poll { controller.get().isFinishing.takeIf { it } } == true)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.visibility == View.VISIBLE }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
