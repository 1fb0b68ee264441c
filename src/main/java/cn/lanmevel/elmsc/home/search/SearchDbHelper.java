/*
 * Opens the buyer.db SQLite database, schema version 2, holding a search table of keycode strings
 * with an integer type that defaults to 1.
 */
package cn.lanmevel.elmsc.home.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SearchDbHelper extends SQLiteOpenHelper {

    private static final int VERSION=2;
    public SearchDbHelper(Context context) {
        super(context, "buyer.db", null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table search(_id integer primary key autoincrement," +
                "keycode varchar(30), type integer DEFAULT 1)");
        Log.i("TAG", "创建成功了表格");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // On any version increase the table is dropped and recreated, so all stored search rows
        // are lost; for example, going from 1 to 2 leaves an empty table.
        if(newVersion>oldVersion){
            db.execSQL("drop table search");
            db.execSQL("create table search(_id integer primary key autoincrement," +
                    "keycode varchar(30), type integer DEFAULT 1)");
        }
    }
}
