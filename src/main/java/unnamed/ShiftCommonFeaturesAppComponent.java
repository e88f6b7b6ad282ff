package unnamed;

/**
 * The component of the push service (built by AppComponentProvider2 on top of the app component).
 */
public interface ShiftCommonFeaturesAppComponent extends PushServiceInjector {
}
