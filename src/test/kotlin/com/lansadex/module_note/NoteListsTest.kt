/*
 * Stores two notes and checks the three screens that list them: NoteFragment and NoteFragment2
 * inside MainActivity, and NoteMoreActivity. Each test waits for rows with titles and a date in
 * that screen's own format, checks that taps start NoteAddActivity2 with the tapped note, and runs
 * the long-press dialog through Cancel and Confirm; a fourth test checks each screen's empty view.
 * The helpers find a fragment's list and a row by title, and check the started editor and the
 * delete dialog.
 */
package com.lansadex.module_note

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.module_host.MainActivity
import com.lansadex.module_note.xiangji8.NoteAddActivity2
import com.lansadex.module_note.xiangji8.NoteFragment2
import com.lansadex.module_note.xiangji8.NoteMoreActivity
import com.lansadex.assertStarted
import com.lansadex.store
import com.lansadex.storedNotes
import com.lansadex.texts
import com.lansadex.viewWithText
import com.lansadex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.lansadex.module_host.R as HostR

/** The three note lists over the real database: rows, empty views, opening and deleting notes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room for NoteFragment2's rows below its banner
class NoteListsTest {
    // noon UTC, so the same day in any time zone the machine has
    private val day = 1709640000000L
    /**
     * Its html begins with a paragraph and holds an image, so it gives NoteFragment's body text
     * and NoteFragment2's first image src.
     */
    private val pictured = Note(title = "Alpha", markdown = "", html = "<p>first line</p><img src=\"content://pic/1\">", timestamp = day)
    /**
     * One second earlier on the same day and with no image, so getFirstImageSrc returns null for
     * it.
     */
    private val plain = Note(title = "Beta", markdown = "", html = "<p>beta body</p>", timestamp = day - 1000)

    @Test
    fun noteFragmentShowsOpensAndDeletes() {
        store(pictured, plain)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rv = listIn(activity, HostR.id.note_list)
        // NoteFragment's rows show the title, the html's first text and the date with slashes.
        waitUntil { texts(rv).containsAll(listOf("Alpha", "first line", "2024/03/05", "Beta", "beta body")) }

        rowOf(rv, "Alpha").performClick()
        assertOpensEditorWith(activity, "Alpha")
        assertDeleteDialog(activity, rv, "Beta")
    }

    @Test
    fun noteFragment2ShowsOpensAndDeletes() {
        store(pictured, plain)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(HostR.id.note_list2) as NoteFragment2
        val rv = listIn(activity, HostR.id.note_list2)
        // NoteFragment2 writes the same date in its own year-month-day format.
        waitUntil { texts(rv).containsAll(listOf("Alpha", "Beta", "2024年03月05日")) }
        assertEquals("content://pic/1", fragment.getFirstImageSrc(pictured.html))
        assertNull(fragment.getFirstImageSrc(plain.html))

        fragment.binding.more.performClick()
        assertStarted(activity, NoteMoreActivity::class.java)
        // nextStartedActivity takes each intent off the queue, so every pass checks only its own
        // tap.
        for (opensNew in listOf(fragment.binding.tvNew, fragment.binding.ivBanner)) {
            opensNew.performClick()
            assertStarted(activity, NoteAddActivity2::class.java)
        }
        // The tap is made on the row's item_info group rather than the row itself.
        rowOf(rv, "Beta").findViewById<View>(R.id.item_info).performClick()
        assertOpensEditorWith(activity, "Beta")
        assertDeleteDialog(activity, rv, "Alpha")
    }

    @Test
    fun noteMoreActivityShowsOpensAndDeletes() {
        store(pictured, plain)
        val activity = Robolectric.buildActivity(NoteMoreActivity::class.java).setup().get()
        val rv = activity.binding.rv
        waitUntil { texts(rv).containsAll(listOf("Alpha", "Beta", "更新于2024.03.05")) }

        viewWithText(activity.binding.titleBar, "新建")!!.performClick()
        assertStarted(activity, NoteAddActivity2::class.java)
        rowOf(rv, "Alpha").performClick()
        assertOpensEditorWith(activity, "Alpha")
        assertDeleteDialog(activity, rv, "Beta")
    }

    @Test
    fun emptyListsShowTheirEmptyViews() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Exact equality: with nothing stored, the list holds only the empty view's text.
        waitUntil { texts(listIn(main, HostR.id.note_list)) == listOf("暂无笔记") }
        val list2 = listIn(main, HostR.id.note_list2)
        waitUntil { viewWithText(list2, "去记录") != null }
        viewWithText(list2, "去记录")!!.performClick()
        assertStarted(main, NoteAddActivity2::class.java)

        val more = Robolectric.buildActivity(NoteMoreActivity::class.java).setup().get()
        waitUntil { texts(more.binding.rv) == listOf("暂无笔记") }
    }

    /**
     * Each of these fragments keeps its list under R.id.rv; requireViewById throws if it is
     * absent.
     */
    private fun listIn(activity: AppCompatActivity, container: Int): RecyclerView =
        activity.supportFragmentManager.findFragmentById(container)!!.requireView().requireViewById<RecyclerView>(R.id.rv)

    private fun rowOf(rv: RecyclerView, title: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { viewWithText(it, title) != null }

    /** The tap started NoteAddActivity2, which shows the tapped note. */
    private fun assertOpensEditorWith(activity: Activity, title: String) {
        // Takes the intent of the tap and builds the editor from it to see which note it opens.
        val intent: Intent = shadowOf(activity).nextStartedActivity
        val editor = Robolectric.buildActivity(NoteAddActivity2::class.java, intent).setup()
        assertEquals(title, editor.get().binding.etTitle.text.toString())
        editor.destroy()
    }

    /** A long press asks first: Cancel keeps the note, Confirm removes it from the database and the list. */
    private fun assertDeleteDialog(activity: Activity, rv: RecyclerView, title: String) {
        val screen = activity.window.decorView
        rowOf(rv, title).performLongClick()
        // The dialog appears asynchronously inside the activity's decor view, so the test waits
        // for its button there.
        waitUntil { screen.findViewById<View>(R.id.btn_cancel) != null }
        screen.findViewById<View>(R.id.btn_cancel).performClick()
        // Waits for the dialog to close before checking that the note survived.
        waitUntil { screen.findViewById<View>(R.id.btn_cancel) == null }
        assertTrue(storedNotes().any { it.title == title })

        rowOf(rv, title).performLongClick()
        waitUntil { screen.findViewById<View>(R.id.btn_confirm) != null }
        screen.findViewById<View>(R.id.btn_confirm).performClick()
        // Both the database row and the list row must be gone.
        waitUntil { storedNotes().none { it.title == title } && title !in texts(rv) }
    }
}
