package com.jalririo.translate.languagetranslateapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Runs the app as a user does: from the manifest's launcher, following every screen that a screen
 * opens, and answering the intents that leave the app (camera, speech) and the permission dialogs.
 */
class AppDriver {
    val app: Application = RuntimeEnvironment.getApplication()
    private val screens = ArrayList<ActivityController<out Activity>>()
    /** Intents for other apps, with the screen that started them. */
    val outside = ArrayList<Pair<Activity, Intent>>()

    val current: Activity get() = screens.last().get()

    fun start(): Activity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the run unless exactly one activity of the app answers the launcher
        // intent.
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        open(launcher.setClassName(app, info.name))
        return settle()
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // The screen below is paused and stopped, as when a new activity covers it.
        screens.lastOrNull()?.pause()?.stop()
        // setup() drives the new screen through create, start and resume, so it is on top and
        // visible.
        screens.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** Runs what is pending on the main thread, opens started screens and closes finished ones. */
    fun settle(): Activity {
        while (true) {
            // Advances the clock a frame's time, so that layouts and selections go through.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val started = shadowOf(app).nextStartedActivity
            if (started != null) {
                // Permission dialogs are not screens; answerPermission reads the request from the
                // shadow activity instead.
                if (started.action == PackageManager.ACTION_REQUEST_PERMISSIONS) continue
                if (started.component?.packageName == app.packageName) open(started)
                else outside.add(current to started)
                continue
            }
            // The topmost finishing screen goes first; the loop ends only when nothing was started
            // and nothing is finishing.
            val finished = screens.lastOrNull { it.get().isFinishing } ?: break
            val wasOnTop = finished === screens.last()
            finished.pause().stop().destroy()
            screens.remove(finished)
            // Only an uncovered screen is brought back to the front; one below stays stopped.
            if (wasOnTop && screens.isNotEmpty()) screens.last().restart().resume()
        }
        // current throws when no screen is left, for example after the last one finished.
        return current
    }

    /** Settles until the condition holds, waiting for the app's background threads. */
    fun await(timeoutMs: Long = 30000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            settle()
            if (condition()) return
            // The condition is checked after every settle, and the failure message lists the
            // visible texts.
            check(System.currentTimeMillis() < end) { "timed out; screen shows: " + texts() }
            // A real sleep, so the app's background threads can make progress between settles.
            Thread.sleep(20)
        }
    }

    fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    fun <T : View> view(name: String): T = current.findViewById(id(name))

    fun click(name: String) {
        check(view<View>(name).performClick()) { "$name has no click action" }
        settle()
    }

    fun type(name: String, text: String) {
        view<EditText>(name).setText(text)
        settle()
    }

    fun select(name: String, language: String) {
        // A number selects that position directly; any other text is looked up as a language name.
        view<Spinner>(name).setSelection(language.toIntOrNull() ?: languageIndex(language))
        settle()
    }

    /**
     * Scans the raw text, so it relies on the exact "name": " spacing; gives -1 for an unknown
     * name.
     */
    fun languageIndex(name: String) = app.resources.openRawResource(R.raw.languages).bufferedReader()
        .readText().split("\"name\": \"").drop(1).indexOfFirst { it.startsWith("$name\"") }

    /** Answers the newest intent that left the app, as the other app would. */
    fun answer(action: String, resultCode: Int, data: Intent?) {
        // last throws if no pending intent has that action.
        val (screen, intent) = outside.last { it.second.action == action }
        // Removed by identity, so only this intent goes and equal ones stay pending.
        outside.removeAll { it.second === intent }
        shadowOf(screen).receiveResult(intent, resultCode, data)
        settle()
    }

    /** The user's answer to the newest permission dialog. */
    fun answerPermission(granted: Boolean) {
        val request = shadowOf(current).lastRequestedPermission
        // Granting first makes permission checks agree with the result the screen receives.
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        settle()
    }

    fun back() {
        current.onBackPressed()
        settle()
    }

    /** The texts that the screen shows, top to bottom. */
    fun texts(): List<String> = ArrayList<String>().also { collect(current.window.decorView, it) }

    private fun collect(view: View, into: MutableList<String>) {
        // Hidden views and all their children are skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    fun close() {
        // Closed newest first; Koin is stopped so the next test's application can start it again.
        screens.asReversed().forEach { it.pause().stop().destroy() }
        stopKoin()
    }
}

/** Points the app at stubs/translate_server.py, started for the tests unless -Dtranslate.url names one. */
fun useTranslationServer() {
    // A property that is already set wins, so the stub starts at most once per JVM.
    if (System.getProperty("translate.url") != null) return
    // The stub gets 0 as its argument and its first output line is taken as the port.
    val server = ProcessBuilder("python3", "../stubs/translate_server.py", "0").start()
    // The stub process is stopped when the JVM exits.
    Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
    System.setProperty("translate.url", "http://127.0.0.1:" + server.inputStream.bufferedReader().readLine())
}
