/*
 * Three-way battery classification: LOW, OK or NOT_IMPORTANT.
 */
package pl.solberia.mimetec.core.shared.common.data.model.status.battery

enum class BatteryCondition {
    LOW, OK, NOT_IMPORTANT
}
