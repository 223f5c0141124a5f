/*
 * Declares storage for enrollment data: access token, registration code, organization and user
 * info, Solberia id, enrolled flag and an integer enrollment step, plus a clear call.
 */
package pl.solberia.mimetec.domain.registration

import registration3.RegistrationOrganizationInfo
import registration3.RegistrationUserInfo
import app.userinfo.UserInfoDto

/**
 * Kotlin warns at every use of this interface.
 */
@Deprecated("Refactor this after remove old enrollment path to ensure more separation of concerns")
interface RegistrationStorage {
    fun clearRegistration()
    fun saveRegistrationData(userInfo: UserInfoDto)
    /**
     * The step is a plain Int, with no range set by this contract.
     */
    fun getEnrollmentStep(): Int
    fun setAccessToken(accessToken: String)
    fun getAccessToken(): String?
    fun setRegistrationCode(code: String)
    fun fetchOrganizationInfo(): RegistrationOrganizationInfo?
    fun fetchSolberiaId(): String?
    fun fetchUserInfo(): RegistrationUserInfo
    fun setOrganizationInfo(organizationInfo: RegistrationOrganizationInfo)
    fun setEnrolled(boolean: Boolean)
    fun isEnrolled(): Boolean
    fun setEnrollmentStep(step: Int)
    fun setUserInfo(userInfo: RegistrationUserInfo)
    fun getRegistrationCode(): String?
}
