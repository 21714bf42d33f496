package com.lansadex.module_note;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The one note database; the Application opens it at start with its context.
 */
@Database(entities = {Note.class}, version = 1, exportSchema = false)
public abstract class NoteDB extends RoomDatabase {
  public static NoteDB instance;

  public static NoteDB getInstance() {
    return instance;
  }

  public static void open(Context context) {
    instance = Room.databaseBuilder(context, NoteDB.class, "note.db").build();
  }

  public abstract NoteDao getDao();
}
