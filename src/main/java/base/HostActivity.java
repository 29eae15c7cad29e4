package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the sound board and saved-sounds screens.
 */
public class HostActivity extends AppCompatActivity {
}
