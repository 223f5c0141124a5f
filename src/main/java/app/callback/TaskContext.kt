/*
 * Supplies a ProfileRemoteSource, a ChecksumStore, a TaskCallback, two flags, an optional title
 * and a non-null description.
 */
package app.callback

import profile2.ChecksumStore
import profile2.ProfileRemoteSource

interface TaskContext {

    val settingsModel: ProfileRemoteSource

    val statusModel: ChecksumStore

    val callback: TaskCallback

    val isEnabled: Boolean

    val isMicrosoftAuthenticatorInstalled: Boolean
    val title: String?

    val description: String

}
