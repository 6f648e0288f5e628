/*
 * Opens the app's SQLite database at version 1 and, on first creation, makes its two tables, one
 * for scripts and one for folders.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "tici.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each row also gets an autoincrement _id; every other column, counts and time included,
        // is TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS scriptData ( _id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT, account TEXT ,folder TEXT ,title TEXT,info TEXT,textCount TEXT,time TEXT,state TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS folderData ( _id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT, account TEXT ,folder TEXT  ,time TEXT,state TEXT)");
    }

    /**
     * While DATABASE_VERSION stays 1 no upgrade is requested; if it is raised, existing tables
     * stay as they are because this body is empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
