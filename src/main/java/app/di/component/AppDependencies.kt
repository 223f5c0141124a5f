/*
 * Exposes the action gateway and task controller to code outside the component.
 */
package app.di.component

import app.contract.TaskController
import rtc.action.ActionGateway

interface AppDependencies {
    fun getActionGateway(): ActionGateway
    fun getTaskController(): TaskController
}
