// Stands in for LitePal's entry point: opens the app's SQLite database (app.db) and starts queries on it.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LitePal {
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        database = new SQLiteOpenHelper(context, "app.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * conditions[0] is the where clause with ? placeholders, the rest are its arguments. No
     * conditions select every row.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}
