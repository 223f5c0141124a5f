/*
 * Supplies an AutoConnectWorker with a task-sync object and a device-status sender, both built
 * from AppComponent. The sender has two halves. One half gathers device, network, Knox and status
 * details. The other half maps that data through a Gson-based SIM mapper and the cell connection
 * labels, and holds the HTTP API. Several imports are aliased, so a name at a call site is not
 * always the class's declared name.
 */
package app.wiring

import app.wiring.GsonProvider as GsonFactory
import devicestatus.DeviceStatusReporter as SendDeviceStatus
import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import autoconnect.status.DeviceStatusMapper
import autoconnect.status.DeviceStatusSender
import pl.solberia.mimetec.app.di.KnoxSupportInfoProvider as KnoxStatusFactory
import pl.solberia.mimetec.app.di.DeviceInfoProvider3 as ProvideDeviceStatusFactory
import pl.solberia.mimetec.app.di.StatusProvider2 as StatusDetailsFactory
import pl.solberia.mimetec.app.work.autoconnect.AutoConnectWorker
import pl.solberia.mimetec.data.communication.connection.CellConnectionLabels as NetworkTypeMapper
import app.http.sim.SimSlotsMapper as GsonSimMapper
import app.ids.RandomIdProvider as DeviceStatusExtras

class AutoConnectWorkerInjector(val component: AppComponent) :
    AndroidInjector<AutoConnectWorker> {

    override fun inject(instance: AutoConnectWorker) {
        instance.apply {
            taskSync = component.taskSyncProvider.get()

            // The objects are built inside out: device info and status details first, then the
            // sender. The Knox status provider goes in through DoubleCheck.lazy, so it is resolved
            // only on first use and then cached. deviceStatusSource() and networkStatusSource()
            // are each called twice, once per consumer.
            sendDeviceStatus = SendDeviceStatus(
                ProvideDeviceStatusFactory.createDeviceInfo(
                    component.deviceStatusModule,
                    component.deviceStatusSource(),
                    component.networkStatusSource(),
                    KnoxStatusFactory.provideKnoxSupportInfo(
                        component.knoxStatusModule,
                        component.knoxApiProvider.get(),
                        DoubleCheck.lazy(component.knoxStatusProvider)
                    ),
                    component.networkInfo(),
                    StatusDetailsFactory.create(
                        component.cacheStore,
                        component.deviceStatusSource(),
                        component.networkStatusSource(),
                        component.registrationStatusProvider.get(),
                        DeviceStatusExtras()
                    )
                ),
                DeviceStatusSender(
                    DeviceStatusMapper(
                        GsonSimMapper(GsonFactory.createGson(component.appModule)),
                        NetworkTypeMapper
                    ),
                    component.httpApiProvider.get()
                )
            )
        }
    }
}
