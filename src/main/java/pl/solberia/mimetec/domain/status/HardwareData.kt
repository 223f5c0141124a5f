/*
 * Immutable hardware snapshot whose generated equals, hashCode and copy cover all ten fields,
 * screen data included.
 */
package pl.solberia.mimetec.domain.status

data class HardwareData(
        val vendor: String,
        val model: String,
        val mediaCard: Boolean,
        val cpu: String,
        val hardwareKeys: Boolean,
        val storage: String,
        val serialNumber: String,
        val ramTotal: Long,
        val mediaCardTotal: String,
        val screenData: ScreenData
)
