/*
 * Builds the hadith database from hadith.sql in assets. The constructor reads the whole script
 * into memory every time it is called. onCreate, which SQLiteOpenHelper calls only when the
 * database file is new, then runs that script line by line.
 */
package com.veldarex.bilal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

//Opens the hadith database; on first launch it is built from the script in assets
public class DatabaseHelper extends SQLiteOpenHelper {
    private ArrayList<String> script = new ArrayList<String>();

    public DatabaseHelper(Context context, String name, int version) throws IOException {
        super(context, name, null, version);
        // One statement a line
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("hadith.sql"), "UTF-8"));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            script.add(line);
        }
        reader.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each line goes to execSQL as one statement, so a statement spread over two lines fails.
        for (String sql : script) {
            db.execSQL(sql);
        }
    }

    /**
     * Nothing runs on a version bump, so existing tables and rows stay as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
