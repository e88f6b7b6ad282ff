/*
 * Reads and writes the saved shift and core URLs in UrlsPrefs, wrapping each preference access in
 * an RxJava Completable or Single. Every operation subscribes on the computation scheduler and
 * delivers its result on the UI scheduler. Nothing runs until the returned stream is subscribed.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftUrlsRepository
implements DebugRepository
{
	public final UrlsPrefs urlsPrefs;
	public final SchedulerProvider schedulerProvider;

	public ShiftUrlsRepository(UrlsPrefs urlsPrefs, SchedulerProvider schedulerProvider) {
		Intrinsics.checkParameterIsNotNull(urlsPrefs, "urlsPrefs");
		Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
		this.urlsPrefs = urlsPrefs;
		this.schedulerProvider = schedulerProvider;
	}

	@Override
	public Completable saveShiftUrl(final String shiftUrl) {
		Intrinsics.checkParameterIsNotNull(shiftUrl, "shiftUrl");
		// fromAction defers the write, so each subscription writes the value again.
		Completable completable = Completable.fromAction(new Action() {
			@Override
			public final void run() {
				urlsPrefs.setShiftUrl(shiftUrl);
			}
		}).subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.ui());
		// Kotlin check that the built stream is not null; the message is only the source text
		// shown on failure.
		Intrinsics.checkExpressionValueIsNotNull(completable, "Completable\n            \u2026n(schedulerProvider.ui())");
		return completable;
	}

	@Override
	public Completable saveCoreUrl(final String coreUrl) {
		Intrinsics.checkParameterIsNotNull(coreUrl, "coreUrl");
		Completable completable = Completable.fromAction(new Action() {
			@Override
			public final void run() {
				urlsPrefs.setCoreUrl(coreUrl);
			}
		}).subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.ui());
		Intrinsics.checkExpressionValueIsNotNull(completable, "Completable\n            \u2026n(schedulerProvider.ui())");
		return completable;
	}

	@Override
	public Single<String> getCoreUrl() {
		// The value is read on each subscription, so a later saveCoreUrl shows up in later
		// subscriptions.
		Single single = Single.fromCallable(new Callable() {
			@Override
			public final String call() {
				String url = urlsPrefs.getCoreUrl();
				// A missing core URL is emitted as an empty string, because a Single cannot emit
				// null.
				return url == null ? "" : url;
			}
		}).subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.ui());
		Intrinsics.checkExpressionValueIsNotNull(single, "Single\n            .from\u2026n(schedulerProvider.ui())");
		return single;
	}
}
