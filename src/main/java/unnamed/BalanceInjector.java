package unnamed;

/**
 * Component of the balance screen.
 */
public interface BalanceInjector {

    void inject(BalanceFragment fragment);
}
