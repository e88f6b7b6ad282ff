package unnamed;

/**
 * The courier's foreground service as its presenter sees it.
 */
public interface ServiceView {
}
