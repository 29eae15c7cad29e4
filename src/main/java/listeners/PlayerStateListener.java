package listeners;

/**
 * Told of player state changes: 0 before a new sound, 1 when it starts, 4 when it completes.
 */
public interface PlayerStateListener {
    /**
     * state comes as a bare int, so callers compare it with 0, 1 and 4.
     */
    void onPlayerState(int state);
}
