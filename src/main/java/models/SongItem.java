package models;

/**
 * A sound file saved under Music/<app name>/: its file name and absolute path.
 */
public final class SongItem {
    public final String name;
    /**
     * An absolute path; name is the text shown in the row.
     */
    public final String path;

    public SongItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
