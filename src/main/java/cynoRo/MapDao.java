/*
 * Writes, changes, removes and reads rows of the maps table, copying each MapDto field to or from
 * the column named in MapSchema. Every method opens a database from the CynoRo instance in the
 * static dbcon field, runs one statement and closes that database before returning. A MapDao must
 * be constructed first, since that is what sets dbcon.
 */
package cynoRo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class MapDao {

    /**
     * Static, so the first MapDao built sets it and later constructors reuse it.
     */
    public static CynoRo dbcon;
    /**
     * Each method reassigns this field and closes it before returning, so nothing stays open
     * between calls.
     */
    SQLiteDatabase db;

    public MapDao(Context ctx) {
        if (dbcon == null) {
            dbcon = CynoRo.getInstance(ctx);
        }
    }

    public void insert(MapDto obj) {
        ContentValues cv = new ContentValues();

        cv.put(MapSchema.MAPTYPE, obj.mapType);
        cv.put(MapSchema.MAPHEIGHT, obj.mapHeight);
        cv.put(MapSchema.AUTHOR, obj.author);
        cv.put(MapSchema.HIGHSCORE, obj.hightScore);
        cv.put(MapSchema.HSPLAYER, obj.hsPlayer);
        cv.put(MapSchema.NAME, obj.name);

        db = dbcon.getWritableDatabase();
        db.insertOrThrow(MapSchema.TABLE_NAME, null, cv);
        db.close();

    }

    public void update(MapDto obj) {
        ContentValues cv = new ContentValues();

        cv.put(MapSchema.MAPTYPE, obj.mapType);
        cv.put(MapSchema.MAPHEIGHT, obj.mapHeight);
        cv.put(MapSchema.AUTHOR, obj.author);
        cv.put(MapSchema.HIGHSCORE, obj.hightScore);
        cv.put(MapSchema.HSPLAYER, obj.hsPlayer);
        cv.put(MapSchema.NAME, obj.name);

        // Rows are matched by id only, and id is never among the values written, so obj.id must
        // already hold the stored row's id.
        String whereClause = MapSchema.ID + " = " + obj.id;

        db = dbcon.getWritableDatabase();
        db.update(MapSchema.TABLE_NAME, cv, whereClause, null);
        db.close();

    }

    public void delete(MapDto obj) {

        String whereClause = MapSchema.ID + " = " + obj.id;
        db = dbcon.getWritableDatabase();
        db.delete(MapSchema.TABLE_NAME, whereClause, null);
        db.close();

    }

    public MapDto find(int id) {
        db = dbcon.getReadableDatabase();

        String sql = "SELECT * from " + MapSchema.TABLE_NAME + " WHERE "
                + MapSchema.ID + " = " + id;

        Cursor cur = db.rawQuery(sql, null);
        MapDto obj = new MapDto();
        // -1 marks "not found": with no matching row the loop never runs, and the caller gets this
        // id with every other field left null or 0.
        obj.id = -1;

        while (cur.moveToNext()) {
            obj.id = id;
            obj.mapType = cur.getString(cur
                    .getColumnIndex(MapSchema.MAPTYPE));
            obj.mapHeight = cur.getString(cur
                    .getColumnIndex(MapSchema.MAPHEIGHT));
            obj.author = cur.getString(cur
                    .getColumnIndex(MapSchema.AUTHOR));
            obj.hightScore = cur.getInt(cur
                    .getColumnIndex(MapSchema.HIGHSCORE));
            obj.hsPlayer = cur.getString(cur
                    .getColumnIndex(MapSchema.HSPLAYER));
            obj.name = cur.getString(cur
                    .getColumnIndex(MapSchema.NAME));

        }
        cur.close();
        db.close();
        return obj;

    }
    
    /**
     * Fetches only the id column and returns the cursor's row count, so an empty table gives 0.
     */
    public int getMapNumber()
	{
		db = dbcon.getReadableDatabase();
        Cursor cursor = db.query(MapSchema.TABLE_NAME, new String[] { MapSchema.ID },
                null, null, null, null, null);
        int number = cursor.getCount();
        cursor.close();
        db.close();
    	
        return number;
	}

}
