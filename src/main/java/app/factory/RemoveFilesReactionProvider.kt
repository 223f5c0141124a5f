/*
 * Builds a FilesProfileReaction for geofencing from the profile repository and a file-profile
 * remover, both obtained through factory types.
 */
package app.factory

import pl.solberia.mimetec.app.di.DeviceAdminFactory
import pl.solberia.mimetec.app.di.LocationProvider
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.FilesProfileReaction
import javax.inject.Provider

class RemoveFilesReactionProvider(
    private val module: GeofencingModule,
    profileDaoProvider: LocationProvider,
    removeFilesProfileProvider: DeviceAdminFactory
) : Provider<FilesProfileReaction> {

    private val profileDaoProvider = profileDaoProvider

    private val removeFilesProfileProvider = removeFilesProfileProvider

    override fun get(): FilesProfileReaction {
        val profileDao = profileDaoProvider.get()
        val removeFilesProfile = removeFilesProfileProvider.get()
        // Both arguments are cast at runtime, to ProfileRepository and FileInfoSaver, so either
        // provider returning another type throws ClassCastException here.
        return FilesProfileReaction(profileDao as app.repository.ProfileRepository, removeFilesProfile as pl.solberia.mimetec.domain.files.FileInfoSaver)
    }
}
