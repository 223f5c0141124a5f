package pl.solberia.mimetec.app.di

import app.geofencing.mapper.ApplyProfileActionMapper
import app.geofencing.mapper.GeofencingRequestMapper
import app.geofencing.mapper.GsonConfigurationMapper
import javax.inject.Provider
import kiosk.KioskModule
import app.policy.mapping.PolicyMapper2
import security.serial.SerialInfo
import texts.StringResources

class ProfileMapperFactory(
    private val module: KioskModule,
    policyMapperProvider: PolicyMapperFactory,
    randomGeneratorProvider: RandomGeneratorFactory,
    private val stringResourcesProvider: Provider<StringResources>,
    private val configurationMapperProvider: Provider<GsonConfigurationMapper>,
    private val applyProfileActionMapperProvider: Provider<ApplyProfileActionMapper>
) : Provider<Any> {
    /**
     * The constructor takes concrete factory types but stores them as Provider. This compiles only
     * while those factories implement Provider of the stated type.
     */
    private val policyMapperProvider: Provider<PolicyMapper2> = policyMapperProvider
    private val randomGeneratorProvider: Provider<SerialInfo> = randomGeneratorProvider

    /**
     * Nothing is cached here, so each call builds a new GeofencingRequestMapper.
     */
    override fun get(): Any {
        return GeofencingRequestMapper(
            policyMapper = policyMapperProvider.get(),
            randomGenerator = randomGeneratorProvider.get(),
            stringResources = stringResourcesProvider.get(),
            mapGson = configurationMapperProvider.get(),
            applyProfileActionMapper = applyProfileActionMapperProvider.get(),
        )
    }
}
