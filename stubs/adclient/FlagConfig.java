// Stand-in for the ad SDK's flag configuration: one static instance, whose store gives each flag's
// value, its default unless set.
package adclient;

import com.google.android.gms.internal.ads.rj;

import java.util.HashMap;
import java.util.Map;

public final class FlagConfig {
    public static final FlagConfig instance = new FlagConfig();
    public final Store store = new Store();

    public static final class Store {
        private final Map<rj, Object> values = new HashMap<>();

        public Object get(rj flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
        }

        public void set(rj flag, Object value) {
            values.put(flag, value);
        }
    }
}
