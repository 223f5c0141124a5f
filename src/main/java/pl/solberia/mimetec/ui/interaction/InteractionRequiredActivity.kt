/*
 * Shows a list of required interactions in a RecyclerView and lets the user remove all accounts or
 * selected ones. showAdminRequired does both injection and view setup, so the injected fields and
 * the adapter exist only after it runs. onResume attaches this activity as presenter3's view and
 * subscribes to its refresh relay. onPause swaps in an empty view and clears those subscriptions.
 * Removal flows come from the PermissionGateway, do their work on the io scheduler and call back
 * on the main scheduler. Activity results for request codes 1 and 2 start further flows.
 */
package pl.solberia.mimetec.ui.interaction

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.compose.material.PrintErrorConsumer
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.PermissionGateway
import dagger.android.AndroidInjection
import app.databinding.RecyclerToolbarBaseBinding
import decoration.DividerDecoration
import dialogs.AlertDialogBuilder
import entry.NoOpActivity
import app.eventbus2.ActionStartEvent
import interaction.AccountAdapter
import interaction.AccountRemovalMapper
import interaction.InteractionRequiredPresenter as ActivateDevice
import requiredinteraction.RequiredInteraction as AlarmNotification
import interaction.AlarmNotificationDiffCallback
import interaction.BaseViewHolder
import interaction.ConfirmRemovalListener
import interaction.RefreshConsumer
import interaction.RemoveAllErrorConsumer
import interaction.RemoveSelectedErrorConsumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import java.util.Collections
import javax.inject.Inject
import app.policy.LocationPolicyFunction as LocationPolicyMapper
import placeholder.EmptyInteractionView
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog
import pl.solberia.mimetec.domain.deactivate.DeactivateTask
import pl.solberia.mimetec.domain.eventbus.Action
import pl.solberia.mimetec.domain.fixes.AppListCallable
import pl.solberia.mimetec.domain.mtp.MtpActionRunnable
import refresh.RefreshRequest
import rx.scheduler.SchedulerProvider
import views.InteractionRequiredView

/**
 * To display activity for user interaction request
 */
class InteractionRequiredActivity : NoOpActivity(), InteractionRequiredView, ConfirmRemovalListener,
		BaseViewHolder {
	/**
	 * Created in showAdminRequired; updateItems also uses it as the lock for list changes.
	 */
	lateinit var adapter: AccountAdapter

	/**
	 *	Presenter
	 */
	@Inject
	lateinit var presenter3: ActivateDevice

	/**
	 *	Schedulers
	 */
	@Inject
	lateinit var schedulers: SchedulerProvider

	/**
	 *	Account removal
	 */
	@Inject
	lateinit var manager: PermissionGateway

	override fun showAdminRequired() {
		AndroidInjection.inject(this)
		val binding = DataBindingUtil.setContentView<RecyclerToolbarBaseBinding>(this, R.layout.activity_interaction)
		adapter = AccountAdapter(this)
		binding.toolbar.titleText.text = getString(R.string.interaction_required)
		binding.toolbar.back.setOnClickListener { self.finishWithAnimation() }
		binding.recycler.setLayoutManager(LinearLayoutManager(self))
		binding.recycler.setAdapter(adapter)
		binding.recycler.addItemDecoration(DividerDecoration(this))
	}

	override fun updateItems(items: MutableList<AlarmNotification?>) {
		// removeAll also changes the caller's list. The diff is computed against the old adapter
		// items before they are replaced, then dispatched, so the notifications match the new
		// list. For example, old [a, b] and new [a, null, c] become [a, c]; if the callback treats
		// a as the same item, the diff removes b and inserts c.
		synchronized(adapter) {
			// Omit null values from list
			items.removeAll(Collections.singleton(null))
			val diff = DiffUtil.calculateDiff(AlarmNotificationDiffCallback(adapter.items, items))
			adapter.items.clear()
			adapter.items.addAll(items)
			diff.dispatchUpdatesTo(adapter)
		}
	}

	override fun removeAllAccounts() {
		val single = manager.checkPermissionsSingle(this)
		val mapper = AccountRemovalMapper(this)
		// The permission result is mapped to the removal Completable. The work runs on io and the
		// callbacks run on main.
		val completable = SingleFlatMapCompletable(single, mapper)
			.subscribeOn(schedulers.io())
			.observeOn(schedulers.main())
		val onComplete = MtpActionRunnable(1, this)
		val onError = RemoveAllErrorConsumer(this)
		completable.subscribe(CallbackCompletableObserver(onError, onComplete))
	}

	override fun showRemoveConfirmDialog() {
		val builder = AlertDialogBuilder(this, R.style.MaterialAppTheme_AlertDialog)
		builder.setTitle(R.string.app_name)
		builder.setMessage(R.string.conditional_access_remove_account_description)
		// Yes starts removal of all accounts; No or a cancel only closes the dialog.
		builder.setPositiveButton(R.string.yes) { _, _ ->
			removeAllAccounts()
		}
		builder.setNegativeButton(R.string.no) { dialog, _ ->
			dialog.dismiss()
		}
		builder.params.cancelable = true
		StyledAlertDialog(builder).show()
	}

	override fun removeSelectedAccounts(items: ArrayList<AlarmNotification>) {
		val completable = manager.requestPermissions(this, items)
			.subscribeOn(schedulers.io())
			.observeOn(schedulers.main())
		val presenter = presenter3
		val onComplete = DeactivateTask(3, presenter)
		val onError = RemoveSelectedErrorConsumer(this)
		completable.subscribe(CallbackCompletableObserver(onError, onComplete))
	}

	/**
	 * Show mesage about removal started
	 */
	override fun showRemovalStarted() {
		Toast.makeText(self, getString(R.string.conditional_access_remove_account_started), Toast.LENGTH_SHORT).show()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		val onError = Functions.emptyConsumer<Throwable>()
		val onComplete = Functions.EMPTY_ACTION
		// For request code 2, super is skipped whatever the result. Only RESULT_OK posts the HIDE
		// event and runs the confirm flow.
		if(requestCode == 2) {
			val presenter = presenter3
			if(resultCode == Activity.RESULT_OK) {
				presenter.eventBus.post(ActionStartEvent(Action.HIDE))
				presenter.confirmUseCase.buildFlow().subscribe(CallbackCompletableObserver(onError, onComplete))
			}
			return
		}
		if(requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
			val policies = presenter3.locationPolicies
			// No scheduler is set here, so this chain starts on the thread delivering the result,
			// and its completion and errors are ignored.
			val source = MaybeFromCallable(AppListCallable(2, policies))
			val completable = MaybeFlatMapCompletable(source, LocationPolicyMapper(policies))
			completable.subscribe(CallbackCompletableObserver(onError, onComplete))
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	override fun onPause() {
		super.onPause()
		val presenter = presenter3
		// The empty view keeps presenter calls made while paused away from this activity.
		presenter.view = EmptyInteractionView()
		presenter.disposables.clear()
	}

	override fun onResume() {
		super.onResume()
		val presenter = presenter3
		presenter.view = this
		val relay = presenter.refreshBus.relay
		// retry resubscribes after an error, and the subscription is added so onPause can clear
		// it.
		val disposable = relay.retry().subscribe(RefreshConsumer(presenter), PrintErrorConsumer())
		presenter.disposables.add(disposable)
		// Pushed after subscribing so the consumer just added can receive it.
		relay.accept(RefreshRequest())
	}

	companion object {
		const val DEFAULT_CODE: Int = 0
	}
}
