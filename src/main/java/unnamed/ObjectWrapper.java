/*
 * Binder interface for the "com.google.android.gms.dynamic.IObjectWrapper" descriptor. Stub is the
 * local side, and Proxy2 wraps a remote IBinder under the same descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzb;

public interface ObjectWrapper extends IInterface {

	public static class Stub extends zzb implements ObjectWrapper {
		public Stub() {
			super("com.google.android.gms.dynamic.IObjectWrapper");
		}

		public static ObjectWrapper asInterface(IBinder iBinder) {
			if (iBinder == null)
				return null;
			// If the binder lives in this process, it returns the local object itself. Otherwise
			// it wraps the binder in a Proxy2, and a null binder gives null.
			IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
			if (queryLocalInterface instanceof ObjectWrapper)
				return (ObjectWrapper) queryLocalInterface;
			return new Proxy2(iBinder);
		}

		public static final class Proxy2 extends zza implements ObjectWrapper {
			public Proxy2(IBinder iBinder) {
				super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
			}
		}
	}
}
