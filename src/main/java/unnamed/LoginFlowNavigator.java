package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * The app's navigator (Cicerone's AppNavigator) for a fragment container: the activity's, the
 * login flow's and the main flow's. Screens that open themselves (AppScreen) are opened in place,
 * and a fragment screen with no fragment opens nothing.
 */
public class LoginFlowNavigator extends AppNavigator {

    public LoginFlowNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        super(activity, containerId, fragmentManager);
    }

    @Override
    protected void applyCommand(Command command) {
        Screen screen = null;
        if (command instanceof Forward) {
            screen = ((Forward) command).getScreen();
        } else if (command instanceof Replace) {
            screen = ((Replace) command).getScreen();
        }
        if (screen instanceof AppScreen) {
            ((AppScreen) screen).open();
            return;
        }
        if (screen instanceof FragmentScreenBase && ((FragmentScreenBase) screen).createFragment() == null) {
            return;
        }
        super.applyCommand(command);
    }

    /** In order (as Cicerone 5 did): the leaving flow pauses and drops its navigator before the next one sets its own. */
    @Override
    protected void setupFragmentTransaction(FragmentScreen screen, FragmentTransaction transaction, Fragment current, Fragment next) {
        transaction.setReorderingAllowed(false);
    }
}
