/*
 * Manages a local SQLite city table. The constructor points DB_PATH at the app's real databases
 * folder. openDateBase makes that folder, opens or creates the file, ensures T_City exists and,
 * only when the table has no rows, fills it in one transaction from the raw resource. For example,
 * a line "Bx,y" adds the rows (x, B) and (y, B). closeDatabase releases the handle, and later
 * opens reuse the filled table.
 */
package cn.lanmevel.elmsc.home.businessdistrict.citylist.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.lanmevel.elmsc.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Keeps china_city_name.db in DB_PATH. Opening it creates table T_City (CityName, NameSort) and
 * fills it when it is empty from the raw resource china_city_name, one line per letter: the letter,
 * then that letter's cities separated by commas. NameSort is the capital first letter of the pinyin.
 */
public class CityDatabase {
    private static final String DB_NAME = "china_city_name.db";
    public static String DB_PATH = "/data/data/cn.lanmevel.elmsc/databases";
    private final Context context;
    private SQLiteDatabase database;

    public CityDatabase(Context context) {
        this.context = context;
        // DB_PATH is static and is overwritten by each new instance; its initial value applies
        // only if it is read before one is built.
        DB_PATH = context.getApplicationContext().getDatabasePath(DB_NAME).getParent();
    }

    public void openDateBase() {
        // mkdirs does nothing if the folder already exists.
        new File(DB_PATH).mkdirs();
        database = SQLiteDatabase.openOrCreateDatabase(DB_PATH + "/" + DB_NAME, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS T_City (CityName TEXT, NameSort TEXT)");
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM T_City", null);
        // If the count query returns no row, empty stays false and nothing is inserted.
        boolean empty = cursor.moveToFirst() && cursor.getInt(0) == 0;
        cursor.close();
        if (empty) {
            // Every insert commits together; if reading fails, ending the transaction without
            // success rolls back, so the table stays empty and the next open fills it again.
            database.beginTransaction();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    context.getResources().openRawResource(R.raw.china_city_name), "UTF-8"))) {
                for (String group = in.readLine(); group != null; group = in.readLine()) {
                    // Each line needs at least one character; an empty line makes substring throw.
                    String letter = group.substring(0, 1);
                    // split drops trailing empty strings, so a trailing comma adds no row, but two
                    // commas in a row insert an empty city name.
                    for (String city : group.substring(1).split(",")) {
                        database.execSQL("INSERT INTO T_City (CityName, NameSort) VALUES (?, ?)", new Object[]{city, letter});
                    }
                }
                database.setTransactionSuccessful();
            } catch (IOException e) {
                throw new IllegalStateException("cannot read the city list", e);
            } finally {
                database.endTransaction();
            }
        }
    }

    public void closeDatabase() {
        if (database != null) {
            database.close();
            // Setting the field to null makes a second close do nothing.
            database = null;
        }
    }
}
