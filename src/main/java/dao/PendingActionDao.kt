/*
 * Declares storage for queued application tasks: list all, list by package name, save one, delete
 * one.
 */
package dao

import app.dto2.ApplicationTaskDto

interface PendingActionDao {
    fun getPendingActions(): ArrayList<ApplicationTaskDto>
    fun savePendingAction(applicationTask: ApplicationTaskDto)
    fun getPendingActionsFor(packageName: String): ArrayList<ApplicationTaskDto>
    fun deletePendingAction(applicationTask: ApplicationTaskDto)
}
