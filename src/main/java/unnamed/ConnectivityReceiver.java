/*
 * Tells a TypeListener whenever the classified type of the active network changes. Broadcasts and
 * registration only post messages to a WeakHandler, and handleMessage turns these into
 * handleChange (what 0) or refreshType (what 1). Both of these call notifyIfChanged, which rereads
 * the network through ConnectivityReader and classifies it via NetworkState and classifyNetwork.
 * The listener fires only when the class differs from currentType. The registered and
 * skipNextEvent flags are shared across these paths, so nothing reaches the listener until
 * register has run.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;

public class ConnectivityReceiver extends BroadcastReceiver {

    public final Context context;
    public final TypeListener listener;
    public ConnectivityReader connectivityReader;
    /**
     * Guards register and unregister against repeated calls, and turns handled messages into
     * no-ops while false.
     */
    public boolean registered;
    /**
     * Set when registration returned an intent, so that the next change message is dropped instead
     * of compared.
     */
    public boolean skipNextEvent;
    public final IntentFilter filter;

    /**
     * Must be declared before handler, because field initializers run in text order and handler is
     * built from this callback.
     */
    public final WeakHandler.Callback handlerCallback = this::handleMessage;

    public final WeakHandler handler = new WeakHandler(handlerCallback);
    /**
     * Last class seen; 0 is also what readCurrentType gives when reading fails.
     */
    public int currentType = 0;
    /**
     * When true, register posts a refresh so that a change made while unregistered is still
     * reported.
     */
    public boolean notifyOnRegister;

    public ConnectivityReceiver(Context context, TypeListener listener) {
        this.context = context;
        this.listener = listener;
        this.connectivityReader = new ConnectivityReader(context);
        // Starts from the live class, so the first notification needs a real change.
        this.currentType = readCurrentType();
        this.notifyOnRegister = true;

        this.filter = new IntentFilter();
        // Only connectivity-change broadcasts reach onReceive through this filter.
        this.filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    }

    public static int getNetworkClass(int type, int subtype) {
        return classifyNetwork(type, subtype);
    }

    public final int readCurrentType() {
        try {
            // Any exception while reading or classifying falls back to class 0, the same class
            // classifyNetwork gives unknown types.
            ConnectivityReceiver.NetworkState networkState = connectivityReader.readNetworkState();
            int classification = networkState.getClassification();
            return classification;
        } catch (Exception e) {
            return 0;
        }
    }

    public final void handleChange() {
        // Messages queued before unregister are dropped once registered is false.
        if (!registered) {
            return;
        }
        // The sticky broadcast delivered on registration is ignored once
        if (skipNextEvent) {
            skipNextEvent = false;
            return;
        }
        notifyIfChanged();
    }

    public final void refreshType() {
        // Unlike handleChange, this path never consumes skipNextEvent.
        if (!registered) {
            return;
        }
        notifyIfChanged();
    }

    public int getCurrentType() {
        return currentType;
    }

    public void register() {
        if (registered) {
            return;
        }
        if (notifyOnRegister) {
            // The message is handled only when the handler gets to it, and refreshType returns
            // early if registered is false at that point.
            handler.sendEmptyMessage(1);
        }
        Intent intent = ReceiverUtils.registerReceiver(context, ConnectivityReceiver.this, filter);
        // A non-null result arms skipNextEvent, so the next message with what 0 is ignored.
        skipNextEvent = (intent != null);
        registered = true;
    }

    public void unregister() {
        if (!registered) {
            return;
        }
        // registered is cleared after the receiver is removed, so any later message becomes a
        // no-op.
        ReceiverUtils.unregisterReceiver(context, this);
        registered = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // No work happens inside onReceive itself; what 0 selects handleChange on the handler.
        handler.sendEmptyMessage(0);
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                handleChange();
                break;
            case 1:
                refreshType();
                break;
            // Any other message code is ignored.
            default:

        }
    }

    public final void notifyIfChanged() {
        int newType = readCurrentType();
        // An unchanged class is not reported. For example, moving between two type-1 networks
        // keeps class 2, so nothing fires.
        if (currentType == newType) {
            return;
        }
        // currentType is updated before the callback, so a listener that calls getCurrentType sees
        // the new class.
        currentType = newType;
        listener.onTypeChanged(newType);
    }

    /**
     * True only for classes 3, 4 and 5. classifyNetwork gives these to type-0 subtypes, and gives
     * 5 to type 6 as well.
     */
    public static boolean isTransitional(int networkClass) {

        switch (networkClass) {
            case 3:
            case 4:
            case 5:
                return true;
            default:
                break;
        }

        return false;
    }

    // Maps a ConnectivityManager network type and subtype to this receiver's network class
    public static int classifyNetwork(int type, int subtype) {
        // For example, type 0 with subtype 13 gives 5, type 0 with subtype 16 falls through to 0,
        // type 1 gives 2, and type 9 gives 1.
        switch (type) {
            default:
                return 0;
            case 0:
                switch (subtype) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        return 3;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        return 4;
                    case 13:
                        return 5;
                }
                // Unlisted subtypes of type 0 end here with class 0.
                return 0;
            case 9:
                return 1;
            case 1:
                return 2;

            case 6:
                return 5;
            case 7:
                return 7;
        }
    }


    /**
     * Called from notifyIfChanged with the new class, after currentType already holds it.
     */
    public interface TypeListener {

        void onTypeChanged(int connectivityType);
    }

    public static class ConnectivityReader {

        public final ConnectivityManager connectivityManager;

        public ConnectivityReader(Context context) {
            // "connectivity" is the system service name for ConnectivityManager.
            this.connectivityManager = ((ConnectivityManager) context.getSystemService("connectivity"));
        }

        public ConnectivityReceiver.NetworkState readNetworkState() {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            ConnectivityReceiver.NetworkState networkState;
            int type;
            int subtype;
            // With no active network the state is marked disconnected with type and subtype -1,
            // which getClassification maps to 6 before classifyNetwork is consulted.
            if (networkInfo == null) {
                type = -1;
                subtype = -1;
                networkState = new ConnectivityReceiver.NetworkState(false, type, subtype);
            } else {
                // Any active network is recorded as connected, whatever NetworkInfo reports about
                // its own connection state.
                type = networkInfo.getType();
                subtype = networkInfo.getSubtype();

                networkState = new ConnectivityReceiver.NetworkState(true, type, subtype);
                return networkState;
            }
            return networkState;
        }
    }

    public static class NetworkState {

        public final boolean connected;
        public final int type;
        public final int subtype;

        public NetworkState(boolean connected, int type, int subtype) {
            this.connected = connected;
            this.type = type;
            this.subtype = subtype;
        }

        /**
         * Returns 6 only when no active network was found; classifyNetwork never returns 6, so
         * this value is unambiguous.
         */
        public int getClassification() {
            // 6 stands for no active network
            if (!isConnected()) {
                return 6;
            }
            int type = getType();
            int subtype = getSubtype();

            return ConnectivityReceiver.getNetworkClass(type, subtype);
        }

        public int getSubtype() {
            return subtype;
        }

        public int getType() {
            return type;
        }

        public boolean isConnected() {
            return connected;
        }
    }
}
