/*
 * Shows a custom EULA passed through navigation arguments. The view binding is built by hand in
 * onCreateView and cleared when the view is destroyed. When acceptance is required, the button
 * click pauses enrollment through the shared activity view model and pops the back stack.
 * Otherwise the button is hidden.
 */
package pl.solberia.mimetec.app.ui.enroll.eula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import dagger.android.support.AndroidSupportInjection
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.binding.ButtonTextBinding
import javax.inject.Inject
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollViewModel2
import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto

class CustomEulaFragment : Fragment() {
    /**
     * Set only in onCreateView and cleared on destroy, so the ?. calls do nothing when no view
     * exists.
     */
    private var binding: ButtonTextBinding? = null
    private val navArgs: CustomEulaFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so this screen shares its view model with other screens of the same
     * activity. The factory must already be injected when this is first read.
     */
    val viewModel: EnrollViewModel2 by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the arguments are parsed on first use rather than at construction, before the
     * arguments exist.
     */
    private val eula: CustomEulaDto by lazy { navArgs.eula }

    private val acceptanceRequired: Boolean by lazy { navArgs.acceptanceRequired }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so viewModelFactory is set before any lifecycle
        // code can read viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_custom_eula, container, false)
        // id follows the lookup in progress so the exception names the first missing view.
        // Example: accept is found but content is missing, so id is R.id.content and the message
        // names content.
        var id = R.id.accept
        val accept = ViewBindings.findChildViewById<Button>(view, R.id.accept)
        if (accept != null) {
            id = R.id.content
            val content = ViewBindings.findChildViewById<TextView>(view, R.id.content)
            if (content != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                if (title != null) {
                    // The cast requires the layout root to be a RelativeLayout, or it throws
                    // ClassCastException.
                    val root = view as RelativeLayout
                    binding = ButtonTextBinding(root, accept, content, title)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps destroyed views from being held after the view is torn down.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!acceptanceRequired) {
            // With the button hidden and no listener set, this screen never pauses enrollment.
            binding?.button?.visibility = View.GONE
        } else {
            binding?.button?.setOnClickListener(EulaClickListener(0, this))
        }
        binding?.subtitle?.text = eula.title
        binding?.title?.text = eula.content
    }
}
