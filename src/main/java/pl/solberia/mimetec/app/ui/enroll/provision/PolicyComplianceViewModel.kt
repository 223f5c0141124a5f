/*
 * Exposes the injected mapper for the fragment to convert provisioning extras.
 */
package pl.solberia.mimetec.app.ui.enroll.provision

import androidx.lifecycle.ViewModel
import device.enroll.EnrollDataMapper

class PolicyComplianceViewModel(
    val mapper: EnrollDataMapper,
) : ViewModel()
