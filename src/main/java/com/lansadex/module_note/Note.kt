/*
 * A stored note in markdown and HTML. An id of 0 lets Room assign a new id.
 */
package com.lansadex.module_note

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Note(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val markdown: String,
    val html: String,
    val timestamp: Long
)
