package com.jalririo.translate.languagetranslateapp.utlis

import android.app.Activity
import com.jalririo.translate.languagetranslateapp.R
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Fetches a translation from the online translation service off the main thread and hands it to
 * the listener on the main thread; any failure is answered with R.string.fail_to_translate.
 * The service's base URL is the system property translate.url.
 */
class Translation(private val activity: Activity, private val listener: ITranslate) {

    interface ITranslate {
        fun returnTranslatedText(translatedText: String?)
    }

    fun runTranslation(text: String, targetCode: String, sourceCode: String) {
        // A new thread per call, so replies to overlapping calls can arrive in any order.
        Thread {
            val translated = try {
                parseReply(fetch(text, targetCode, sourceCode))
            } catch (e: Exception) {
                // Any exception, from network, HTTP status or JSON, becomes the failure text, so
                // the listener never sees one.
                activity.getString(R.string.fail_to_translate)
            }
            // Delivered on the UI thread, so the listener may update views directly.
            activity.runOnUiThread { listener.returnTranslatedText(translated) }
        }.start()
    }

    private fun fetch(text: String, targetCode: String, sourceCode: String): String {
        val base = System.getProperty("translate.url", "https://translate.googleapis.com")
        val url = URL(
            "$base/translate_a/single?client=gtx&sl=${encode(sourceCode)}&tl=${encode(targetCode)}" +
                    "&dt=t&q=${encode(text)}"
        )
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            // Reading responseCode sends the request; any status but 200 is thrown and so becomes
            // the failure text.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("HTTP ${connection.responseCode}")
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Form encoding: "red house" is sent as red+house, and "&" as %26 so it cannot split the
     * query.
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    /** The reply is a JSON array whose first element lists segments; each segment starts with its translation. */
    private fun parseReply(reply: String): String {
        val segments = JSONArray(reply).getJSONArray(0)
        val translated = StringBuilder()
        for (i in 0 until segments.length()) {
            // A reply of [[["Hola ","Hello "],["mundo","world"]]] gives "Hola mundo": segments are
            // joined with nothing between.
            translated.append(segments.getJSONArray(i).getString(0))
        }
        return translated.toString()
    }
}
