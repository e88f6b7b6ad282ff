package unnamed;

/**
 * The navigation app chosen for routes.
 */
public interface NavigationPackageRepository {

   void setNavigationPackage(String navigationPackage);

   String getNavigationPackage();
}
