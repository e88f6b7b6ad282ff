package unnamed;

/**
 * Something the announce manager signals (sound, vibration, blinking) until it is removed.
 * Commands are kept in a set, so subclasses define equality by their content.
 */
public abstract class AnnounceCommand {
    public AnnounceCommand() {
    }
}
