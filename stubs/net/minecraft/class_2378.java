// Stand-in for Minecraft's Registry: ids to entries, and each value's entry.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final Map<class_2960, class_6880<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880<T>> byValue = new IdentityHashMap<>();

    /**
     * A repeated id or value overwrites here, where the real registry throws.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        class_6880<V> entry = new class_6880<>(new class_5321<>(id), value);
        registry.byId.put(id, entry);
        registry.byValue.put(value, entry);
        return value;
    }

    public Optional<class_6880<T>> method_55841(class_2960 id) {
        return Optional.ofNullable(byId.get(id));
    }

    public T method_10223(class_2960 id) {
        return method_55841(id).map(class_6880::comp_349).orElse(null);
    }

    public class_6880<T> method_47983(T value) {
        return byValue.get(value);
    }
}
