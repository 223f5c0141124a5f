/*
 * Declares hooks for configuration changes; settings and profile updates both carry a
 * LocationRequestDto, and reset takes no argument.
 */
package app.command3

import location.dto.LocationRequestDto

interface ConfigCallbacks {

    fun onSettingsChanged(settings: LocationRequestDto)

    fun onEnabledChanged(enabled: Boolean)

    fun onLabelChanged(label: String)

    fun onReset()

    fun onProfileChanged(profile: LocationRequestDto)
}
