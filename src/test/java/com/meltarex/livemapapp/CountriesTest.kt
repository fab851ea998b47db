/*
 * Drives the countries list and country detail screens under Robolectric against a StubServer that
 * is started fresh for each test and stopped after it. openList builds the list screen and waits
 * until the RecyclerView has rows. The rows and names helpers then read whichever rows are laid
 * out, which is why the tall screen qualifier matters. Searching sets the SearchView query and
 * idles so the filtered list settles before names are read. failingServiceSaysSo points the
 * countries.base.url system property first at an unserved path and then at a stopped port, so it
 * reaches both error toasts.
 */
package com.meltarex.livemapapp

import android.content.Intent
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.meltarex.livemapapp.locservices.CountriesActivity
import com.meltarex.livemapapp.locservices.CountryDetailActivity
import com.meltarex.livemapapp.standin.StubServer
import de.hdodenhof.circleimageview.CircleImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // tall enough to lay out every country row
class CountriesTest {
    /**
     * Assigned in setUp and stopped in tearDown, so each test gets its own server and its own
     * port().
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Reset runs before the server starts, so state left by an earlier test does not carry
        // into this one.
        TestSupport.reset()
        server = StubServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The order the screen shows when unfiltered, which is not alphabetical; the search checks
     * compare against it exactly, order included.
     */
    private val all = listOf("Pakistan", "United Kingdom of Great Britain and Northern Ireland", "United States of America",
        "Australia", "France", "Japan", "Brazil", "India")

    /**
     * Only rows the RecyclerView has laid out are its children, so on a short screen the last rows
     * would be missing; the tall qualifier keeps all eight present.
     */
    private fun CountriesActivity.rows() = findViewById<RecyclerView>(R.id.recyclerView).children.toList()
    private fun CountriesActivity.names() = rows().map { it.findViewById<TextView>(R.id.countryName).text.toString() }

    private fun openList(): CountriesActivity {
        val a = Robolectric.buildActivity(CountriesActivity::class.java).setup().get()
        // The list fills after an asynchronous fetch, so a freshly set-up activity has no rows
        // yet.
        TestSupport.waitFor { a.rows().isNotEmpty() }
        return a
    }

    private fun CountriesActivity.search(text: String) {
        // Passing false for submit sends the query through the text-change path only; the idle
        // lets the filter publish before rows are read.
        findViewById<SearchView>(R.id.rel_search).setQuery(text, false)
        TestSupport.idle(100)
    }

    @Test
    fun listsCountriesAndFiltersByName() {
        val a = openList()
        assertEquals(all, a.names())
        assertTrue(a.rows().all { it.findViewById<View>(R.id.countryFlag) is CircleImageView })

        // Matching ignores case and looks for a substring: AN hits Pakistan, United Kingdom...
        // (via "and"), France and Japan, while the other four names contain no "an".
        a.search("AN")
        assertEquals(listOf("Pakistan", "United Kingdom of Great Britain and Northern Ireland", "France", "Japan"), a.names())
        // A query with no match toasts and leaves the previous four rows in place rather than
        // emptying the list.
        a.search("anzz")
        assertEquals("No Data Found..", ShadowToast.getTextOfLatestToast())
        assertEquals(4, a.names().size)
        // An empty query restores the full list in its original order.
        a.search("")
        assertEquals(all, a.names())
    }

    @Test
    fun failingServiceSaysSo() {
        // An unserved path on a live server gives "Failed to get Response.", while the stopped
        // server below gives a "Network Error: " toast, so the two failure branches are told
        // apart.
        System.setProperty("countries.base.url", "http://127.0.0.1:${server.port()}/missing/")
        Robolectric.buildActivity(CountriesActivity::class.java).setup()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "Failed to get Response." }

        // port() is read after stop, so the base URL points at a port nothing listens on.
        server.stop()
        System.setProperty("countries.base.url", "http://127.0.0.1:${server.port()}/")
        Robolectric.buildActivity(CountriesActivity::class.java).setup()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Network Error: ") == true }
    }

    @Test
    fun tapOpensCountryDetail() {
        val a = openList()
        // The index follows the unfiltered order in all, so this clicks the France row.
        a.rows()[all.indexOf("France")].performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(CountryDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("France", intent.getStringExtra("countryName"))
        assertEquals("https://flagcdn.com/w320/fr.png", intent.getStringExtra("countryFlag"))

        val d = Robolectric.buildActivity(CountryDetailActivity::class.java, intent).setup().get()
        fun text(id: Int) = d.findViewById<TextView>(id).text.toString()
        // The detail screen fetches by the country name it was given, so the test waits for the
        // codes field before reading the others; FR/FRA joins the two codes with a slash.
        TestSupport.waitFor { text(R.id.tv12) == "FR/FRA" }
        assertEquals(listOf("France", "Paris", "Europe", "Western Europe", "67391582", "€", "Euro", "33", "250"),
            listOf(R.id.tv_country, R.id.tv22, R.id.tv72, R.id.tv82, R.id.tv92, R.id.tv42, R.id.tv52, R.id.tv102, R.id.tv112).map(::text))

        // A name the server does not know, sent without a flag extra, ends in the same failure
        // toast as a bad response.
        val unknown = Intent(TestSupport.app, CountryDetailActivity::class.java).putExtra("countryName", "Atlantis")
        Robolectric.buildActivity(CountryDetailActivity::class.java, unknown).setup()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "Failed to get Response." }
    }
}
