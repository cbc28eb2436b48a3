/*
 * Supplies the database open helper for DBManager; when the schema version changes it drops all
 * tables, recreates them and logs both versions, so stored data is lost.
 */
package com.lornetra.circlefit.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lornetra.circlefit.entity.DaoMaster;
import com.socks.library.KLog;

import org.greenrobot.greendao.database.Database;

public class DownloadOpenHelper extends DaoMaster.OpenHelper {
    public DownloadOpenHelper(Context context, String name) {
        super(context, name);
    }

    public DownloadOpenHelper(Context context, String name,
                              SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // true makes the drop tolerate tables that do not exist.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
        KLog.w("db version updateAppInfoEntity from "+oldVersion+" to "+newVersion);

    }
}
