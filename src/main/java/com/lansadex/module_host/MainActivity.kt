package com.lansadex.module_host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The start: both note lists, NoteFragment2 above NoteFragment. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
