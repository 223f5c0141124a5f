/*
 * Keeps the info screen's state by assembling an ordered list of sections into uiState from
 * registration storage, settings, credentials and string resources. It builds the list again after
 * a background Rx chain around the Solberia ID completes. Server-row taps count toward raising
 * shouldShowDialog, and an entered developer password is handled through
 * KioskAddCompletableSupplier, whose result reaches the screen through events. Every Rx
 * subscription goes into one CompositeDisposable that onCleared clears.
 */
package pl.solberia.mimetec.app.ui.info

import android.text.Html
import android.text.format.DateFormat
import androidx.lifecycle.ViewModel
import credentials.CredentialsRepository2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import app.solberia.download.SolberiaIdMapper
import app.solberia.download.SolberiaIdSupplier
import app.solberia.download.SolberiaSyncContext
import app.resources.ResourceContext
import domain.rx.disposeWith
import domain.rx.subscribeIgnoring
import rx.scheduler.SchedulerProvider
import app.security.PasswordValidator
import app.settings.RegistrationSettings
import app.unlock.CompletableUseCase

class InfoViewModel(
    downloadSolberiaId: SolberiaSyncContext,
    val settingsRepo: RegistrationSettings,
    val credentialsRepo: CredentialsRepository2,
    val infoRepo: RegistrationStorage,
    val resources: ResourceContext,
    val validateSecurityPassword: PasswordValidator,
    val solberiaUnlock: CompletableUseCase,
    val scheduler: SchedulerProvider
) : ViewModel() {
    /**
     * Changed only through update, an atomic compare-and-set loop, so the rebuild on the io thread
     * and UI-driven flag changes cannot overwrite each other.
     */
    val uiState = MutableStateFlow(InfoUiState())
    private val disposables = CompositeDisposable()

    /**
     * With no replay and one buffer slot, tryEmit succeeds without suspending while the slot is
     * free, and an event sent with no collector is lost.
     */
    val events = MutableSharedFlow<InfoSectionBase>(extraBufferCapacity = 1)

    var counter = 0

    /**
     * The first list is built synchronously, so the screen has content before the fetch; until an
     * ID is stored, the Solberia ID row is absent.
     */
    init {
        uiState.update { it.copy(infoList = buildInfoSections()) }

        // subscribeOn runs the deferred supplier on a new thread, and observeOn moves completion,
        // and with it the rebuild, to the io scheduler; an empty Maybe still completes through
        // flatMapCompletable.
        io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer(SolberiaIdSupplier(downloadSolberiaId))
            .cast(String::class.java)
            .flatMapCompletable(SolberiaIdMapper(downloadSolberiaId))
            .subscribeOn(scheduler.newThreadScheduler())
            .observeOn(scheduler.ioScheduler())
            .doOnComplete(InfoActionRunnable(0, this))
            .subscribeIgnoring()
            .disposeWith(disposables)
    }

    /**
     * Reads every source afresh on each call, in this order: title, version, Solberia ID if
     * stored, data processing, data protection, custom EULA if set, OSS, server. For example, ID
     * 123456789 becomes 123 456789, while an ID under three characters makes substring throw.
     */
    fun buildInfoSections(): List<InfoSection> {
        // Shown as "XXX YYYY...": a space after the first three characters
        val formattedSolberiaId = infoRepo.fetchSolberiaId()
            ?.let { "${it.substring(0, 3)} ${it.substring(3)}" }

        val customEula = settingsRepo.getCustomEula()

        return buildList<InfoSection> {
            TitleSection(
                text = InfoText(
                    title = getString(R.string.about_application_title),
                    description = getString(R.string.about_application)
                )
            ).also { add(it) }

            // The description joins the fixed version text, a resource string and a dd.MM.yyyy
            // date from a fixed epoch-millisecond value in the device time zone;
            // fromHtml(...).toString() strips markup.
            VersionSection(
                text = InfoText(
                    title = resources.context.resources.getString(R.string.version_title),
                    description = Html.fromHtml("2.15.3  ${getString(R.string.from_day)} ${DateFormat.format("dd.MM.yyyy", Date(1714628344664L))}").toString()
                )
            ).also { add(it) }

            formattedSolberiaId?.let {
                SolberiaIdSection(
                    text = InfoText(
                        title = getString(R.string.solberia_id),
                        description = it
                    )
                ).also { add(it) }
            }

            PersonalDataProcessingSection(
                text = InfoText(
                    title = resources.context.resources.getString(R.string.personal_data_processing),
                    description = getString(R.string.click_to_display)
                )
            ).also { add(it) }

            PersonalDataProtectionSection(
                text = InfoText(
                    title = resources.context.resources.getString(R.string.personal_data_protection),
                    description = getString(R.string.click_to_display)
                )
            ).also { add(it) }

            customEula?.let {
                CustomEulaSection(
                    text = InfoText(
                        title = it.title,
                        description = it.content
                    )
                ).also { add(it) }
            }

            OssSection(
                text = InfoText(
                    title = resources.context.resources.getString(R.string.oss_info),
                    description = getString(R.string.click_to_display)
                )
            ).also { add(it) }

            // Read on every build, so a changed address shows after the next rebuild.
            val hostName = credentialsRepo.getServerAddress()
            ServerSection(
                text = InfoText(
                    title = resources.context.resources.getString(R.string.server_label),
                    description = hostName
                )
            ).also { add(it) }
        }
    }

    private fun getString(resId: Int): String = resources.context.getString(resId)

    /** The screen collects the password results under this name. */
    val actions: SharedFlow<InfoSectionBase> get() = events

    /**
     * Taps on the server row are counted; the developer password dialog opens on the tenth one.
     */
    fun onServerClick() {
        // For example, taps one to nine change nothing, while the tenth sets shouldShowDialog and
        // resets the counter, so the next dialog needs ten more taps.
        counter++
        if (counter >= DEVELOPER_DIALOG_TAPS) {
            counter = 0
            uiState.update { it.copy(shouldShowDialog = true) }
        }
    }

    /**
     * Clears the flag that onServerClick set; until this runs, uiState keeps requesting the
     * dialog.
     */
    fun onDeveloperDialogDismissed() {
        uiState.update { it.copy(shouldShowDialog = false) }
    }

    /**
     * An accepted password runs the unlock and emits the correct-password event when it starts; a
     * rejected one emits the incorrect-password event.
     */
    fun onDeveloperPasswordEntered(password: String) {
        // defer runs the password check at subscription time, on the io scheduler, so validation
        // happens off the calling thread.
        Completable.defer(KioskAddCompletableSupplier(0, this, password))
            .subscribeOn(scheduler.ioScheduler())
            .subscribeIgnoring()
            .disposeWith(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the Solberia ID chain and any unlock still running.
        disposables.clear()
    }
}

private const val DEVELOPER_DIALOG_TAPS = 10
