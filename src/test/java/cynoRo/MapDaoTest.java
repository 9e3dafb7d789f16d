/*
 * Exercises MapDao's insert, find, update, delete and count against a Robolectric application
 * database. Each test stores maps through the store helper, which inserts a fixed set of field
 * values and then takes the new ID from the table rather than from insert.
 */
package cynoRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.database.Cursor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapDaoTest {

    private final MapDao dao = new MapDao(RuntimeEnvironment.getApplication());

    private MapDto store(String name) {
        MapDto map = new MapDto();
        map.mapType = "cave";
        map.mapHeight = "40";
        map.author = "ann";
        map.hightScore = 10;
        map.hsPlayer = "bob";
        map.name = name;
        dao.insert(map);
        // Takes the highest ID as the new row's, which holds only while IDs grow with each insert
        // and nothing else writes in between.
        Cursor cur = MapDao.dbcon.getReadableDatabase().rawQuery(
                "SELECT max(" + MapSchema.ID + ") FROM " + MapSchema.TABLE_NAME, null);
        cur.moveToFirst();
        map.id = cur.getInt(0);
        cur.close();
        return map;
    }

    @Test
    public void insertGivesEachMapItsOwnId() {
        MapDto first = store("first");
        MapDto second = store("second");
        assertNotEquals(first.id, second.id);
        assertEquals("first", dao.find(first.id).name);
    }

    @Test
    public void findReadsAllFieldsOrGivesIdMinusOne() {
        MapDto found = dao.find(store("first").id);
        assertEquals("cave", found.mapType);
        assertEquals("40", found.mapHeight);
        assertEquals("ann", found.author);
        assertEquals(10, found.hightScore);
        assertEquals("bob", found.hsPlayer);
        assertEquals("first", found.name);
        // An ID 1000 past an existing one is expected to be absent, and find reports a miss with
        // an ID of -1 rather than null.
        assertEquals(-1, dao.find(found.id + 1000).id);
    }

    @Test
    public void updateChangesOnlyThatMap() {
        MapDto first = store("first");
        MapDto second = store("second");
        first.hightScore = 99;
        dao.update(first);
        assertEquals(99, dao.find(first.id).hightScore);
        assertEquals(10, dao.find(second.id).hightScore);
    }

    @Test
    public void deleteRemovesOnlyThatMap() {
        MapDto first = store("first");
        MapDto second = store("second");
        dao.delete(first);
        assertEquals(-1, dao.find(first.id).id);
        assertEquals(second.id, dao.find(second.id).id);
    }

    @Test
    public void getMapNumberCountsStoredMaps() {
        // Compares against the count before storing, so the test does not depend on how many maps
        // already exist.
        int before = dao.getMapNumber();
        store("first");
        store("second");
        assertEquals(before + 2, dao.getMapNumber());
    }
}
