/*
 * Exposes the wrapped enroll model's step list and one-shot view events as LiveData, plus a result
 * LiveData that EnrollResultConsumer fills. It also maps permission types to the packages holding
 * them and checks whether a permission result map is fully granted.
 */
package pl.solberia.mimetec.app.ui.enroll

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.permission4.PermissionApi
import app.permission4.PermissionRepo
import pl.solberia.mimetec.app.SingleLiveEvent
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.data.registration.RegistrationConfig
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.enroll.EnrollStatusDto
import pl.solberia.mimetec.domain.kiosk.KioskApi

class EnrollViewModel2(
    val permissionApi: PermissionApi,
    val permissionRepo: PermissionRepo,
    val qrCodeMapper: RegistrationConfig,
    val componentApi: KioskApi,
    val adminApi: AdminApi,
    val model: EnrollViewModel,
  ) : ViewModel() {

  val stateLiveData = model.stateMachine.stepsLiveData
  val viewEvents: SingleLiveEvent<ViewEvent> = model.viewEvent
  /**
   * Written with postValue by EnrollResultConsumer, so observers get the latest status on the main
   * thread.
   */
  val result = MutableLiveData<EnrollStatusDto>()


  /**
   * Locks on the steps collection while reading; null while no step exists yet.
   */
  fun currentRequest() = synchronized(model.stateMachine.steps) {
    model.stateMachine.steps.lastOrNull()
  }


  /**
   * Concatenates, in input order, the package lists returned for each permission; duplicates
   * across permissions are kept and an empty input yields an empty list.
   */
  fun toPermissionItems(
    permissionTypes: List<PermissionType>
  ) = ArrayList<String>().apply {
    permissionTypes.forEach { permission ->
      addAll(permissionApi.getPackagesWithPermission(permission))
    }
  }

  companion object {
    /**
     * True only when every value is true; an empty map gives true because all holds vacuously.
     */
    @JvmStatic
    fun allGranted(map: Map<*, Boolean>): Boolean = map.all { element ->
      element.value
    }
  }
}
