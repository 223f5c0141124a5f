/*
 * Bundles the reset action, the deactivation sender and the activation status provider into one
 * object, which ManageSpaceViewModel receives lazily.
 */
package pl.solberia.mimetec.app.ui.managespace.normal

import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import devicepolicy.wipe.ResetAction

class ManageSpaceUseCases(val wipeByRegistration: ResetAction,
                          val sender: DeactivateSender,
                          val observeActivated: ActivatedStatusProvider)
