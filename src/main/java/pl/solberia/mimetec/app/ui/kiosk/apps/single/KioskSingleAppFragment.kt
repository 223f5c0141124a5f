/*
 * Launches the app named by the first package in the view model's list and shows a not-found text
 * when that cannot be done. Injection runs in onViewCreated before the view model is first read,
 * and the launch is tried both when the list is observed and on each resume.
 */
package pl.solberia.mimetec.app.ui.kiosk.apps.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import dagger.android.support.AndroidSupportInjection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.binding.TextHolder
import javax.inject.Inject
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.kiosk.KioskFragment

class KioskSingleAppFragment : KioskFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: KioskSingleAppViewModel by viewModels {
        viewModelFactory
    }

    private var binding: TextHolder? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both views are required; the first one missing is reported by its resource name.
        val view = inflater.inflate(R.layout.fragment_kiosk_single_app, container, false)
        // missingId starts at app_not_found and moves to progress once that view is found, so the
        // exception names the first view that failed the check.
        var missingId = R.id.app_not_found
        val appNotFound = ViewBindings.findChildViewById<TextView>(view, R.id.app_not_found)
        if (appNotFound != null) {
            missingId = R.id.progress
            if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) != null) {
                val root = view as ConstraintLayout
                binding = TextHolder(appNotFound, root)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // On every resume, onExitAttempt is called and the current list, if any, is launched
        // again, so coming back to this screen starts the app again.
        viewModel.kioskModel.onExitAttempt()
        viewModel.appsLiveData.value?.let {
            launchApp(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The viewModels delegate reads viewModelFactory on first use, so injection has to come
        // before the observe call below.
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
        viewModel.appsLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                launchApp(it)
            }
        }
    }

    private fun launchApp(packages: List<String>) {
        // Only the first package is used. If it has no launch intent, nothing starts but the text
        // is still hidden. An empty list or an exception makes this block null, so the text is
        // shown.
        packages.firstOrNull()?.let { mainPackage ->
            try {
                requireContext().packageManager.getLaunchIntentForPackage(mainPackage)?.let {
                    startActivity(it)
                }
                binding?.text?.visibility = View.GONE
                Unit
            } catch (ignored: Exception) {
                null
            }
        } ?: binding?.text?.let { it.visibility = View.VISIBLE }
    }
}
