/*
 * Gives access to a database file shipped in the assets: the constructor copies the asset named
 * dbName into the app's database path unless a file is already there, and openDataBase opens that
 * file for reading and writing. onCreate and onUpgrade are empty at version 1, so the helper never
 * builds or migrates a schema itself.
 */
package com.ixronix.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the bundled database, copied from the assets into the app's database folder the first
 * time only, so that favourites written into it are kept.
 */
public class ExternalDbOpenHelper extends SQLiteOpenHelper {

    private final Context context;
    private final String dbName;

    public ExternalDbOpenHelper(Context context, String dbName) {
        super(context, dbName, null, 1);
        this.context = context;
        this.dbName = dbName;
        copyDataBase();
    }

    private void copyDataBase() {
        File file = context.getDatabasePath(dbName);
        if (file.exists()) {
            return;
        }
        // The database folder may not exist yet on a fresh install.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(dbName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // The partial file is removed so the next construction retries the copy instead of
            // finding a truncated database.
            file.delete();
            throw new RuntimeException("Could not copy " + dbName, e);
        }
    }

    public SQLiteDatabase openDataBase() {
        return SQLiteDatabase.openDatabase(context.getDatabasePath(dbName).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
