/*
 * Forwards results from a Google Play services LocationCallback to an Android LocationListener,
 * logging each result and passing on only its last location.
 */
package unnamed;

import android.location.LocationListener;
import android.util.Log;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationCallback;

public class LocationCallbackAdapter extends LocationCallback
{
    public final LocationListener mListener;
    
    public LocationCallbackAdapter(LocationListener listener){
        super();
        mListener = listener;
    }
    
    @Override
    public void onLocationResult(LocationResult result)
    {
        Log.d("[GplLocationCallback]", "onLocationResult: " + result);
        mListener.onLocationChanged(result.getLastLocation());
    }
}
