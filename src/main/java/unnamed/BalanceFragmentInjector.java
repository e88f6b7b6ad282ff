/*
 * Assigns the balance controller straight into the fragment's public lateinit field.
 */
package unnamed;

import ru.mimezo.courier.ui.features.balance.epoxy.controller.BalanceController;

public final class BalanceFragmentInjector {
    public static void injectController(BalanceFragment fragment, BalanceController controller) {
        fragment.controller = controller;
    }
}
