package com.jalririo.translate.languagetranslateapp.utlis

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Runs work on one background thread, in the order it was handed in; the two-argument form then
 * runs after on the main thread once work is done.
 */
class Executor {

    /**
     * One thread, so jobs never overlap and run in the order they were handed in.
     */
    private val worker = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun runWorker(work: () -> Unit) {
        worker.execute(work)
    }

    fun runWorker(after: () -> Unit, work: () -> Unit) {
        worker.execute {
            work()
            // after is posted only when work returns normally; an exception from work skips it.
            mainHandler.post(after)
        }
    }
}
