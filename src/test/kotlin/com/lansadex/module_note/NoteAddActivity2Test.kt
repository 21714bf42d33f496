/*
 * Drives NoteAddActivity2 under Robolectric and checks what reaches the note database: a new note
 * with text and a picked picture, a refused blank title, and a stored note opened, edited across a
 * recreate and deleted. The picture permission and picker are walked by hand: the permission
 * result is passed in directly and the picker's result listener is called with one item. Saving
 * and deleting finish asynchronously, so each check waits with waitUntil for the activity to
 * finish or a toast to appear.
 */
package com.lansadex.module_note

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import com.lansadex.module_note.xiangji8.NoteAddActivity2
import com.lansadex.assertStarted
import com.lansadex.store
import com.lansadex.storedNotes
import com.lansadex.viewWithText
import com.lansadex.waitUntil
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The note editor: new, blank title, edit, delete, and a picked picture in the saved html. */
@RunWith(RobolectricTestRunner::class)
class NoteAddActivity2Test {

    /** The title bar's only item here: the save icon. */
    private fun NoteAddActivity2.save() = binding.titleBar.getChildAt(0).performClick()

    @Test
    fun newNoteWithPictureIsSavedAndClosesTheScreen() {
        val editor = Robolectric.buildActivity(NoteAddActivity2::class.java).setup().get()
        // A new note shows no delete button, unlike the stored note opened further down.
        assertTrue(!editor.binding.etContent.toolbar.deleteButton.isShown)
        editor.binding.etTitle.setText("Shopping")
        editor.binding.etContent.areEditText.setText("milk ")
        // Cursor after the 5 characters of milk plus a space, so the picture lands at the end and
        // the markdown reads milk ![](...).
        editor.binding.etContent.areEditText.setSelection(5)

        // Without the permission the picture button asks for it, and the picker opens once granted.
        val pictureButton = viewWithText(editor.binding.etContent, "图片")!!
        pictureButton.performClick()
        val request = shadowOf(editor).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // Robolectric records the permission prompt as a started activity with
        // ACTION_REQUEST_PERMISSIONS.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(editor).nextStartedActivity.action)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // the picker ignores a call within 600 ms of its last one (or of the clock's start), as a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Robolectric does not deliver the grant by itself, so the request code and permissions
        // saved above are replayed here.
        editor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertStarted(editor, PictureSelectorSupporterActivity::class.java)
        // With the permission held, the button opens the picker at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pictureButton.performClick()
        assertStarted(editor, PictureSelectorSupporterActivity::class.java)
        // Calls the picker's stored result listener directly, as if one image were picked.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = "content://media/external/images/media/7" }))

        // Taken just before saving, so timestamp >= before shows the time is set at save.
        val before = System.currentTimeMillis()
        editor.save()
        waitUntil { editor.isFinishing }
        // single also checks that exactly one row was stored.
        val note = storedNotes().single()
        assertEquals("Shopping", note.title)
        assertTrue(note.html, note.html.contains("milk") && note.html.contains("<img src=\"content://media/external/images/media/7\">"))
        assertEquals("milk ![](content://media/external/images/media/7)", note.markdown)
        assertTrue(note.timestamp >= before)
    }

    @Test
    fun blankTitleShowsToastAndStoresNothing() {
        val editor = Robolectric.buildActivity(NoteAddActivity2::class.java).setup().get()
        // A title of only spaces is refused like an empty one.
        editor.binding.etTitle.setText("  ")
        editor.binding.etContent.areEditText.setText("text")
        editor.save()
        waitUntil { ShadowToast.getTextOfLatestToast() == "请输入标题" }
        assertTrue(!editor.isFinishing)
        assertTrue(storedNotes().isEmpty())
    }

    @Test
    fun storedNoteIsEditedInPlaceAndDeleted() {
        store(Note(title = "Old", markdown = "old", html = "<p dir=\"ltr\">old text</p>", timestamp = 1L))
        val stored = storedNotes().single()
        val caller = Robolectric.setupActivity(Activity::class.java)

        NoteAddActivity2.start(caller, stored)
        // Built with no intent of its own, yet it must show the note given to start above.
        var controller = Robolectric.buildActivity(NoteAddActivity2::class.java).setup()
        assertEquals("Old", controller.get().binding.etTitle.text.toString())
        // Turning the screen remakes the editor, which still edits the stored note.
        val editor = controller.recreate().get()
        assertEquals("Old", editor.binding.etTitle.text.toString())
        assertEquals("old text", editor.binding.etContent.areEditText.text.toString().trim())
        editor.binding.etContent.areEditText.setText("new text")
        editor.save()
        waitUntil { editor.isFinishing }
        // The same id with the new markdown shows an update in place rather than a second row.
        assertEquals(listOf(stored.id to "new text"), storedNotes().map { it.id to it.markdown })
        controller.destroy()

        NoteAddActivity2.start(caller, storedNotes().single())
        controller = Robolectric.buildActivity(NoteAddActivity2::class.java).setup()
        // A stored note shows the delete button that a new one hides.
        assertTrue(controller.get().binding.etContent.toolbar.deleteButton.isShown)
        controller.get().binding.etContent.toolbar.deleteButton.performClick()
        // The editor closes with the note gone, so no later save can write it back.
        waitUntil { storedNotes().isEmpty() && controller.get().isFinishing }
        controller.destroy()
    }
}
