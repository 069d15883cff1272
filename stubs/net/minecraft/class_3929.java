// Stand-in for Minecraft's HandledScreens: the screen provider registered for each menu type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    // As on the open packet: a client-side handler and its screen; none without a provider.
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void open(class_3917<?> type, int syncId, class_1661 inventory, class_2561 title) {
        class_3930 provider = PROVIDERS.get(type);
        if (provider != null) {
            class_310.method_1551().field_1755 = provider.create(type.factory.create(syncId, inventory), inventory, title);
        }
    }

    @FunctionalInterface
    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 inventory, class_2561 title);
    }
}
