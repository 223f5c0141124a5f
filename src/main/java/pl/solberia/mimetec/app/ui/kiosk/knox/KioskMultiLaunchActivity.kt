/*
 * Shows a kiosk screen with two tappable areas, opening an app or leaving kiosk mode, and closes
 * itself after either tap. onCreate inflates the layout and checks for six required child views in
 * a fixed order, throwing if one is absent. It then builds a binding from the two containers and
 * wires their click listeners. The open area hands control to the injected launch callback. The
 * exit area posts EXIT to the shared kiosk view model's state, so observers elsewhere react after
 * this activity has finished.
 */
package pl.solberia.mimetec.app.ui.kiosk.knox

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.android.AndroidInjection
import app.binding.DualLayoutBinding
import app.binding.ToolbarBinding
import javax.inject.Inject
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.KioskLaunchCallback
import pl.solberia.mimetec.app.ui.kiosk.KioskState
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import androidx.viewbinding.ViewBindings

class KioskMultiLaunchActivity : Activity() {

    @Inject
    lateinit var viewNavigator: KioskLaunchCallback

    @Inject
    lateinit var kioskModel: KioskViewModel

    private lateinit var binding: DualLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both lateinit fields are set before any
        // listener can read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_kiosk_multi_launch, null, false)
        // Id of the first required view that is missing from the inflated layout
        var missingId = R.id.exitIcon
        // Each level sets missingId to the next view before looking it up, so the first failed
        // lookup leaves that view's id for the exception. For example, if icon is absent,
        // missingId stays R.id.icon.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.exitIcon) != null) {
            missingId = R.id.exitKiosk
            val exitKiosk = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.exitKiosk)
            if (exitKiosk != null) {
                missingId = R.id.icon
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.icon) != null) {
                    missingId = R.id.openApp
                    val openApp = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.openApp)
                    if (openApp != null) {
                        missingId = R.id.title
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                            if (toolbar != null) {
                                ToolbarBinding.bind(toolbar)
                                val root = view as ConstraintLayout
                                binding = DualLayoutBinding(root, exitKiosk, openApp)
                                setContentView(root)

                                // The listeners run only after a tap, well after onCreate has
                                // returned and binding has been assigned.
                                binding.second.setOnClickListener {
                                    viewNavigator.onLaunch(this)
                                    finish()
                                }
                                binding.first.setOnClickListener {
                                    // postValue delivers the value later on the main thread, so
                                    // finish() runs first and observers see EXIT after this screen
                                    // has closed.
                                    kioskModel.stateData.postValue(KioskState.EXIT)
                                    finish()
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null; the successful path
        // returns above.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
