package model;

/**
 * A sound bundled with the app: its board label and raw resource id.
 */
public final class SoundItem {
    public final String name;
    /**
     * A raw resource id, for example R.raw.sound03.
     */
    public final int resourceId;

    public SoundItem(String name, int resourceId) {
        this.name = name;
        this.resourceId = resourceId;
    }
}
