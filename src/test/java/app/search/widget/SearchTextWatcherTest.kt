/*
 * Drives a MaterialSearchView fitted with the app's SuggestionAdapter under Robolectric. Typing
 * "ca" must keep only suggestions that start with it, ignoring case. It must also report the text
 * once to the query listener and leave E visible.
 */
package app.search.widget

import android.os.Looper
import android.view.View
import com.miguelcatalan.materialsearchview.MaterialSearchView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchTextWatcherTest {

    @Test
    fun typingFiltersTheSuggestionsByPrefixAndReportsTheQuery() {
        val context = RuntimeEnvironment.getApplication()
        val searchView = MaterialSearchView(context)
        // Of Cat, Scar and CAR, only Cat and CAR start with "ca" when case is ignored. Scar
        // contains it, but not at the start.
        val adapter = SuggestionAdapter(context, arrayOf("Cat", "Scar", "CAR"), null, true)
        searchView.setAdapter(adapter)
        val queries = mutableListOf<String>()
        searchView.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = true
            override fun onQueryTextChange(newText: String): Boolean { queries += newText; return true }
        })

        searchView.B.setText("ca")
        // Filter results arrive after setText returns. The loop idles the main looper until the
        // adapter has rows or 5 seconds pass.
        val end = System.currentTimeMillis() + 5000
        while (adapter.count == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("Cat", "CAR"), (0 until adapter.count).map { adapter.getItem(it) })
        // Setting the text once gives exactly one query change.
        assertEquals(listOf("ca"), queries)
        assertEquals(View.VISIBLE, searchView.E.visibility)
    }
}
