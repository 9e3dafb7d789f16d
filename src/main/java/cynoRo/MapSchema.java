/*
 * Names the maps table and its columns, which MapDao uses for values, where clauses and cursor
 * lookups.
 */
package cynoRo;

public interface MapSchema {
	final String TABLE_NAME = "maps";

	final String ID = "id";
	final String MAPTYPE = "mapType";
	final String MAPHEIGHT = "mapHeight";
	final String AUTHOR = "author";
	final String HIGHSCORE = "highScore";
	final String HSPLAYER = "hsplayer";
	final String NAME = "name";
}
