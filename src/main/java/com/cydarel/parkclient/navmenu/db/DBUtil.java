/*
 * Stores Merchant objects in a local SQLite table keyed by mid, each serialized whole to JSON by
 * Gson. Every call opens the database through a new SQLiteOpenHelper on the application Context
 * and closes it before returning, so nothing stays open between calls.
 */
package com.cydarel.parkclient.navmenu.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.cydarel.parkclient.ParkApplication;

public class DBUtil {

    private static final Gson GSON = new Gson();

    private static SQLiteDatabase open() {
        return new SQLiteOpenHelper(ParkApplication.getContext(), "park.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE merchant (mid TEXT PRIMARY KEY, json TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
        }.getWritableDatabase();
    }

    private static void execute(String sql, Object... args) {
        SQLiteDatabase db = open();
        db.execSQL(sql, args);
        db.close();
    }

    public static Merchant merchantBeanById(String mid) {
        SQLiteDatabase db = open();
        Cursor cursor = db.rawQuery("SELECT json FROM merchant WHERE mid = ?", new String[]{mid});
        // Returns null when no row matches; at most one can, since mid is the primary key.
        Merchant merchant = cursor.moveToFirst() ? GSON.fromJson(cursor.getString(0), Merchant.class) : null;
        cursor.close();
        db.close();
        return merchant;
    }

    public static void insertMerchantBean(Merchant merchant) {
        // A mid that already exists violates the primary key, and execSQL throws SQLException.
        execute("INSERT INTO merchant (mid, json) VALUES (?, ?)", merchant.getMid(), GSON.toJson(merchant));
    }

    public static void updateMerchantBean(Merchant merchant) {
        // When no row has this mid nothing is written and no error is raised.
        execute("UPDATE merchant SET json = ? WHERE mid = ?", GSON.toJson(merchant), merchant.getMid());
    }

    public static void deleteByMerchantBeanId(String mid) {
        execute("DELETE FROM merchant WHERE mid = ?", mid);
    }
}
