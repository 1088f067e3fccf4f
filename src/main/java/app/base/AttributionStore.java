/*
 * Holds the latest install attribution in a Kotlin state flow: a map of attribution fields plus an
 * Organic or Non Organic status. Writers build an Attributes value and pass it to setAttributes,
 * which replaces the flow's value, so collectors see each new value in turn. toStatus maps a
 * status text onto one of the two shared Status instances, which is how callers are expected to
 * obtain a Status.
 */
package app.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AttributionStore {
    public static final AttributionStore INSTANCE = null;
    /**
     * Starts at null, so readers must treat null as attribution not yet known until the first
     * setAttributes call.
     */
    public static final MutableStateFlow<Attributes> store = StateFlowKt.MutableStateFlow(null);

    public static final class Attributes {
        public final Map<String, String> map;
        public final Status status;

        public Attributes(Map<String, String> map, Status status) {
            Intrinsics.checkNotNullParameter(map, "map");
            Intrinsics.checkNotNullParameter(status, "status");
            this.map = map;
            this.status = status;
        }

        /**
         * Defaulting constructor: when bit 0 of i is set, the map argument is ignored and an empty
         * LinkedHashMap is used, so callers pass null and 1 to get an empty map. With the bit
         * clear the map becomes null, which the main constructor rejects.
         */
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
            // Map equality is by content, so two values with the same keys and texts compare
            // equal.
            if (!Intrinsics.areEqual(this.map, attributes.map)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, attributes.status)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Map<String, String> map2 = this.map;
            int i = 0;
            // Combines as 31 times the map hash plus the status hash, matching equals, which
            // compares the same two fields; a null field counts as 0.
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

    /**
     * Status has exactly two shared instances; since neither subclass overrides equals, Attributes
     * compare status by identity, which holds when callers use the instance fields as toStatus
     * does.
     */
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

        public Status(DefaultConstructorMarker marker) {
        }
    }

    public static final void setAttributes(Attributes attributes) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        store.setValue(attributes);
    }

    public static final Status toStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "$this$toStatus");
        // The compare ignores case, so "organic" and "ORGANIC" give Organic; any other text, such
        // as "Non-organic", gives NonOrganic.
        if (StringsKt.equals(str, "Organic", true)) {
            return Status.Organic.instance;
        }
        return Status.NonOrganic.instance;
    }
}
