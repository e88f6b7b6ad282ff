package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PollingConfigStore {
    public final wu1<PollingConfig> configSubject;
    public final List<PollingConfig> configs = new ArrayList<>();
    public String type;

    static {
        new Companion(null);
    }

    public final void addConfig(PollingConfig config) {
        fy1.b(config, "config");
        this.configs.add(config);
    }

    public final jp1<PollingConfig> getConfigObservable() {
        return this.configSubject.f();
    }

    public final PollingConfig getCurrentConfig() {
        Object obj;
        Iterator it = this.configs.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (fy1.a((Object) ((PollingConfig) obj).getType(), (Object) this.type)) {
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

    public final synchronized void setType(String type2) {
        fy1.b(type2, "type");
        this.type = type2;
        Iterator<PollingConfig> it = this.configs.iterator();
        PollingConfig valueToEmit;
        while (true) {
            if (!it.hasNext()) {
                valueToEmit = null;
                break;
            }
            valueToEmit = it.next();
            if (fy1.a((Object) valueToEmit.getType(), (Object) type2)) {
                break;
            }
        }
        if (valueToEmit != null) {
            this.configSubject.b(valueToEmit);
        }
    }

    public PollingConfigStore() {
        wu1<PollingConfig> create = wu1.o();
        fy1.a(create, "BehaviorSubject.create<PollingConfig>()");
        this.configSubject = create;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(cy1 marker) {
            this();
        }
    }
}
