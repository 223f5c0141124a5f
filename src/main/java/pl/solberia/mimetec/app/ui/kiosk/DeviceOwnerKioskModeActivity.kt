/*
 * Hosts the kiosk screens and drives them from the view model's live data. The style stream sets
 * orientation and the status bar colour, the settings stream hides or shows the system bars, and
 * the state stream navigates to the matching fragment or finishes the activity. Resume and pause
 * mark the model visible or invisible, and each resume executes disableKioskWithoutProfile on the
 * io scheduler. The last handled state is saved to the bundle, so a recreated activity does not
 * navigate again to the same screen.
 */
package pl.solberia.mimetec.app.ui.kiosk

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.binding.RootLayoutBinding
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.eventbus.event.HardwareKey
import pl.solberia.mimetec.domain.kiosk.KioskOrientation
import domain.rx.subscribeIgnoring

class DeviceOwnerKioskModeActivity : AppCompatActivity() {
    private val navController by lazy { findNavController(R.id.navigation) }
    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate asks this
     * factory on that first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: KioskModeViewModel by viewModels { viewModelFactory }

    /**
     * Holds the last state acted on; it stays null until the first emission unless it is restored
     * from the bundle, so the first state is always handled.
     */
    private var currentState: KioskState? = null
    private lateinit var binding: RootLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any use of viewModel, which needs
        // viewModelFactory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_kiosk_mode_device_owner, null, false)
            ?: throw NullPointerException("rootView")
        binding = RootLayoutBinding(view as ConstraintLayout)
        setContentView(binding.root)
        // If the restored value equals the first state emitted after recreation, that emission
        // does nothing and no navigation is repeated.
        currentState = savedInstanceState?.getSerializable(KioskState.LAST_STATE) as KioskState?

        viewModel.viewState.observe(this) { viewState ->
            viewState.style?.let { style ->
                requestedOrientation =  when (style.orientation) {
                    KioskOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    KioskOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    null -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }

                val fragment = navController.currentDestination?.id

                // The toolbar colour is skipped on the exit and login screens, even when the style
                // asks for it.
                val showToolbar = style.showToolbar &&
                        fragment != R.id.kioskExitFragment &&
                        fragment != R.id.kioskLoginFragment
                if (showToolbar)
                    // When showToolbar is false, the colour is left as it was and is not reset.
                    // Color.parseColor throws IllegalArgumentException on an unparseable string.
                    window.statusBarColor = Color.parseColor(style.toolbarColor)
            }
        }

        viewModel.kioskState.observe(this) { kioskState -> kioskState?.let { state ->
            val inLockTask = state.disableSystemInfo && state.disableNotificationsAccess
            ViewCompat.getWindowInsetsController(binding.root)?.run {
                when (inLockTask) {
                    true -> hide(WindowInsetsCompat.Type.systemBars())
                    false -> show(WindowInsetsCompat.Type.systemBars())
                }
            }
        }  }
        viewModel.state.observe(this) { kioskState ->
            if (kioskState != currentState) {
                currentState = kioskState
                when (kioskState) {
                    KioskState.LOGIN ->
                        navController.navigate(R.id.action_global_kioskLoginFragment)
                    KioskState.APPS ->
                        navController.navigate(R.id.action_global_kioskAppsFragment)
                    KioskState.SINGLE_APP ->
                        navController.navigate(R.id.action_global_kioskSingleAppFragment)
                    KioskState.EXIT ->
                        navController.navigate(R.id.action_global_kioskExitFragment)
                    // OFF closes the activity instead of navigating.
                    KioskState.OFF -> finish()
                }
            }
        }

        navController.addOnDestinationChangedListener(StatusBarColorListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Marks the model visible while the activity is in the foreground; onPause sets it back.
        viewModel.model.viewState = KioskViewState.VISIBLE
        val disableKioskWithoutProfile = viewModel.disableKioskWithoutProfile
        // The returned subscription is discarded, so pausing the activity does not cancel this
        // work.
        Completable.fromAction { disableKioskWithoutProfile.execute() }
            .subscribeOn(viewModel.scheduler.io()).subscribeIgnoring()
    }

    override fun onPause() {
        super.onPause()
        viewModel.model.viewState = KioskViewState.INVISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current state, which may be null, under LAST_STATE so that onCreate can
        // restore it.
        outState.putSerializable(KioskState.LAST_STATE, viewModel.state.value)
    }

    override fun onBackPressed() {
        // With an empty back stack, back is not passed to super, so it cannot close the activity.
        // Instead it is logged as a warning and sent to keyEvents, where HardwareKeyHandler counts
        // it as an exit attempt.
        if (supportFragmentManager.backStackEntryCount == 0)
            viewModel.hardwareKeyPressEventBus.run {
                logger.onWarning(HardwareKey.BACK.name)
                keyEvents.accept(HardwareKey.BACK)
            }
        else
            super.onBackPressed()
    }
}
