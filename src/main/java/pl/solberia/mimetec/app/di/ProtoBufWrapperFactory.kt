package pl.solberia.mimetec.app.di

import app.restrictions.ProtoPolicyBuilder
import javax.inject.Provider

/** Gives the proto policy builder that ApplicationPolicyManager builds the Play Store policies with. */
class ProtoBufWrapperFactory : Provider<ProtoPolicyBuilder> {
    override fun get(): ProtoPolicyBuilder = ProtoPolicyBuilder
}
