/*
 * Shows an enrollment status screen with device facts and a list of enrollment log entries. On
 * creation it reads the device facts and the items of enrollLogsLocalDao from the view model's
 * status sources, packs them into one EnrollStatusDto and hands it to EnrollResultConsumer. The
 * binding exists only between onCreateView and onDestroyView. Each value the view model's result
 * delivers fills the text fields and the LogsAdapter.
 */
package pl.solberia.mimetec.app.ui.enroll.logs

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import dagger.android.support.AndroidSupportInjection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.FragmentEnrollLogsBinding
import decoration.DividerDecoration
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.functions.Functions
import javax.inject.Inject
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollResultConsumer
import pl.solberia.mimetec.app.ui.enroll.EnrollViewModel2
import pl.solberia.mimetec.domain.enroll.EnrollStatusDto

class EnrollLogsFragment: Fragment() {

    override fun onAttach(context: Context) {
        // Injection must come before the first read of viewModel in onCreate, because the lazy
        // viewModels delegate reads the lateinit viewModelFactory then and would throw if it were
        // unset.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusSources = viewModel.model.getEnrollStatusLogs
        val adminApi = statusSources.adminApi
        val deviceStatus = statusSources.softwareApi
        // Single.just takes a value that is already built, so every getter here runs synchronously
        // in onCreate, and anything they throw leaves onCreate without reaching the subscriber;
        // both subscribe consumers are empty, so an error inside the chain is dropped.
        Single.just(
            EnrollStatusDto(
                adminApi.isDeviceOwner(),
                deviceStatus.imei,
                statusSources.hardwareApi.model,
                deviceStatus.operatingSystem,
                statusSources.knoxApi.isKnoxSupported(),
                adminApi.isOrganizationOwnedWithManagedProfile(),
                statusSources.enrollLogsLocalDao.items
            )
        )
            .doOnSuccess(EnrollResultConsumer(viewModel))
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    private val viewModel: EnrollViewModel2 by viewModels { viewModelFactory }

    /**
     * Non-null only while the view exists, so later code reaches it through ?. and does nothing
     * once the view is gone.
     */
    private var binding: FragmentEnrollLogsBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_enroll_logs, container, false)

        // Required views are looked up in turn; the first missing one is reported.
        var missingId = R.id.cope
        // missingId is set just before each lookup, so on failure it holds the ID not found; if
        // cope and has_knox exist but imei does not, the message names R.id.imei.
        val cope = ViewBindings.findChildViewById<TextView>(view, R.id.cope)
        if (cope != null) {
            missingId = R.id.has_knox
            val hasKnox = ViewBindings.findChildViewById<TextView>(view, R.id.has_knox)
            if (hasKnox != null) {
                missingId = R.id.imei
                val imei = ViewBindings.findChildViewById<TextView>(view, R.id.imei)
                if (imei != null) {
                    missingId = R.id.info_layout
                    // info_layout is only checked for presence and is not kept in the binding.
                    if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.info_layout) != null) {
                        missingId = R.id.is_device_owner
                        val isDeviceOwner = ViewBindings.findChildViewById<TextView>(view, R.id.is_device_owner)
                        if (isDeviceOwner != null) {
                            missingId = R.id.logs_recycler
                            val logsRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.logs_recycler)
                            if (logsRecycler != null) {
                                missingId = R.id.model
                                val model = ViewBindings.findChildViewById<TextView>(view, R.id.model)
                                if (model != null) {
                                    missingId = R.id.os_version
                                    val osVersion = ViewBindings.findChildViewById<TextView>(view, R.id.os_version)
                                    if (osVersion != null) {
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        val root = view as ConstraintLayout

                                        binding = FragmentEnrollLogsBinding(
                                            root,
                                            cope,
                                            hasKnox,
                                            imei,
                                            isDeviceOwner,
                                            logsRecycler,
                                            model,
                                            osVersion,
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
        // getResourceName turns the numeric ID into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later binding?. calls become no-ops until a new view is created.
        binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new view gets a fresh LogsAdapter that stays empty until result delivers a value.
        binding?.logsRecycler?.let { recycler ->
            recycler.adapter = LogsAdapter()
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.addItemDecoration(
                DividerDecoration(recycler.context)
            )
        }

        viewModel.result.observe(viewLifecycleOwner) { data ->

            binding?.let {

                // getString fills the resource's format placeholder with the value; if the
                // fragment is detached, context is null and the text is set to null.
                it.isDeviceOwner.text = context?.getString(R.string.enroll_status_do, data.isDeviceOwner)
                it.imei.text = context?.getString(R.string.enroll_status_imei, data.imei)
                it.model.text = context?.getString(R.string.enroll_status_model, data.model)
                it.osVersion.text = context?.getString(R.string.enroll_status_os, data.os)
                it.hasKnox.text = context?.getString(R.string.enroll_status_has_knox, data.hasKnox)
                it.cope.text = context?.getString(R.string.enroll_status_cope, data.cope)

                (it.logsRecycler.adapter as? LogsAdapter)?.let { adapter ->
                    adapter.items = data.logs ?: emptyList()
                    // Setting items does not notify the adapter, so this call is what makes the
                    // replaced list show.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
