/*
 * Groups the profile repository, binding API and application manager into one context object, as
 * ProfileBindingAction uses it.
 */
package app.messenger

import app.management.ApplicationManager
import app.repository.ProfileRepository

class MessengerDependencies(
    val profileDao: ProfileRepository,
    val api: MessengerBindingApi,
    val applicationsPort: ApplicationManager
)
