package unnamed;

import java.util.concurrent.Callable;

/**
 * Debug storage for the shift and core URLs. Each preference access is chained with the provider's
 * computation scheduler and then its ui scheduler.
 */
public final class ShiftUrlsRepository
implements DebugRepository
{
	public final UrlsPrefs urlsPrefs;
	public final SchedulerProvider schedulerProvider;

	public ShiftUrlsRepository(UrlsPrefs urlsPrefs, SchedulerProvider schedulerProvider) {
		fy1.b(urlsPrefs, "urlsPrefs");
		fy1.b(schedulerProvider, "schedulerProvider");
		this.urlsPrefs = urlsPrefs;
		this.schedulerProvider = schedulerProvider;
	}

	@Override
	public to1 saveShiftUrl(final String shiftUrl) {
		fy1.b(shiftUrl, "shiftUrl");
		to1 completable = to1.fromAction(new eq1() {
			@Override
			public final void run() {
				urlsPrefs.setShiftUrl(shiftUrl);
			}
		}).subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.ui());
		fy1.a(completable, "Completable\n            \u2026n(schedulerProvider.ui())");
		return completable;
	}

	@Override
	public to1 saveCoreUrl(final String coreUrl) {
		fy1.b(coreUrl, "coreUrl");
		to1 completable = to1.fromAction(new eq1() {
			@Override
			public final void run() {
				urlsPrefs.setCoreUrl(coreUrl);
			}
		}).subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.ui());
		fy1.a(completable, "Completable\n            \u2026n(schedulerProvider.ui())");
		return completable;
	}

	@Override
	public qp1<String> getCoreUrl() {
		qp1 single = qp1.fromCallable(new Callable() {
			@Override
			public final String call() {
				String url = urlsPrefs.getCoreUrl();
				// A missing core URL comes back as an empty string, never null.
				return url == null ? "" : url;
			}
		}).subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.ui());
		fy1.a(single, "Single\n            .from\u2026n(schedulerProvider.ui())");
		return single;
	}
}
