/*
 * Keeps a list of polling configs and a selected type, and publishes the config that matches that
 * type through a BehaviorSubject. Callers add configs first and then call setType. setType stores
 * the type, finds the first config whose getType equals it and emits that config, so a new
 * subscriber to getConfigObservable receives the latest emitted config straight away.
 * getCurrentConfig repeats the same lookup on demand, so it also sees configs added after setType.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PollingConfigStore {
    public final BehaviorSubject<PollingConfig> configSubject;
    public final List<PollingConfig> configs = new ArrayList<>();
    public String type;

    static {
        new Companion(null);
    }

    public final void addConfig(PollingConfig config) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        this.configs.add(config);
    }

    public final Observable<PollingConfig> getConfigObservable() {
        // hide() exposes only the Observable side, so callers cannot push values into the subject.
        return this.configSubject.hide();
    }

    public final PollingConfig getCurrentConfig() {
        Object obj;
        Iterator it = this.configs.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // Returns the first config whose type matches, or null when none matches or no
                // type has been set.
                if (Intrinsics.areEqual(((PollingConfig) obj).getType(), this.type)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (PollingConfig) obj;
    }

    public final void clearConfigs() {
        this.configs.clear();
    }

    /**
     * A type with no matching config is still stored but emits nothing, so the subject keeps its
     * previous value. clearConfigs does not reset that value either.
     */
    public final synchronized void setType(String type2) {
        Intrinsics.checkParameterIsNotNull(type2, "type");
        this.type = type2;
        Iterator<PollingConfig> it = this.configs.iterator();
        PollingConfig valueToEmit;
        while (true) {
            if (!it.hasNext()) {
                valueToEmit = null;
                break;
            }
            valueToEmit = it.next();
            if (Intrinsics.areEqual(valueToEmit.getType(), type2)) {
                break;
            }
        }
        if (valueToEmit != null) {
            this.configSubject.onNext(valueToEmit);
        }
    }

    public PollingConfigStore() {
        BehaviorSubject<PollingConfig> create = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorSubject.create<PollingConfig>()");
        this.configSubject = create;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
