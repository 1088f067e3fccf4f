package app.base;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AttributionStore {
    public static final AttributionStore INSTANCE = null;
    public static final c.a.q1.e_2<Attributes> store = new c.a.q1.f_2(c.a.q1.i.b_2.a);

    public static final class Attributes {
        public final Map<String, String> map;
        public final Status status;

        public Attributes(Map<String, String> map, Status status) {
            g.o.b.d_2.e(map, "map");
            g.o.b.d_2.e(status, "status");
            this.map = map;
            this.status = status;
        }

        public Attributes(Map map, Status status, int i) {
            this((i & 1) != 0 ? new LinkedHashMap() : null, status);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Attributes)) {
                return false;
            }
            Attributes attributes = (Attributes) obj;
            if (!g.o.b.d_2.a(this.map, attributes.map)) {
                return false;
            }
            if (!g.o.b.d_2.a(this.status, attributes.status)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Map<String, String> map2 = this.map;
            int i = 0;
            int hashCode = (map2 != null ? map2.hashCode() : 0) * 31;
            Status status2 = this.status;
            if (status2 != null) {
                i = status2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Attributes(map=");
            builder.append(this.map);
            builder.append(", status=");
            builder.append(this.status);
            builder.append(")");
            return builder.toString();
        }
    }

    public static abstract class Status {

        public static final class NonOrganic extends Status {
            public static final NonOrganic instance = new NonOrganic();

            public NonOrganic() {
                super(null);
            }

            @Override
            public String toString() {
                return "Non Organic";
            }
        }

        public static final class Organic extends Status {
            public static final Organic instance = new Organic();

            public Organic() {
                super(null);
            }

            @Override
            public String toString() {
                return "Organic";
            }
        }

        public Status(g.o.b.b_2 marker) {
        }
    }

    public static final void setAttributes(Attributes attributes) {
        g.o.b.d_2.e(attributes, "attributes");
        c.a.q1.f_2 stateFlow = (c.a.q1.f_2) store;
        int version;
        c.a.q1.h_2[] slots;
        updated: {
            synchronized (stateFlow) {
                if (!g.o.b.d_2.a(stateFlow._state, attributes)) {
                    stateFlow._state = attributes;
                    version = stateFlow.a_4;
                    if ((version & 1) == 0) {
                        version++;
                        stateFlow.a_4 = version;
                        slots = stateFlow.b_4;
                        break updated;
                    }
                    // another thread is already notifying collectors
                    version += 2;
                    stateFlow.a_4 = version;
                }
                return;
            }
        }
        while (true) {
            for (c.a.q1.h_2 slot : slots) {
                if (slot != null) {
                    while (true) {
                        Object obj = slot._state;
                        if (obj == null) {
                            break;
                        }
                        c.a.a.n pending = c.a.q1.g_2.b;
                        if (obj == pending) {
                            break;
                        }
                        c.a.a.n none = c.a.q1.g_2.a;
                        if (obj == none) {
                            if (c.a.q1.h_2.a.compareAndSet(slot, obj, pending)) {
                                break;
                            }
                        } else if (c.a.q1.h_2.a.compareAndSet(slot, obj, none)) {
                            ((c.a.g_2) obj).b(g.k.a);
                            break;
                        }
                    }
                }
            }
            synchronized (stateFlow) {
                int current = stateFlow.a_4;
                if (current == version) {
                    version++;
                    stateFlow.a_4 = version;
                    return;
                }
                slots = stateFlow.b_4;
                version = current;
            }
        }
    }

    public static final Status toStatus(String str) {
        g.o.b.d_2.e(str, "$this$toStatus");
        if (b.d.a.e.a.s(str, "Organic", true)) {
            return Status.Organic.instance;
        }
        return Status.NonOrganic.instance;
    }
}
