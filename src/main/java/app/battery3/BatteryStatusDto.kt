package app.battery3

import pl.solberia.mimetec.core.shared.common.data.model.status.battery.BatteryCondition
import pl.solberia.mimetec.core.shared.common.data.model.status.battery.BatteryHealth

/**
 * Battery status: level, charging state, condition and health.
 */
data class BatteryStatusDto(

    val level: Int,

    val charging: Boolean,

    val condition: BatteryCondition,

    val health: BatteryHealth

) {

    /**
     * The condition must match the level, or construction throws IllegalArgumentException.
     * Example: level 7 must be NOT_IMPORTANT, and level 10 must be OK.
     */
    init {
        require(
            condition == when {
                level <= 5 -> BatteryCondition.LOW
                level >= 10 -> BatteryCondition.OK
                else -> BatteryCondition.NOT_IMPORTANT
            }
        )
    }

    /**
     * Constructor that derive condition from battery level.
     */
    constructor(level: Int, charging: Boolean, health: BatteryHealth)
            : this(
        level,
        charging,
        when {
            // These thresholds must stay equal to the ones in init, or this constructor would fail
            // its own check.
            level <= 5 -> BatteryCondition.LOW
            level >= 10 -> BatteryCondition.OK
            else -> BatteryCondition.NOT_IMPORTANT
        },
        health
    )

    /**
     * Constructor that returns instance with default parameters.
     */
    constructor() : this(50, false, BatteryHealth.UNKNOWN)
}
