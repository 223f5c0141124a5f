package pl.solberia.mimetec.app.ui.afw

import app.action.ActionProcessor
import app.action.GeofencingActionData
import app.auth.AuthenticateResponseData
import app.install3.InstallAndActivateFlow
import io.reactivex.rxjava3.functions.Action
import fenbenia.PelleTiaInfo
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.core.shared.feature.applications.data.exception.NoApplicationDataException
import pl.solberia.mimetec.domain.pelletia.PelleTia

/**
 * A single Action serves four jobs selected by key. value1 and value2 must have the types cast for
 * that key, or run throws ClassCastException.
 */
class ProvisioningDispatcher(
    private val key: Int,
    private val value1: Any, private val value2: Any
) : Action {

    @Throws(NoApplicationDataException::class)
    override fun run() {
        when (key) {
            0 -> {
                val viewModel = value1 as ProvisioningViewModel
                val response = value2 as AuthenticateResponseData
                // The token is posted before the event. postValue, not setValue, allows this to
                // run off the main thread.
                viewModel.status.postValue(response.authToken)
                val events = viewModel.events
                // Any regType other than the three AFW types falls back to PROVISION_BY_BUNDLE.
                when (response.regType) {
                    RegType.AFW_DEVICE_OWNER -> events.postValue(ProvisioningEvent.PROVISION_DEVICE_OWNER)
                    RegType.ANTI_FRAUD -> events.postValue(ProvisioningEvent.PROVISION_ANTI_FRAUD)
                    RegType.AFW_BYOD -> events.postValue(ProvisioningEvent.PROVISION_BYOD)
                    else -> events.postValue(ProvisioningEvent.PROVISION_BY_BUNDLE)
                }
            }
            1 -> {
                val flow = value1 as InstallAndActivateFlow
                val packageName = value2 as String
                flow.applicationsPort.activateApplication(packageName)
            }
            2 -> {
                val processor = value1 as ActionProcessor
                val action = value2 as GeofencingActionData
                processor.repo.deleteAction(action.uuid)
            }
            else -> {
                val pelleTia = value1 as PelleTia
                val data = value2 as PelleTiaInfo
                pelleTia.repo.setCommand(data)
            }
        }
    }
}
