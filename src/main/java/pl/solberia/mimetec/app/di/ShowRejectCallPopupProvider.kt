package pl.solberia.mimetec.app.di

import app.callblock.reject.RejectCallPopupPresenter
import app.devicecontrol.CredentialsController
import javax.inject.Provider
import location2.CallModule

/** Dagger factory of [RejectCallPopupPresenter] from [CallModule] (as AuditLogFactory's second branch builds it): a new one from the view port on every call. */
class ShowRejectCallPopupProvider(
    val module: CallModule,
    private val blockedCallPortApiProvider: Provider<CredentialsController>,
) : Provider<RejectCallPopupPresenter> {
    override fun get(): RejectCallPopupPresenter = RejectCallPopupPresenter(blockedCallPortApiProvider.get())
}
