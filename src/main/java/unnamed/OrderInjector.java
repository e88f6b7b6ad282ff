package unnamed;

/**
 * Injects the order screen command (it has nothing to inject).
 */
public interface OrderInjector {

    void inject(ThanksCourierScreen orderScreen);
}
