package pl.solberia.mimetec.app.ui.managespace.normal

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.DialogButtonsBaseBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.AndroidSupportInjection
import domain.rx.disposeWith
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog

/**
 * Clear-data and wipe-device buttons of the manage space screen. Each button is enabled only
 * while the view model's state allows it; the state is rebuilt on start and whenever the admin
 * is disabled, the policy changes or the app status changes.
 */
class ManageSpaceNormalFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: ManageSpaceViewModel by viewModels { viewModelFactory }

    private var binding: DialogButtonsBaseBinding? = null

    private val viewDisposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DialogButtonsBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_manage_space_normal, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.primaryButton?.isEnabled = state.clearDataAccessible
            binding?.secondaryButton?.isEnabled = state.wipeDataAccessible
        }
        binding!!.primaryButton.setOnClickListener {
            // Clearing the app's data also ends its process, as the system's own button does.
            (requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
        }
        binding!!.secondaryButton.setOnClickListener { confirmWipe() }

        with(viewModel) {
            val refresh = ClearDataMapper(this)
            Observable.merge(
                adminEventBus.stateRelay().filter(DisabledStatePredicate()).map(StateToObjectMapper()),
                publishEventBus.relay.filter(PolicyChangedPredicate()).map(PolicyChangedMapper()),
                solberiaEventBus.statusStream().map(IgnoreStatusMapper()),
            )
                .startWithItem(Any())
                .concatMapCompletable { refresh.apply(it ?: Unit) }
                .subscribeOn(scheduler.io())
                .subscribeIgnoring()
                .disposeWith(viewDisposables)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposables.clear()
        binding = null
    }

    private fun confirmWipe() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAppTheme_AlertDialog)
        builder.setMessage(R.string.manage_space_wipe_confirm)
        builder.setPositiveButton(R.string.yes) { dialog, _ ->
            dialog.dismiss()
            wipe()
        }
        builder.setNegativeButton(R.string.no, ManageSpaceDismissClickListener())
        StyledAlertDialog(builder).show()
    }

    /**
     * An activated device first tells the server it is deactivated by a user wipe; then the device
     * is wiped the way its registration type requires. A device that is not activated is wiped at
     * once.
     */
    private fun wipe() {
        val useCases = viewModel.wipeDevice.value
        viewModel.solberiaEventBus.statusStream().firstElement().filter { it == SolberiaStatus.ACTIVATED }
            .flatMapCompletable(WipeDataMapper(useCases))
            .andThen(Completable.defer { useCases.wipeByRegistration() })
            .subscribeOn(viewModel.scheduler.io())
            .subscribeIgnoring()
            .disposeWith(viewModel.disposables)
    }
}
