/*
 * Equips an InactivityWorker with the InactivityContext it executes, a scheduler and a logger. The
 * context bundles inactivity preferences, calendar sources, a deactivate interactor that maps
 * messages with a Gson instance, the command holder, Realm policy storage and PelleTia.
 */
package app.wiring

import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import pl.solberia.mimetec.app.work.inactive.InactivityWorker
import pl.solberia.mimetec.domain.inactivity.InactivityContext
import app.calendar.CalendarSources
import app.deactivate.DeactivateInteractor
import app.deactivate.DeactivateMessageMapper
import pelletia.PelleTiaInactivityPrefs

class InactivityWorkerInjector(val component: AppComponent) : AndroidInjector<InactivityWorker> {
    override fun inject(target: InactivityWorker) {
        val c = component
        // The event bus and admin event providers are wrapped in DoubleCheck.lazy, so neither is
        // created until the context first calls get, and that instance is kept afterwards;
        // CalendarSources and DeactivateInteractor each read calendarApiProvider separately.
        target.executeInactivityAction = InactivityContext(
            PelleTiaInactivityPrefs(c.createPrefsDao()),
            CalendarSources(c.connectionRepositoryHolder.get(), c.calendarApiProvider.get()),
            DoubleCheck.lazy(c.eventBusProvider),
            DoubleCheck.lazy(c.adminEventProvider),
            DeactivateInteractor(
                c.eventHolder.get(),
                DeactivateMessageMapper(GsonProvider.createGson(c.adminReceiverComponent)),
                c.calendarApiProvider.get()
            ),
            c.commandHolder.get(),
            c.getRealmPolicyStorage(),
            c.getPelleTia()
        )

        target.scheduler = c.schedulerProvider.get()
        target.miscellaneousLogger = c.getMiscellaneousLogger()
    }
}
