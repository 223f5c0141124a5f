/*
 * Shows the permissions passed in its navigation arguments as a scrollable list. onCreateView
 * inflates the view and stores its binding in a field. onViewCreated then reads that field to
 * attach a PermissionDetailsAdapter and a vertical LinearLayoutManager. Back presses pop the
 * navigation back stack.
 */
package pl.solberia.mimetec.app.ui.enroll.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.RecyclerBinding
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.extension.findNavController
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

class PermissionsDetailsFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView and is null outside that window.
     */
    private var binding: RecyclerBinding? = null
    private val navArgs: PermissionsDetailsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as its lifecycle owner, so it stops
        // handling back presses once the fragment is destroyed. If no NavController is found, the
        // press is consumed and nothing happens.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController()?.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout without a parent and binds its list view by hand.
        val view = inflater.inflate(R.layout.fragment_permissions_details, null, false)
        val permissionList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.permission_list)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.permission_list)
            )
        val newBinding = RecyclerBinding(view as ConstraintLayout, permissionList)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.apply {
            // Each argument string must exactly match a PermissionType constant name, or valueOf
            // throws IllegalArgumentException. The order of the arguments becomes the order of the
            // list.
            adapter = PermissionDetailsAdapter(navArgs.permissions.map { PermissionType.valueOf(it) }, PermissionDetailsMapper())
            layoutManager = LinearLayoutManager(requireContext())
        }
    }
}
