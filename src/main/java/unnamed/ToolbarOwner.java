package unnamed;

import androidx.appcompat.widget.Toolbar;

/**
 * A host (activity or flow fragment) that holds the toolbar its fragments set up.
 */
public interface ToolbarOwner {

    Toolbar getToolbar();
}
