/*
 * Shows the kiosk exit prompt. onCreateView inflates the layout and binds its cancel button, code
 * field and submit button. onViewCreated runs injection and wires those views to the listeners.
 * checkExitCode compares the typed code with the exit password in the shared kiosk model's
 * settings. A match enqueues a manual kiosk-disable task, and a mismatch puts an error on the
 * field. The binding exists only between onCreateView and onDestroyView.
 */
package pl.solberia.mimetec.app.ui.kiosk.exit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import dagger.android.support.AndroidSupportInjection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.auth.CmdExecutorModule
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.binding.ActionBindings
import app.task.Task
import domain.rx.subscribeIgnoring
import ui.listeners.setOnDoneAction
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.kiosk.KioskFragment

internal class KioskExitFragment : KioskFragment() {

	/**
	 * Must be assigned before viewModel is first read, because the lazy delegate builds the view
	 * model from this factory.
	 */
	internal lateinit var viewModelFactory: ViewModelProvider.Factory
	val viewModel: KioskExitViewModel by viewModels { viewModelFactory }
	var binding: ActionBindings? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val root = inflater.inflate(R.layout.fragment_kiosk_exit, container, false)
		// Every required child must be present, otherwise the id of the first missing one is reported
		var id = R.id.cancel
		val cancel = ViewBindings.findChildViewById<Button>(root, R.id.cancel)
		if (cancel != null) {
			id = R.id.divider
			if (ViewBindings.findChildViewById<View>(root, R.id.divider) != null) {
				id = R.id.key
				val key = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.key)
				if (key != null) {
					id = R.id.key_layout
					if (ViewBindings.findChildViewById<TextInputLayout>(root, R.id.key_layout) != null) {
						id = R.id.submit
						val submit = ViewBindings.findChildViewById<Button>(root, R.id.submit)
						if (submit != null) {
							id = R.id.title
							if (ViewBindings.findChildViewById<TextView>(root, R.id.title) != null) {
								// The root must be a ConstraintLayout, because this cast throws
								// ClassCastException for any other root type.
								val layout = root as ConstraintLayout
								binding = ActionBindings(layout, cancel, key, submit)
								return layout
							}
						}
					}
				}
			}
		}
		val resourceName = root.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// This runs before any listener can fire, so whatever injection assigns is in place before
		// checkExitCode reads viewModel.
		AndroidSupportInjection.inject(this)
		super.onViewCreated(view, savedInstanceState)
		binding?.primaryButton?.setOnClickListener(CancelExitClickListener(this))
		binding?.secondaryButton?.setOnClickListener(SubmitExitClickListener(this))
		binding?.input?.setOnDoneAction { checkExitCode() }
	}

	fun checkExitCode() {
		// This only works while the view exists, because binding is null before onCreateView and
		// after onDestroyView.
		val input = binding!!.input.text.toString()
		// If settings have not loaded, the null side never equals the typed string, so the
		// wrong-PIN error is shown.
		if (viewModel.model.settingsData.value?.exitPassword == input) {
			val task = Task(0, "profile.kiosk.disable.manual", null)
			viewModel.disableKioskManually.taskExecutor.enqueueCompletable(task).subscribeIgnoring()
			CmdExecutorModule.a(requireActivity(), binding!!.root)
		} else {
			binding?.input?.error = getString(R.string.wrong_pin)
		}
	}
}
