/*
 * Tests Translation against a local HTTP server started for each test instance, whose port is
 * written into the translate.url system property. Each test sets status and reply, then calls
 * translate, which waits on the main looper until the listener answers. The server records the
 * decoded query so that the request sent can be checked as well. tearDown stops the server,
 * restores the previous property value and stops Koin.
 */
package com.jalririo.translate.languagetranslateapp

import android.app.Activity
import android.os.Looper
import com.jalririo.translate.languagetranslateapp.utlis.Translation
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TranslationTest {
    /**
     * Port 0 lets the system choose a free port; init reads the real one back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var status = 200
    private var reply = ""
    private var query = ""
    /**
     * Saved so that tearDown can restore it; null means the property was unset.
     */
    private val before = System.getProperty("translate.url")

    init {
        server.createContext("/translate_a/single") { exchange ->
            query = URLDecoder.decode(exchange.requestURI.rawQuery, "UTF-8")
            val body = reply.toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("translate.url", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun tearDown() {
        server.stop(0)
        if (before == null) System.clearProperty("translate.url") else System.setProperty("translate.url", before)
        stopKoin()
    }

    /** What Translation hands its listener, which it must do on the main thread. */
    private fun translate(text: String, target: String, source: String): String? {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = ArrayList<String?>()
        Translation(activity, object : Translation.ITranslate {
            override fun returnTranslatedText(translatedText: String?) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper())
                answers.add(translatedText)
            }
        }).runTranslation(text, target, source)
        val end = System.currentTimeMillis() + 10000
        // The answer comes through the main looper, so this loop advances it in 10 ms steps for up
        // to 10 s; single() then fails if no answer or more than one came.
        while (answers.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        return answers.single()
    }

    private val failed get() = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.fail_to_translate)

    @Test
    fun theSegmentsOfTheReplyAreJoinedInOrder() {
        reply = """[[["Hola. ","Hello. ",null,null,10],["¿Qué tal?","How are you?",null,null,10]],null,"en"]"""
        assertEquals("Hola. ¿Qué tal?", translate("Hello. How are you?", "es", "en"))
        assertEquals("client=gtx&sl=en&tl=es&dt=t&q=Hello. How are you?", query)
    }

    @Test
    fun anyFailureAnswersFailToTranslate() {
        status = 400
        reply = """{"error":"no data"}"""
        assertEquals(failed, translate("hello", "fr", "en"))
        status = 200
        reply = "not json"
        assertEquals(failed, translate("hello", "es", "en"))
        // Valid JSON whose first element is null holds no segments to join.
        reply = """[null,null,"en"]"""
        assertEquals(failed, translate("hello", "es", "en"))
        // With the server stopped the connection itself fails, so transport errors are covered as
        // well as bad replies.
        server.stop(0)
        assertEquals(failed, translate("hello", "es", "en"))
    }
}
