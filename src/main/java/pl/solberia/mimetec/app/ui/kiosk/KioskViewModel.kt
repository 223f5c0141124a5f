/*
 * Holds the kiosk screen's data in LiveData and moves its state between login, app grid, single
 * app, exit and off. applyState pushes new data and settings. On its first call it also subscribes
 * to the event bus, so that kiosk-exit events post OFF. onExitAttempt counts quick taps and, once
 * there are enough, remembers the current state and posts EXIT. A property delegate keeps EXIT
 * itself from ever being remembered.
 */
package pl.solberia.mimetec.app.ui.kiosk

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import domain.rx.disposeWith
import domain.rx.subscribeIgnoring
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskCalendarState
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskElement
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskType

class KioskViewModel(
  val kioskAttemptCounter: KioskCalendarState,
  internal val publishEventBus: PublishEventBus,
  val repo: KioskRepository,
) {

  internal val settingsData = MutableLiveData<KioskSettings>()
  internal val stateData = MutableLiveData<KioskState>()
  internal val elementsData = MutableLiveData<List<List<List<KioskElement>>>>()
  val kioskData = MutableLiveData<KioskData>()
  internal val titlesData = MutableLiveData<List<String>>()
  internal val pathsData = MutableLiveData<List<String>>()
  /**
   * Each alias refers to the same LiveData object as its source, not a copy, so writes through
   * either name reach the same observers.
   */
  internal val settingsAlias = settingsData
  internal val stateAlias = stateData
  internal var viewState: KioskViewState = KioskViewState.INVISIBLE
  val dataAlias = kioskData
  internal var onExitCancelState by ExitStateDelegate()
  internal val elementsAlias = elementsData
  internal val titlesAlias = titlesData
  internal val pathsAlias = pathsData
  val disposables = CompositeDisposable()

  internal fun applyState(data: KioskData, settings: KioskSettings) {

    // Subscribes only while the composite holds nothing, so repeated calls do not stack duplicate
    // exit subscriptions.
    if (disposables.size() == 0) {
      val exitDisposable = publishEventBus.relay
        .filter(KioskExitEventFilter)
        .flatMapCompletable(KioskResetMapper(viewModel = this))
        .subscribeIgnoring()

      exitDisposable.disposeWith(disposables)
    }


    // Assigns only on change, so observers are not notified again for equal settings. setValue
    // must run on the main thread.
    if (settingsData.value != settings) {
      settingsData.value = settings
    }

    // Login takes precedence over the kiosk type. Otherwise SINGLE maps to SINGLE_APP and every
    // other type maps to APPS.
    if (settings.requireLogin) {
      stateData.value = KioskState.LOGIN
    } else {
      val oldState = stateData.value
      val newState = when (data.type) {
        KioskType.SINGLE -> KioskState.SINGLE_APP
        else -> KioskState.APPS
      }

      if (oldState != newState) {
        stateData.value = newState
      }
    }

    // Unlike the other values, the package list is reloaded and set on every call.
    pathsData.value = repo.getPackages()

    if (kioskData.value != data) {
      kioskData.value = data
    }
  }

  // Ten taps, each within 3.5 s of the previous one, open the exit screen.
  internal fun onExitAttempt() {

    with(kioskAttemptCounter) {
      pendingCount.incrementAndGet()

      // Example: a tap at 1000 ms following one at 0 ms keeps counting. A tap at 6000 ms following
      // one at 1000 ms resets the count to 0, as does the very first tap (lastSyncMillis 0). The
      // count then reaches 10 on the tenth quick tap after the reset.
      val enoughAttempts = if (lastSyncMillis != 0L) {
        val enough = if (lastSyncMillis > System.currentTimeMillis() - 3500) {
          pendingCount.get() >= 10
        } else {
          pendingCount.set(0)
          false
        }

        enough
      } else {
        pendingCount.set(0)
        false
      }

      // The timestamp moves on every tap, so the 3.5 s window runs from the previous tap, not the
      // first.
      lastSyncMillis = System.currentTimeMillis()

      if (enoughAttempts) {
        // If the state is already EXIT, the delegate drops this assignment and keeps the earlier
        // return state.
        onExitCancelState = stateData.value
        stateData.postValue(KioskState.EXIT)
      }
    }
  }

  // Rejects EXIT so the state to return to is never the exit screen itself.
  private class ExitStateDelegate :
    ObservableProperty<KioskState?>(initialValue = null) {

    /**
     * Returning false vetoes the assignment and leaves the old value. Null is accepted, which is
     * how the return state gets cleared.
     */
    override fun beforeChange(
      property: KProperty<*>,
      oldValue: KioskState?,
      newValue: KioskState?
    ): Boolean = newValue != KioskState.EXIT
  }
}
