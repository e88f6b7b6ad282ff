package unnamed;

import ru.mimezo.courier.utils.CommonParams$NavigationPackage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the chosen navigation package under one string key in the preferences.
 */
public final class NavigationPackageStore implements NavigationPackageRepository {
   public final AppModule preferences;

   public NavigationPackageStore(AppModule preferences) {
      Intrinsics.checkParameterIsNotNull(preferences, "preferences");
      this.preferences = preferences;
   }

   @Override
   public void setNavigationPackage(String navigationPackage) {
      Intrinsics.checkParameterIsNotNull(navigationPackage, "navigationPackage");
      PreferencesEditor editor = this.preferences.edit();
      editor.putString("pcgnavg", navigationPackage);
      editor.apply();
   }

   @Override
   public String getNavigationPackage() {
      // With nothing stored yet, the title of PACKAGE_MAP is returned.
      return this.preferences.getString("pcgnavg", CommonParams$NavigationPackage.PACKAGE_MAP.getTitle());
   }
}
