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
    private val repo: HistoryRepositry = GlobalContext.get().get()

    /** Room refuses the main thread, as the app's Executor does too. */
    private fun <T> off(work: () -> T): T = background.submit(work).get()

    private fun entity(text: String) = TranslationEntity("1", "2", text, "$text!", "English", "Español")

    @After
    fun tearDown() {
        background.shutdown()
        stopKoin()
    }

    @Test
    fun rowsAreInsertedLoadedAndDeleted() {
        off { repo.insertValue(entity("one")); repo.insertValue(entity("two")) }
        val rows = off { repo.loadAll() }
        assertEquals(setOf("one", "two"), rows.map { it.InputText }.toSet())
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
        viewModel.deleteAllHistory { rowsSeenByAction = off { repo.loadAll() }.size }
        val end = System.currentTimeMillis() + 10000
        while (rowsSeenByAction < 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(0, rowsSeenByAction)
    }
}
