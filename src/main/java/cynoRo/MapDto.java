/*
 * Holds one row of the maps table as MapDao reads or writes it.
 */
package cynoRo;

public class MapDto {

	public int id;
    public String mapType;
    public String mapHeight;
    public String author;
    public int hightScore;
    public String hsPlayer;
    public String name;

}
