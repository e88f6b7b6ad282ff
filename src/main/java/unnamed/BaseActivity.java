package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: an AppCompat activity whose content controller decides whether
 * the main content or the drawer takes the courier's gestures.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ContentController createContentController() {
        return new ContentController(this);
    }
}
