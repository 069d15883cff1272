// Stand-in for Minecraft's ItemStack: an item, a count, and its own components over the item's.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0, new HashMap<>());
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item, int count) {
        this(item.method_8389(), count, new HashMap<>());
    }

    private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = components;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    /**
     * Reads only the item's cap; the real stack honours its own max-size component.
     */
    public int method_7914() {
        return method_7909().maxCount;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count, new HashMap<>(components));
    }

    public class_1799 method_7971(int amount) {
        class_1799 part = method_7972();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public class_6880<class_1792> method_41409() {
        return class_7923.field_41178.method_47983(method_7909());
    }

    /**
     * Always common in this stub; the real stack reads its rarity component.
     */
    public class_1814 method_7932() {
        return class_1814.field_8906;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.components.equals(b.components);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return components.containsKey(type) ? (T) components.get(type) : method_7909().method_57347().method_57829(type);
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value == null ? fallback : value;
    }

    public <T> T method_57379(class_9331<? super T> type, T value) {
        @SuppressWarnings("unchecked")
        T previous = (T) method_57824(type);
        components.put(type, value);
        return previous;
    }

    // Drops the stack's own value, so the item's default shows again.
    public <T> T method_57381(class_9331<? extends T> type) {
        // In the real stack, removing also hides the item's default, so the getter then gives
        // null.
        T previous = method_57824(type);
        components.remove(type);
        return previous;
    }
}
