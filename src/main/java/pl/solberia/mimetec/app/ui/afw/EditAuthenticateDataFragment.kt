/*
 * Shows a form for an email, a password and a server address. Once all three are filled in, it
 * writes them as strings into the provisioning admin extras bundle taken from the hosting
 * activity's intent, then pops the navigation back stack. onCreateView inflates the layout and
 * builds the binding. onViewCreated attaches listeners to the submit button, the password field
 * and the cancel button, and onDestroyView drops the binding. Every use of the binding asserts it
 * with !!, so validateAndSubmit must run only while the view exists.
 */
package pl.solberia.mimetec.app.ui.afw

import android.app.admin.DevicePolicyManager
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.auth.CmdExecutorModule
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import databinding.LocationProfileEdit
import ui.listeners.setOnDoneAction
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.extension.findNavController

class EditAuthenticateDataFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: LocationProfileEdit? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_edit_authenticate_data, container, false)
        // Bind every required child view; the first one that is missing is reported
        var missingId = R.id.cancel
        val cancel = ViewBindings.findChildViewById<Button>(view, R.id.cancel)
        if (cancel != null) {
            // missingId is set before each lookup, so a null result leaves it naming that view: if
            // email is absent, missingId is still R.id.email when control falls through to the
            // throw.
            missingId = R.id.email
            val email = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.email)
            if (email != null) {
                missingId = R.id.email_layout
                val emailLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.email_layout)
                if (emailLayout != null) {
                    missingId = R.id.password
                    val password = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.password)
                    if (password != null) {
                        missingId = R.id.password_layout
                        val passwordLayout =
                            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.password_layout)
                        if (passwordLayout != null) {
                            missingId = R.id.server_address
                            val serverAddress =
                                ViewBindings.findChildViewById<TextInputEditText>(view, R.id.server_address)
                            if (serverAddress != null) {
                                missingId = R.id.server_address_layout
                                val serverAddressLayout =
                                    ViewBindings.findChildViewById<TextInputLayout>(view, R.id.server_address_layout)
                                if (serverAddressLayout != null) {
                                    missingId = R.id.submit
                                    val submit = ViewBindings.findChildViewById<Button>(view, R.id.submit)
                                    if (submit != null) {
                                        missingId = R.id.title
                                        // The title is only checked for presence and is not stored
                                        // in the binding.
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                                            // The root of the layout is expected to be a
                                            // ConstraintLayout, otherwise this cast throws
                                            // ClassCastException.
                                            val root = view as ConstraintLayout
                                            binding = LocationProfileEdit(
                                                root, cancel, email, emailLayout, password,
                                                passwordLayout, serverAddress, serverAddressLayout, submit
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the exception message
        // readable instead of a raw integer id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! access after this point throws, so nothing may call validateAndSubmit once
        // the view is destroyed.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.submit.setOnClickListener(EditAuthenticateRetryListener(this))
        // The keyboard done action on the password field runs validation directly, without going
        // through the submit button.
        binding!!.password.setOnDoneAction { validateAndSubmit() }
        binding!!.cancel.setOnClickListener(EditAuthenticateCancelListener(this))
    }

    fun validateAndSubmit() {
        CmdExecutorModule.a(requireActivity(), binding!!.root)

        // The bundle comes from the intent that launched the activity; if it is absent, the method
        // shows no errors and does not navigate.
        val extras = requireActivity().intent.getParcelableExtra<PersistableBundle>(
            DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE)
                as PersistableBundle?
        if (extras != null) {
            // Every field is checked even after one fails, so all empty fields show their errors
            // at once; whitespace-only text such as "  " counts as blank.
            var allValid = true

            if (binding!!.email.text.isNullOrBlank()) {
                binding!!.emailLayout.error = getString(R.string.this_field_is_required)
                allValid = false
            } else {
                // Clearing the error removes a message left from an earlier failed attempt.
                binding!!.emailLayout.error = null
            }

            if (binding!!.password.text.isNullOrBlank()) {
                binding!!.passwordLayout.error = getString(R.string.this_field_is_required)
                allValid = false
            } else {
                binding!!.passwordLayout.error = null
            }

            if (binding!!.serverAddress.text.isNullOrBlank()) {
                binding!!.serverAddressLayout.error = getString(R.string.this_field_is_required)
                allValid = false
            } else {
                binding!!.serverAddressLayout.error = null
            }

            // Store the entered credentials in the provisioning admin extras
            if (allValid) {
                // The email is stored under the key "username". Values are stored as typed,
                // without trimming, so " a@b " keeps its spaces.
                extras.putString("username", binding!!.email.text.toString())
                extras.putString("password", binding!!.password.text.toString())
                extras.putString("server_addr", binding!!.serverAddress.text.toString())
                // If no nav controller is found, the extras are already written but the screen
                // stays open.
                findNavController()?.popBackStack()
            }

        }
    }
}
