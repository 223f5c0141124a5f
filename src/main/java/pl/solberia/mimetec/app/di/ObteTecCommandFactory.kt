package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider
import app.management.ApplicationManager
import app.wifi3.LocalEventDao
import pl.solberia.mimetec.domain.cmd.obtetec.ObteTecCommand
import pl.solberia.mimetec.domain.obtetec.OnMdmUpdatedHandler
import pl.solberia.mimetec.domain.obtetec.UpdateFactoryHolder
import javax.inject.Provider

public class ObteTecCommandFactory(
    private final val module: TitlePlaceholderModule,
    private final val applicationsPortProvider: ApplicationsOutputAdapterProvider,
    private final val mdmPackageNameProvider: MdmPackageNameProvider,
    private final val onMdmUpdatedProvider: Provider<OnMdmUpdatedHandler>,
    private final val handleUpdateProvider: Provider<UpdateFactoryHolder>,
    private final val commandRepoProvider: CommandRepoProvider
) : Provider<Any> {
    /**
     * Builds a new ObteTecCommand on each call from five dependencies, passed in constructor
     * order.
     */
    public override fun get(): Any {
        val applicationsPort = applicationsPortProvider.get() as ApplicationManager
        // A null from the provider fails this cast with NullPointerException, so ObteTecCommand
        // never receives a null package name.
        val mdmPackageName = mdmPackageNameProvider.get() as String
        val onMdmUpdated = onMdmUpdatedProvider.get() as OnMdmUpdatedHandler
        val handleUpdate = handleUpdateProvider.get() as UpdateFactoryHolder
        val commandRepo = commandRepoProvider.get() as LocalEventDao
        return ObteTecCommand(applicationsPort, mdmPackageName, onMdmUpdated,
                handleUpdate, commandRepo)
    }
}
