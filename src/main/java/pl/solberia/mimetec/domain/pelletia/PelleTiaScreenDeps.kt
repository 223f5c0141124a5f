package pl.solberia.mimetec.domain.pelletia

import app.devicecontrol.CredentialsController as DeviceActionsImpl
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

/**
 * PelleTiaStartSupplier and kind-0 PelleTiaConfigSupplier read repo, pelleTia and regTypeProvider
 * from here.
 */
class PelleTiaScreenDeps(val repo: PelleTiaRepository, val pelleTia: PelleTia, internal val takePhoto: PelleTiaPhotoSender, internal val regTypeProvider: SolberiaRepositoryHolder, internal val viewApi: DeviceActionsImpl)
