package pl.solberia.mimetec.device.administrator

import android.content.RestrictionEntry
import android.os.Bundle
import app.dto2.Entry
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A managed app's configuration from the server, typed by the restrictions that the app declares. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestrictionBundlesTest {

    @Test
    fun eachValueIsWrittenAsItsDeclaredType() {
        val declared = listOf(
            RestrictionEntry("on", false),
            RestrictionEntry("count", 0),
            RestrictionEntry(RestrictionEntry.TYPE_CHOICE, "level"),
            RestrictionEntry("names", arrayOf<String>()),
            RestrictionEntry("absent", "x"),
        )
        val properties = listOf(
            Entry("on", true), Entry("count", 7.9), Entry("level", 3.0), Entry("names", arrayListOf("a", "b")),
        )
        val bundle = RestrictionBundles.buildRestrictionBundle(properties, declared)
        assertEquals(true, bundle.getBoolean("on"))
        assertEquals(7, bundle.getInt("count"))
        assertEquals("3", bundle.getString("level"))
        assertArrayEquals(arrayOf("a", "b"), bundle.getStringArray("names"))
        assertFalse(bundle.containsKey("absent"))
    }

    @Test
    fun aValueOfTheWrongKindIsDroppedOrNulledAsTheTypeSays() {
        val declared = listOf(RestrictionEntry("on", false), RestrictionEntry("count", 0), RestrictionEntry(RestrictionEntry.TYPE_STRING, "name"))
        val bundle = RestrictionBundles.buildRestrictionBundle(
            listOf(Entry("on", "yes"), Entry("count", "abc"), Entry("name", 5)), declared,
        )
        assertFalse(bundle.containsKey("on"))
        assertFalse(bundle.containsKey("count"))
        assertEquals(true, bundle.containsKey("name"))
        assertEquals(null, bundle.getString("name"))
    }

    @Test
    fun nestedBundlesAndArraysAreBuiltFromTheirChildEntries() {
        val child = RestrictionEntry("host", "")
        val item = RestrictionEntry.createBundleEntry("server", arrayOf(child))
        val declared = listOf(
            RestrictionEntry.createBundleEntry("proxy", arrayOf(RestrictionEntry("host", ""))),
            RestrictionEntry.createBundleArrayEntry("servers", arrayOf(item)),
        )
        val bundle = RestrictionBundles.buildRestrictionBundle(
            listOf(
                Entry("proxy", listOf(Entry("host", "p.example"))),
                Entry("servers", listOf(Entry("server", listOf(Entry("host", "a"))), Entry("server", listOf(Entry("host", "b"))))),
            ),
            declared,
        )
        assertEquals("p.example", bundle.getBundle("proxy")!!.getString("host"))
        @Suppress("DEPRECATION")
        val servers = bundle.getParcelableArray("servers")!!.map { (it as Bundle).getString("host") }
        assertEquals(listOf("a", "b"), servers)
    }
}
