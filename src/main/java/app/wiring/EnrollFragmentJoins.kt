package app.wiring

import app.devicecontrol.CalendarApi
import app.util.ProvisioningIntentFactory
import pl.solberia.mimetec.app.ui.enroll.EnrollFragment
import rx.scheduler.SchedulerProvider

// The enroll screen's injected fields, under the names its injector sets them.

internal var EnrollFragment.scheduler: SchedulerProvider
    get() = tracker
    set(value) { tracker = value }

internal var EnrollFragment.containerEnroller: ProvisioningIntentFactory
    get() = afwIntentCreator
    set(value) { afwIntentCreator = value }

internal var EnrollFragment.deviceState: CalendarApi
    get() = calendarApi
    set(value) { calendarApi = value }
