/*
 * Shows the enrollment loading screen, then either finishes the activity or moves on once
 * LoadingViewModel posts a state. onAttach injects the view model factory before the lazy view
 * model is read in onViewCreated. onCreateView checks that every required child view exists and
 * keeps the views in a binding that lives until onDestroyView. An Initial state routes by the
 * intent action, and a Failure state reveals the error group with a details click listener.
 */
package pl.solberia.mimetec.app.ui.enroll.loading

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import dagger.android.support.AndroidSupportInjection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.binding.GroupTextBinding
import javax.inject.Inject
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.Failure
import pl.solberia.mimetec.app.ui.enroll.Initial
import androidx.viewbinding.ViewBindings

class LoadingFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: LoadingViewModel by viewModels { viewModelFactory }

    private var binding: GroupTextBinding? = null


    /**
     * Injection runs before super.onAttach, so viewModelFactory is set before the viewModels
     * delegate can first be read.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view, so the fragment holds no views between onDestroyView and the next
        // onCreateView.
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When systemApi reports enabled, the fragment leaves lock task mode and finishes the
        // activity without observing state. Any exception from stopLockTask is ignored so that
        // finish still runs.
        if (viewModel.systemApi.isEnabled) {
            try {
                requireActivity().stopLockTask()
            } catch (e: Exception) {
            }
            requireActivity().finish()
            return
        }
        // Observed with viewLifecycleOwner, so updates stop reaching this fragment once its view
        // is destroyed.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            when (state) {
                is Initial -> {
                    // The compliance, provisioning-successful and app enforce actions all open the
                    // policy compliance screen. Any other action, including a null one, falls to
                    // else and opens enrollment.
                    when (requireActivity().intent.action) {
                        DevicePolicyManager.ACTION_ADMIN_POLICY_COMPLIANCE -> {
                            findNavController().navigate(ActionOnlyNavDirections(R.id.action_loadingFragment_to_policyComplianceFragment))
                        }
                        DevicePolicyManager.ACTION_PROVISIONING_SUCCESSFUL -> {
                            findNavController().navigate(ActionOnlyNavDirections(R.id.action_loadingFragment_to_policyComplianceFragment))
                        }
                        "pl.solberia.mimetec.intent.action.ENROLL_ENFORCE" -> {
                            findNavController().navigate(ActionOnlyNavDirections(R.id.action_loadingFragment_to_policyComplianceFragment))
                        }
                        else -> {
                            // Built with the default null enrollData, so enrollment gets no
                            // EnrollData from here.
                            findNavController().navigate(LoadingToEnrollAction())
                        }
                    }
                }
                is Failure -> {
                    // Both calls use safe access, so they do nothing when binding is null.
                    binding?.group?.visibility = View.VISIBLE
                    binding?.text?.setOnClickListener(ErrorDetailsClickListener(state))
                }
            }


        })
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_loading, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.errorGroup
        // missingId is set before each lookup, so the exception names the first absent view. With
        // all five views present, the root, error group and details text form the binding.
        val errorGroup = ViewBindings.findChildViewById(view, R.id.errorGroup) as Group?
        if (errorGroup != null) {
            missingId = R.id.error_message
            if (ViewBindings.findChildViewById(view, R.id.error_message) as TextView? != null) {
                missingId = R.id.logo
                if (ViewBindings.findChildViewById(view, R.id.logo) as ImageView? != null) {
                    missingId = R.id.progress
                    if (ViewBindings.findChildViewById(view, R.id.progress) as ProgressBar? != null) {
                        missingId = R.id.show_details
                        val showDetails = ViewBindings.findChildViewById(view, R.id.show_details) as TextView?
                        if (showDetails != null) {
                            // The layout root is cast to ConstraintLayout; any other root type
                            // throws ClassCastException here.
                            val root = view as ConstraintLayout
                            this.binding = GroupTextBinding(root, errorGroup, showDetails)
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
