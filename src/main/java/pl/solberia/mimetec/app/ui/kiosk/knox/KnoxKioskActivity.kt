/*
 * Hosts the kiosk navigation container and drives it from KioskModeViewModel state. onCreate
 * checks that the layout has the navigation container, sets the content view, then observes the
 * state. An EXIT state navigates to the kiosk exit fragment. Any other state, or null, finishes
 * the activity. kioskState remembers the last value handled, so a repeated emission of the same
 * state is ignored.
 */
package pl.solberia.mimetec.app.ui.kiosk.knox

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import dagger.android.AndroidInjection
import databinding.ActivityKioskModeKnoxBinding
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.kiosk.KioskModeViewModel
import pl.solberia.mimetec.app.ui.kiosk.KioskState
import androidx.viewbinding.ViewBindings

class KnoxKioskActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created on first access with the injected factory, which is only available
     * after AndroidInjection.inject in onCreate.
     */
    private val viewModel by viewModels<KioskModeViewModel> { viewModelFactory }
    /**
     * This is resolved lazily because finding the controller needs the content view with
     * R.id.navigation already set. It is first read inside the observer.
     */
    private val navController: NavController by lazy { androidx.navigation.Navigation.findNavController(this, R.id.navigation) }

    private var kioskState: KioskState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_kiosk_mode_knox, null, false)
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.navigation) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.navigation),
            )
        }
        val root = view as ConstraintLayout
        ActivityKioskModeKnoxBinding(root)
        setContentView(root)

        viewModel.state.observe(
            this,
            Observer {
                // A repeated value is skipped, so EXIT followed by EXIT navigates only once.
                if (it != kioskState) {
                    kioskState = it
                    // kioskState is updated before the null check, so a null value is recorded and
                    // then finishes the activity.
                    when (it ?: return@Observer finish()) {
                        KioskState.EXIT -> navController.navigate(androidx.navigation.ActionOnlyNavDirections(R.id.action_global_kioskExitFragment))
                        else -> finish()
                    }
                }
            },
        )
    }
}
