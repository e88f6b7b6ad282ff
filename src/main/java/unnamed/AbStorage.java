/*
 * Persists one ABResponse under the preferences key KEY_AB. save writes it through an editor and
 * applies the change, load reads it back or returns null when absent, and clear removes the key
 * the same way.
 */
package unnamed;

import ru.mimezo.courier.model.ab.ABResponse;

public final class AbStorage implements ma2 {
    public final AppModule preferences;

    @Override
    public void save(ABResponse abResponse) {
      PreferencesEditor editor = this.preferences.edit();
      editor.putPersistable("KEY_AB", abResponse);
      editor.apply();
   }

    @Override
   public ABResponse load() {
      return this.preferences.getPersistable("KEY_AB", null);
   }

   @Override
   public void clear() {
      PreferencesEditor editor = this.preferences.edit();
      editor.remove("KEY_AB");
      editor.apply();
   }

   public AbStorage(AppModule preferences) {
      super();
      this.preferences = preferences;
   }
}
