/*
 * Holds an on/off flag in the holder's settings message, treating an unset value as on.
 */
package unnamed;

public class BooleanPreference {

    public final boolean enabled;
    public final PreferenceHolder holder;

    public BooleanPreference(PreferenceHolder holder) {
        this.holder = holder;
        // Read only once: setEnabled writes storage and commits, but isEnabled keeps returning
        // this value.
        enabled = loadValue();
    }

    public boolean isEnabled() {
        return enabled;
    }

    // Unset values count as enabled
    public final boolean loadValue() {
        Boolean value = getStorage().boolValue;
        return value == null ? true : value;
    }

    public final SettingsMessage getStorage() {
        // Creates the settings message on first use.
        if (holder.getData().settings == null) {
            holder.getData().settings = new SettingsMessage();
        }

        return holder.getData().settings;
    }

    public void setEnabled(boolean enabled) {
        getStorage().boolValue = enabled;
        holder.commit();
    }
}
