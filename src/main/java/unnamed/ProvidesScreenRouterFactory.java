/*
 * Dagger factory for ScreenRouter with no dependencies. create hands out one shared factory, while
 * every get builds a new router.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProvidesScreenRouterFactory implements Factory<ScreenRouter>
{
  public static ProvidesScreenRouterFactory create()
  {
    return ProvidesScreenRouterFactory.Holder.getInstance();
  }
  
  public static ScreenRouter provideInstance()
  {
    return new ScreenRouter();
  }
  
  @Override
  public ScreenRouter get()
  {
    return provideInstance();
  }
  
  /**
   * The nested holder keeps the single factory instance, which is created when Holder is first
   * initialized.
   */
  public static final class Holder
  {
    public static final ProvidesScreenRouterFactory INSTANCE = new ProvidesScreenRouterFactory();
    
    public static ProvidesScreenRouterFactory getInstance()
    {
      return INSTANCE;
    }
  }
}
