package pl.solberia.mimetec.data.registration

import app.http.sim.SimSlotsMapper
import app.resources.AppTextProvider
import app.resources.KioskTextProvider
import app.resources.MtpTextProvider
import app.resources.ProfileTypeTextProvider
import com.google.gson.Gson
import dto.AcknowledgeRequestDto
import dto.DiscoverRequestDto
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import logout.RegistrationGateway
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.data.http.api.RegistrationApi
import pl.solberia.mimetec.domain.autoenroll.result.DiscoverDeviceNotFoundException
import pl.solberia.mimetec.domain.autoenroll.result.DiscoverDeviceUnknownException
import pl.solberia.mimetec.domain.autoenroll.result.UnknownAcknowledgeException
import pl.solberia.mimetec.domain.enroll.NotCompatibleAndroidVersionException
import registration2.AcknowledgeResponse
import retrofit2.HttpException
import retrofit2.Response

/** Auto-enrollment's discover and acknowledge calls against a faked server: what each server answer becomes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnrollmentRepositoryTest {

    private val discoverParams = mutableListOf<Map<String, String>>()

    private fun server(discover: () -> Single<GsonDiscoverResponse> = { throw AssertionError() },
                       enroll: () -> Single<Response<GsonAcknowledgeResponseData>> = { throw AssertionError() }) =
        Proxy.newProxyInstance(RegistrationApi::class.java.classLoader, arrayOf(RegistrationApi::class.java)) { _, m, args ->
            when (m.name) {
                "discover" -> { discoverParams += args[1] as Map<String, String>; discover() }
                "enroll" -> enroll()
                else -> throw AssertionError(m.name)
            }
        } as RegistrationApi

    private fun repository(api: RegistrationApi): EnrollmentRepository {
        val context = RuntimeEnvironment.getApplication()
        val gateway = Proxy.newProxyInstance(RegistrationGateway::class.java.classLoader, arrayOf(RegistrationGateway::class.java)) { _, m, _ ->
            if (m.name == "clearByType") Single.just(api) else throw AssertionError(m.name)
        } as RegistrationGateway
        val texts = AppTextProvider(context, MtpTextProvider(context), ProfileTypeTextProvider(context), KioskTextProvider())
        return EnrollmentRepository(gateway, SimMapperHolder(SimSlotsMapper(Gson())), Gson(), texts)
    }

    private fun httpError(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun discoverSendsTheImeiOnlyWhenGivenAndOnlyA404MeansTheDeviceIsUnknown() {
        val found = repository(server(discover = { Single.just(GsonDiscoverResponse("tenant.example")) }))
            .mapResume(DiscoverRequestDto("SN1", "  ")).blockingGet()
        assertEquals("tenant.example", found.hostName)
        repository(server(discover = { Single.error(httpError(404)) })).mapResume(DiscoverRequestDto("SN2", "3520"))
            .test().assertError(DiscoverDeviceNotFoundException::class.java)
        repository(server(discover = { Single.error(httpError(500)) })).mapResume(DiscoverRequestDto("SN3", null))
            .test().assertError(DiscoverDeviceUnknownException::class.java)
        assertEquals(listOf(mapOf("sn" to "SN1"), mapOf("imei" to "3520", "sn" to "SN2")), discoverParams.take(2))
    }

    private fun acknowledge(reply: Response<GsonAcknowledgeResponseData>) = repository(server(enroll = { Single.just(reply) }))
        .mapFlatMap(AcknowledgeRequestDto("host", "SN", "fcm", "vendor", "model", null, "sig", 35)).test()

    @Test
    fun onlyA201EnrollsAndA403WithCode1001MeansTheAndroidVersionIsNotSupported() {
        acknowledge(Response.success(201, GsonAcknowledgeResponseData("knox_mdm", "token")))
            .assertValue(AcknowledgeResponse(RegType.KNOX_MDM, "token"))
        acknowledge(Response.success(200, GsonAcknowledgeResponseData("knox_mdm", "token")))
            .assertError(UnknownAcknowledgeException::class.java)
        acknowledge(Response.error(403, """{"errorCode":1001}""".toResponseBody()))
            .assertError(NotCompatibleAndroidVersionException::class.java)
        acknowledge(Response.error(403, """{"errorCode":7}""".toResponseBody()))
            .assertError(UnknownAcknowledgeException::class.java)
        assertTrue(discoverParams.isEmpty())
    }
}
