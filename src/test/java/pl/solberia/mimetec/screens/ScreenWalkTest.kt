package pl.solberia.mimetec.screens

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import androidx.fragment.app.DialogFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import pl.solberia.mimetec.LocalServerTest
import pl.solberia.mimetec.R
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.data.cloudmessaging.FcmApi
import pl.solberia.mimetec.app.ui.enroll.EnrollActivity
import pl.solberia.mimetec.app.ui.enroll.EnrollByCodeTest
import pl.solberia.mimetec.app.ui.qrcode.fragment.QrCodeDialogFragment
import pl.solberia.mimetec.mvp.splash.SplashActivity

/**
 * The way in from the first screen by touch, on a phone of 360 by 740 dp drawn with native graphics: the splash screen
 * opens the enrolment wizard; its first step asks for the phone permission, the discovery then does not know the
 * device and the wizard asks for credentials, whose QR button opens the reader. On each screen every control that shows has a
 * size, lies on the screen and is the view that a touch on its middle reaches, and each button has a word or an image.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest : LocalServerTest() {

    @Test
    fun theWayInFromTheStartIsUsableByTouch() = discoveryKnowsNoDevice {
        val app = RuntimeEnvironment.getApplication()
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVICE_PROVISIONED, 1)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The push service has given the device its token, which the discovery's request carries.
        ScreenTestSupport.awaitDatabase()
        (Solberia.appComponent.cloudMessagingApi.get() as FcmApi).cachedToken = "push-token-1"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val wizard = Robolectric.buildActivity(EnrollActivity::class.java, ScreenTestSupport.nextStarted(splash)).setup().get()

        // The first step asks for the phone permission; the user grants it.
        touch(wizard, shown(wizard, R.id.action_button))
        val request = ScreenTestSupport.poll { shadowOf(wizard).nextStartedActivityForResult }!!
        val names = request.intent.getStringArrayExtra(PERMISSION_NAMES)!!
        shadowOf(app).grantPermissions(*names)
        shadowOf(wizard).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
        // The discovery does not know the device: the user is asked for credentials.
        val qr = shown(wizard, R.id.qr)
        listOf(R.id.server_address_layout, R.id.login_layout, R.id.password_layout, R.id.next).forEach { shown(wizard, it) }
        // The form's QR button opens the reader over the wizard.
        touch(wizard, qr)
        val reader = ScreenTestSupport.poll { wizard.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<QrCodeDialogFragment>().firstOrNull() }
        assertUsable((reader as DialogFragment).requireDialog().window!!.decorView)
    }

    /** Waits until the window of [activity] shows the view [id], checks every control of that window and gives the view. */
    private fun shown(activity: Activity, id: Int): View {
        val view = ScreenTestSupport.poll(30_000) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            activity.findViewById<View>(id)?.takeIf { it.isShown }
        }
        assertTrue(activity.resources.getResourceEntryName(id) + " is not shown", view != null)
        assertUsable(activity.window.decorView)
        return view!!
    }

    /**
     * Every control shown in [root]'s window has a size, lies inside the window and is what a touch on its middle reaches;
     * a button has a word or an image.
     */
    private fun assertUsable(root: View) {
        ShadowLooper.idleMainLooper()
        fun controls(view: View): List<View> = if (!view.isShown) emptyList()
            else (if (view is ViewGroup) (0 until view.childCount).flatMap { controls(view.getChildAt(it)) } else emptyList()) +
                listOfNotNull(view.takeIf { it.isClickable || it is EditText })
        for (control in controls(root)) {
            val name = control.javaClass.simpleName + " " + (if (control.id != View.NO_ID) control.resources.getResourceEntryName(control.id) else "")
            val at = IntArray(2).also(control::getLocationInWindow)
            assertTrue("$name is ${control.width} x ${control.height} px", control.width > 0 && control.height > 0)
            assertTrue("$name at ${at.toList()} is off the ${root.width} x ${root.height} window",
                at[0] >= 0 && at[1] >= 0 && at[0] + control.width <= root.width && at[1] + control.height <= root.height)
            assertEquals("a touch on $name's middle", control, reached(root, at[0] + control.width / 2, at[1] + control.height / 2))
            assertTrue("$name has neither a word nor an image", control !is Button || control.text.isNotEmpty() ||
                control.compoundDrawables.any { it != null } || (control as? MaterialButton)?.icon != null)
        }
    }

    /** The view that a touch at ([x], [y]) of the window reaches: the topmost shown clickable view there. */
    private fun reached(view: View, x: Int, y: Int): View? {
        val at = IntArray(2).also(view::getLocationInWindow)
        if (view.visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) reached(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable || it is EditText }
    }

    /** A finger's tap on the middle of [view], after the wizard's one-second guard against double taps. */
    private fun touch(activity: Activity, view: View) = touch(activity.window.decorView, view)

    /** A finger's tap on the middle of [view] in the window of [root]. */
    private fun touch(root: View, view: View) {
        Thread.sleep(1100)
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Runs [walk] while the local HTTPS server, which the discovery reaches through the proxy, knows no device. */
    private fun discoveryKnowsNoDevice(walk: () -> Unit) {
        val server = localHttpsServer().apply { createContext("/") { it.sendResponseHeaders(404, -1); it.close() }; start() }
        EnrollByCodeTest.serverPort = server.address.port
        try {
            walk()
        } finally {
            server.stop(0)
        }
    }

    companion object {
        /**
         * The discovery's fixed host is reached as the enrolment's tests reach it: through their test-side proxy (the
         * JVM's proxy selector, which the program's HTTP client takes when the start builds it) at the local server, whose
         * certificate also names that host.
         */
        @JvmStatic
        @BeforeClass
        fun discoveryThroughAProxy() = EnrollByCodeTest.enrolmentServerAndProxy()

        @JvmStatic
        @AfterClass
        fun forgetProxies() = EnrollByCodeTest.forgetProxies()

        /** The platform's permission request and answer (PackageManager's hidden extras). */
        private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }
}
