package lorberen

import io.realm.RealmObject

open class LorbeRenEntity : RealmObject {
    /**
     * simSlot is not a primary key, so one slot can hold many status rows.
     */
    var simSlot: Int? = null
    /**
     * Holds a LorbeRenStatus rawName. getStatuses skips rows with any other value.
     */
    var status: String? = null

    // Generic value columns; what each holds depends on the status.
    var firstValue: String? = null
    var secondValue: String? = null
    var thirdValue: String? = null
    var fourthValue: String? = null

    constructor()

    constructor(
        simSlot: Int?,
        status: String?,
        firstValue: String?,
        secondValue: String?,
        thirdValue: String?,
        fourthValue: String?,
    ) {
        this.simSlot = simSlot
        this.status = status
        this.firstValue = firstValue
        this.secondValue = secondValue
        this.thirdValue = thirdValue
        this.fourthValue = fourthValue
    }
}
