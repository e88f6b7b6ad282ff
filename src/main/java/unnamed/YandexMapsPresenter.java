/*
 * List item that shows a timestamped point and opens it in an external maps app when its icon is
 * clicked. bind saves the view's context, sets the view model and subscribes to icon clicks
 * throttled to one per second. openYandexMaps starts the activity only when a context is set and
 * some activity can handle the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.concurrent.TimeUnit;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxbinding2.view.RxView;

public final class YandexMapsPresenter extends BaseItem<TimestampedPoint, PickerItemBinding> {
    public Context context;

    public YandexMapsPresenter(TimestampedPoint timestamppedPoint) {
        super(timestamppedPoint);
        Intrinsics.checkParameterIsNotNull(timestamppedPoint, "data");
        // The point's timestamp becomes the item id, so two points with the same timestamp share
        // an id.
        setId(timestamppedPoint.getTimestamp());
    }

    public static final void onDelayElapsed(YandexMapsPresenter yandexMapsPresenter) {
        yandexMapsPresenter.openYandexMaps();
    }

    public final void openYandexMaps() {
        PackageManager packageManager;
        Context context = this.context;
        if (context != null && (packageManager = context.getPackageManager()) != null) {
            // getY is written before getX in pt, with zoom 16; x 37.6 and y 55.7 give
            // pt=55.7,37.6.
            Uri parse = Uri.parse("yandexmaps://maps.yandex.ru/?pt=" + data.getY() + "," + data.getX() + "&z=16&l=map");
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            if (packageManager.queryIntentActivities(intent, 0).size() > 0) {
                this.context.startActivity(intent);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.picker_item;
    }

    @Override
    public void bind(PickerItemBinding pickerItemBinding) {
        if (pickerItemBinding != null) {
            this.context = pickerItemBinding.getRoot().getContext();
            Object obj = this.data;
            Intrinsics.checkExpressionValueIsNotNull(obj, "data");
            pickerItemBinding.setViewModel(new LocationInfo((TimestampedPoint) obj));
            // The click subscription is handed to disposables::add, and throttleFirst passes the
            // first click while dropping any others in the following second.
            RxView.clicks(pickerItemBinding.iconView).doOnSubscribe(disposables::add).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public final void accept(Object obj) {
                    YandexMapsPresenter.onDelayElapsed(YandexMapsPresenter.this);
                }
            });
        }
    }

    @Override
    public void unbind(PickerItemBinding pickerItemBinding) {
    }
}
