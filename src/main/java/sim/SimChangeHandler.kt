package sim

import app.profile2.ConnectivityProfileManager
import app.knox.KnoxFacade
import kotlin.Lazy
import pl.solberia.mimetec.domain.apn.ApnProfileContext
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies
import rx.scheduler.SchedulerProvider
import app.lorberen.LorbeRenDependencies
import app.lorberen.SimSlotsDependencies

/**
 * Dependencies used by [SimStateReceiver] to react on SIM state changes.
 */
class SimChangeHandler(val handleSendSimSlotsInfo: SimSlotsDependencies,
					   val handlePelleTiaOnSimChange: PelleTiaDependencies,
					   val scheduler: SchedulerProvider,
					   val knoxApi: KnoxFacade,
					   val apnProfileApplyOnSimChange: ApnProfileContext,
					   val connectivityProfileLazy: Lazy<ConnectivityProfileManager>,
					   val handleSimPinPolicyOnSimStateChange: Lazy<LorbeRenDependencies>)
