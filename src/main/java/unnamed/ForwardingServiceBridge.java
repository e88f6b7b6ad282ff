/*
 * Bridge that forwards lifecycle events and accessor calls to the ServiceHost held by its base
 * class. onCreate makes sure the host is started, onStart and onStop start and stop its logger,
 * and disconnect shuts it down. Each getter returns one host component, whatever the getter's name
 * says; for example, getCache returns the TimerOwner.
 */
package unnamed;

public class ForwardingServiceBridge extends BaseServiceBridge implements ServiceBridge {
  public ForwardingServiceBridge(ServiceHost serviceHost) {
    super(serviceHost);
    // The argument check runs after super because a Java constructor must call super first.
    ArgumentChecks.checkInitialized(serviceHost);
  }

  @Override
  public void onCreate() {
    this.service.ensureStarted();
  }

  @Override
  public void onStart() {
    this.service.getLogger().start();
  }

  @Override
  public void onStop() {
    this.service.getLogger().stop();
  }

  public void disconnect() {
    this.service.shutdown();
  }

  public EventLogger getStorage() {
    return this.service.getEventLogger();
  }

  public AppComponent getConfigHelper() {
    return this.service.getAppComponent();
  }

  public TaskDispatcher getDispatcher() {
    return this.service.getTaskDispatcher();
  }

  public MeasurementIdentity getIdentity() {
    return this.service.getMeasurementService();
  }

  public TimerOwner getCache() {
    return this.service.getTimerOwner();
  }

  public ExperimentStore getExperiments() {
    return this.service.getExperimentStore();
  }

  public SyncManager getFileMetrics() {
    return this.service.getSyncManager();
  }
}
