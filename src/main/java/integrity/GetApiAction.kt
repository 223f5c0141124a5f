package integrity

/**
 * What DeactivateTask's last kind runs on: a check of the platform's integrity and a cloud API
 * that the check's answer switches on or off.
 */
interface GetApiAction {
    val checkPlatformIntegrity: Check
    val getCloudApi: CloudApi

    interface Check {
        fun isAvailable(): Boolean
    }

    interface CloudApi {
        fun enable()
        fun disable()
    }
}
