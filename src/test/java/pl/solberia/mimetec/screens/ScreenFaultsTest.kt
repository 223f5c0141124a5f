package pl.solberia.mimetec.screens

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fenbenia.PelleTiaInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.R
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.app.ui.files.FilesActivity
import pl.solberia.mimetec.app.ui.info.InfoActivity
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaActivity
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import pl.solberia.mimetec.domain.files.DownloadType
import pl.solberia.mimetec.domain.files.FileData

/** What the user screens show and do, with the program started: the files (job 20), info (23) and lost-mode (31) screens. */
class ScreenFaultsTest : ProgramTest() {

    @Before
    fun started() = ScreenTestSupport.awaitDatabase()

    private val app = RuntimeEnvironment.getApplication()

    /** Job 20: a tap on a folder of the files screen lists that folder's files. */
    @Test
    fun filesScreenOpensAFolder() {
        Solberia.appComponent.realmFilesProfileRepoProvider.get().saveFiles(
            FileData("u-1", "1", 1_700_000_000_000, 5, "Handbook", "ab12", "/", 2048, true, "Handbook.pdf", "pdf", DownloadType.DOWNLOAD_TYPE_ALL),
            FileData("u-2", "2", 1_700_000_000_000, 5, "Manuals", "", "/", 0, false, "Manuals", "", DownloadType.DOWNLOAD_TYPE_ALL),
            FileData("u-3", "3", 1_700_000_000_000, 5, "Guide", "cd34", "/Manuals/", 1024, true, "Guide.pdf", "pdf", DownloadType.DOWNLOAD_TYPE_ALL))
        val list = Robolectric.buildActivity(FilesActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.list)!!
        // Each row's name, its first text (the move-up row has none).
        fun shown() = (0 until list.childCount).mapNotNull { texts(list.getChildAt(it)).firstOrNull() }
        fun rows(expected: List<String>) = ScreenTestSupport.poll(5_000) {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            shown().takeIf { it == expected }
        }
        assertNotNull(rows(listOf("Manuals", "Handbook")))

        list.getChildAt(0).performClick()
        assertEquals(listOf("Guide"), rows(listOf("Guide")) ?: shown())
    }

    /** Job 20: the toolbar's back arrow at the root of the files screen closes it. */
    @Test
    fun filesScreenBackAtTheRootClosesIt() {
        val screen = Robolectric.buildActivity(FilesActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.back)!!.performClick()
        assertTrue(screen.isFinishing)
    }

    /** Job 23: the info screen's version row gives the build's date as day, month and year. */
    @Test
    fun infoScreenShowsTheVersionDate() {
        val root = Robolectric.buildActivity(InfoActivity::class.java).setup().get().window.decorView
        val version = ComposeScreens.await { ComposeScreens.texts(root).firstOrNull { it.startsWith("2.15.3") } }
        assertNotNull(version)
        assertTrue(version, Regex("2\\.15\\.3 +" + app.getString(R.string.from_day) + " \\d\\d\\.\\d\\d\\.2024").matches(version!!))
    }

    /** Job 31: lost mode with the admin's number offers the administrator call button, which calls that number. */
    @Test
    fun lostModeCallsTheAdministratorsNumber() {
        Solberia.appComponent.sessionTokenProvider.get()
            .setCommand(PelleTiaInfo(PelleTiaType.TASK, "Return this phone to IT", "5550100"))
        val activity = Robolectric.buildActivity(PelleTiaActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val call = activity.findViewById<View>(R.id.administrator_call_button)!!
        assertEquals(View.VISIBLE, call.visibility)
        call.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, started?.action)
        assertEquals(Uri.parse("tel:5550100"), started?.data)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.visibility == View.VISIBLE }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
