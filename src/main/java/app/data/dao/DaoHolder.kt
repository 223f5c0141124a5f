/*
 * Bundles a TaskController and an ActionGateway and returns each from its matching AppDependencies
 * getter.
 */
package app.data.dao

import app.contract.TaskController
import app.di.component.AppDependencies
import rtc.action.ActionGateway

class DaoHolder(val localDao: TaskController, val remoteDao: ActionGateway): AppDependencies {
    override fun getActionGateway(): ActionGateway = remoteDao
    override fun getTaskController(): TaskController = localDao
}
