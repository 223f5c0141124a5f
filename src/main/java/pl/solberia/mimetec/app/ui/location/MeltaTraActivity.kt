/*
 * Screen for location enforcement: it pins itself with lock task while enforcement is on and
 * unpins and closes when it is off. onCreate sets itself as the presenter's view, subscribes to
 * the presenter's filtered event bus, whose events become Completables through the presenter, and
 * stores that subscription on the presenter. onDestroy clears the view and disposes the
 * subscription. hideLocationSettingsDialog and showLocationSettingsDialog only start and stop lock
 * task. onResume checks the enforcement repository each time the screen comes back, so a change
 * made elsewhere takes effect on return.
 */
package pl.solberia.mimetec.app.ui.location

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.android.AndroidInjection
import com.google.android.material.button.MaterialButton
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import javax.inject.Inject
import meltatra.MeltaTraClickListener
import meltatra.MeltaTraDisableFilter
import meltatra.MeltaTraPresenter
import meltatra.MeltaTraView
import meltatra.LocationResolutionCallback
import meltatra.EventToCompletableMapper
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import pl.solberia.mimetec.R
import com.google.android.gms.common.api.internal.TaskApiCall
import androidx.viewbinding.ViewBindings

class MeltaTraActivity : AppCompatActivity(), MeltaTraView {

    @Inject
    lateinit var presenter: MeltaTraPresenter

    /**
     * Checks the requested location settings; the result goes to LocationResolutionCallback, which
     * receives this activity.
     */
    override fun requestLocationUpdates(settings: LocationSettingsRequest) {
        LocationServices.getSettingsClient(this).checkLocationSettings(settings)
            .addOnCompleteListener(LocationResolutionCallback(this))
    }

    override fun hideLocationSettingsDialog() {
        // Any exception from startLockTask is swallowed, so when pinning fails the screen simply
        // stays unpinned.
        runCatching {
            startLockTask()
        }
    }

    /**
     * The counterpart of hideLocationSettingsDialog: the task is unpinned so the user can reach
     * the location settings.
     */
    override fun showLocationSettingsDialog() {
        runCatching {
            stopLockTask()
        }
    }

    companion object {
        private const val REQUEST_CODE = 2426
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        val view = layoutInflater.inflate(R.layout.activity_location_enforce, null, false)
        // All required child views must be present before the layout is used
        var missingId = R.id.meltaTraButton
        // missingId follows the view being checked, so the exception names the first absent one,
        // in the order button, logo, tip.
        val button = ViewBindings.findChildViewById(view, R.id.meltaTraButton) as MaterialButton?
        if (button != null) {
            missingId = R.id.logo
            if (ViewBindings.findChildViewById(view, R.id.logo) as ImageView? != null) {
                missingId = R.id.tip
                if (ViewBindings.findChildViewById(view, R.id.tip) as TextView? != null) {
                    setContentView(view as ConstraintLayout)
                    button.setOnClickListener(
                        MeltaTraClickListener(this@MeltaTraActivity)
                    )

                    presenter.view = this
                    val completable =
                        presenter.publishEventBus
                            .relay
                            .filter(MeltaTraDisableFilter)
                            .flatMapCompletable(
                                EventToCompletableMapper(presenter)
                            )
                    // Errors and completion are both ignored. The observer is kept on the
                    // presenter so onDestroy can dispose it.
                    val observer = CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION)
                    completable.subscribe(observer)
                    presenter.disposable = observer

                    // Pins the task once the screen is set up.
                    presenter.view?.hideLocationSettingsDialog()
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.view = null
        presenter.disposable?.let { DisposableHelper.dispose(it) }
    }

    override fun onResume() {
        super.onResume()
        if (presenter.enforceLockTaskRepo.isLocationEnforced()) {
            presenter.view?.hideLocationSettingsDialog()
        } else {
            presenter.view?.showLocationSettingsDialog()
            // Lock task is stopped before finishing, so the user is not left pinned after leaving
            // the screen.
            presenter.view?.finish()
        }
    }

    override fun finish() {
        super.finish()
        // Zero for both animations removes the closing transition.
        overridePendingTransition(0, 0)
    }

    /**
     * Left empty so the back button cannot leave the enforcement screen.
     */
    override fun onBackPressed() {
    }
}
