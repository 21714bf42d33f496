package com.lansadex

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lansadex.module_note.Note
import com.lansadex.module_note.NoteDB
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until [done] holds, while Room and coroutines work on their own threads. */
fun waitUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return
        Thread.sleep(10)
    }
    fail("condition not met in 5 s")
}

/** Every TextView under [view], in layout order. */
private fun textViews(view: View): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
    else -> emptyList()
}

/** Every text shown under [view], in layout order. */
fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }

fun storedNotes(): List<Note> = runBlocking { NoteDB.getInstance().dao.flow().first() }

fun store(vararg notes: Note) = runBlocking { notes.forEach { NoteDB.getInstance().dao.insert(it) } }

/** The view under [root] that shows exactly [text]. */
fun viewWithText(root: View, text: String): View? = textViews(root).firstOrNull { it.text.toString() == text }

/** [activity]'s next started activity is [expected]. */
fun assertStarted(activity: Activity, expected: Class<out Activity>) =
    assertEquals(expected.name, shadowOf(activity).nextStartedActivity.component!!.className)
