/*
 * Serves two bindings by providerIndex, and both draw on all four delegates in order one to four.
 * Index 0 assembles AppRestrictionProfileAdd, and any other index assembles
 * GeofencingSyncDependencies. Every get call fetches the four values and builds a new object.
 */
package pl.solberia.mimetec.app.di

import app.action.ActionProcessor
import app.action.GeofencingActionService
import app.action.GeofencingRepository
import geofencing.GeofencingSender
import geofencingsync.GeofencingSyncDependencies
import javax.inject.Provider
import kiosk.KioskModule
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.add.AddRestrictionProfile
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAdd
import app.repository.ProfileRepository

/** Builds the binding selected by [providerIndex]. */
public class ServiceProviderFactory5(
  public val `module`: Any,
  public val delegateOne: Provider<*>,
  public val delegateTwo: Provider<*>,
  public val delegateThree: Provider<*>,
  public val delegateFour: Provider<*>,
  public val providerIndex: Int,
) : Provider<Any?> {
  public override fun `get`(): Any? {
    when (providerIndex) {
      0 -> {
        // If providerIndex does not match the module or delegate types, a ClassCastException is
        // raised at these casts before any object is built.
        val moduleParam = `module` as EmptyModuleHolderB
        val repo = delegateOne.get() as AppRestrictionRepo
        val profileDao = delegateTwo.get() as ProfileRepository
        val addRestrictionProfile = delegateThree.get() as AddRestrictionProfile
        val hookExecutor = delegateFour.get() as HookExecutor
        moduleParam::class
        return AppRestrictionProfileAdd(repo, profileDao, addRestrictionProfile, hookExecutor)
      }
      else -> {
        // In this branch delegateTwo must yield a GeofencingRepository, delegateThree yields the
        // ActionProcessor used as revokeActions, and delegateFour's GeofencingActionService
        // becomes applyActions.
        val moduleParam = `module` as KioskModule
        val geofencingSender = delegateOne.get() as GeofencingSender
        val repo = delegateTwo.get() as GeofencingRepository
        val revokeActions = delegateThree.get() as ActionProcessor
        val applyActions = delegateFour.get() as GeofencingActionService
        moduleParam::class
        return GeofencingSyncDependencies(geofencingSender, repo, revokeActions, applyActions)
      }
    }
  }
}
