/*
 * Opens the note database, then DialogX, then MMKV, once at process start before any screen uses
 * them.
 */
package com.lansadex.baseproject

import android.app.Application
import com.kongzue.dialogx.DialogX
import com.lansadex.module_note.NoteDB
import com.tencent.mmkv.MMKV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        NoteDB.open(this)
        DialogX.init(this)
        MMKV.initialize(this)
    }
}
