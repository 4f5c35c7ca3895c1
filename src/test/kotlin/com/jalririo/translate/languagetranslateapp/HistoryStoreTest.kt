/*
 * Checks the history repository and MainViewModel taken from the Koin container that the app
 * starts. Every repository call runs on a background executor and blocks on its future, while
 * waitFor idles the main looper so results the view model posts there can arrive.
 */
package com.jalririo.translate.languagetranslateapp

import android.os.Looper
import com.jalririo.translate.languagetranslateapp.roomdb.HistoryRepositry
import com.jalririo.translate.languagetranslateapp.roomdb.TranslationEntity
import com.jalririo.translate.languagetranslateapp.viewmodel.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class HistoryStoreTest {
    private val background = Executors.newSingleThreadExecutor()
    /**
     * Resolved when the test object is built, so Koin must already be running.
     */
    private val repo: HistoryRepositry = GlobalContext.get().get()

    /** Room refuses the main thread, as the app's Executor does too. */
    private fun <T> off(work: () -> T): T = background.submit(work).get()

    private fun entity(text: String) = TranslationEntity("1", "2", text, "$text!", "English", "Español")

    /** Runs the main thread until the condition holds, waiting for the app's worker. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(condition()) { "timed out waiting for the app's worker" }
    }

    @After
    fun tearDown() {
        // stopKoin lets the next test's application start Koin again, since starting it twice
        // throws.
        background.shutdown()
        stopKoin()
    }

    @Test
    fun rowsAreInsertedLoadedAndDeleted() {
        off { repo.insertValue(entity("one")); repo.insertValue(entity("two")) }
        val rows = off { repo.loadAll() }
        assertEquals(setOf("one", "two"), rows.map { it.InputText }.toSet())
        // Both rows are built alike apart from their text, yet they must get distinct IDs.
        assertEquals(2, rows.map { it.ID }.toSet().size)

        off { repo.deleteValue(rows.first { it.InputText == "one" }.ID) }
        assertEquals(listOf("two"), off { repo.loadAll() }.map { it.InputText })

        off { repo.deleteAllHistory() }
        assertEquals(0, off { repo.loadAll() }.size)
    }

    @Test
    fun deleteAllHistoryRunsItsActionOnceTheTableIsEmpty() {
        val viewModel: MainViewModel = GlobalContext.get().get()
        off { repo.insertValue(entity("one")) }
        var rowsSeenByAction = -1
        // The action queries the table itself; -1 marks that it has not run yet, and 1 would mean
        // it ran before the delete finished.
        viewModel.deleteAllHistory { rowsSeenByAction = off { repo.loadAll() }.size }
        waitFor { rowsSeenByAction >= 0 }
        assertEquals(0, rowsSeenByAction)
    }

    @Test
    fun aReloadLeavesTheListThatTheScreenShows() {
        val viewModel: MainViewModel = GlobalContext.get().get()
        off { repo.insertValue(entity("one")) }
        viewModel.getAllData()
        waitFor { viewModel.liveListHistory.value != null }
        val shown = viewModel.liveListHistory.value!!
        // The second reload must publish a new list object and leave the first one unchanged, so
        // the list the screen holds is not altered under it.
        viewModel.getAllData()
        waitFor { viewModel.liveListHistory.value !== shown }
        assertEquals(listOf("one"), shown.map { it.InputText })
    }
}
