/*
 * Groups the ApplicationManager port and CredentialsController so they can be passed as one value,
 * for example to the fallback action built by FallbackOnErrorMapper.
 */
package pl.solberia.mimetec.domain.application

import app.devicecontrol.CredentialsController
import app.management.ApplicationManager

class ApplicationDependencies(
    val applicationsPort: ApplicationManager,
    val viewApi: CredentialsController
)
