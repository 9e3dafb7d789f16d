/*
 * Opens one shared SQLite database for the app and creates the map table, with columns named by
 * MapSchema, on first use. Callers obtain the helper only through getInstance.
 */
package cynoRo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CynoRo extends SQLiteOpenHelper {

    private static final String DB_NAME = "cynoRo.db";
    private static final int DB_VERSION = 1;
    private static CynoRo instance;

    private CynoRo(Context ctx) {
        super(ctx, DB_NAME, null, DB_VERSION);
    }

    /**
     * Synchronized so that concurrent first calls build just one helper, and it keeps the
     * application context rather than the caller's.
     */
    public static synchronized CynoRo getInstance(Context ctx) {
        if (instance == null) {
            instance = new CynoRo(ctx.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + MapSchema.TABLE_NAME + " ("
                + MapSchema.ID + " INTEGER PRIMARY KEY, "
                + MapSchema.MAPTYPE + " TEXT, "
                + MapSchema.MAPHEIGHT + " TEXT, "
                + MapSchema.AUTHOR + " TEXT, "
                + MapSchema.HIGHSCORE + " INTEGER, "
                + MapSchema.HSPLAYER + " TEXT, "
                + MapSchema.NAME + " TEXT)");
    }

    /**
     * Does nothing, so raising DB_VERSION leaves the existing table as it was.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
