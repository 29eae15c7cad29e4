package listeners;

/**
 * Receives the action picked in a ChoiceDialog: 0 saves as MP3, 1 sets as ringtone.
 */
public interface ChoiceListener {
    /**
     * choice is 0 or 1; ChoiceDialog reports 1 even when it shows one item.
     */
    void onChoiceSelected(int choice);
}
