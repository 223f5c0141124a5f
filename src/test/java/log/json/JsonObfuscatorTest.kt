package log.json

import com.google.gson.JsonNull
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import privacy.SensitiveKeysProvider

/** What the log printer hides from a logged request or task, with the program's own list of sensitive keys. */
class JsonObfuscatorTest {

    private val obfuscator = JsonObfuscator(SensitiveKeysProvider())

    private fun obfuscate(json: String) =
        obfuscator.obfuscateValue(JsonParser.parseString(json)).asJsonObject

    @Test
    fun sensitiveKeysAreMaskedAtEveryDepth() {
        val out = obfuscate("""{"name":"wifi","password":"secret","items":[{"psk":"k","ssid":"net"}]}""")
        assertEquals("*******************", out["password"].asString)
        assertEquals("wifi", out["name"].asString)
        val item = out["items"].asJsonArray[0].asJsonObject
        assertEquals("*******************", item["psk"].asString)
        assertEquals("net", item["ssid"].asString)
    }

    @Test
    fun exportCommandsHaveTheirPayloadMaskedAndOthersKeepIt() {
        val export = obfuscate("""{"cmd":"export.contacts","payload":{"a":1}}""")
        assertEquals("*******************", export["payload"].asString)
        val other = obfuscate("""{"cmd":"device.lock","payload":{"a":1}}""")
        assertEquals(1, other["payload"].asJsonObject["a"].asInt)
        assertEquals("*******************", obfuscate("""{"payload":{"a":1},"cmd":"export.sms"}""")["payload"].asString)
    }

    @Test
    fun anExcludedAddressDropsEverySiblingButTheAddress() {
        val out = obfuscate("""{"address":"https://h/api/device/locked-photo/upload","body":"photo"}""")
        assertEquals("https://h/api/device/locked-photo/upload", out["address"].asString)
        assertEquals(JsonNull.INSTANCE, out["body"])
        assertEquals(JsonNull.INSTANCE, obfuscate("""{"body":"photo","address":"https://h/audit-logs"}""")["body"])
        val kept = obfuscate("""{"address":"https://h/api/task","body":"x"}""")
        assertEquals("x", kept["body"].asString)
        assertFalse(kept["body"].isJsonNull)
    }
}
