// Stand-in for Minecraft's World: side, random, block states by position and spawned entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public class_1937(boolean isClient, class_5819 random) {
        field_9236 = isClient;
        field_9229 = random;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    // ServerWorld's iterateEntities; here every world keeps what was spawned in it.
    public Iterable<class_1297> method_27909() {
        return entities;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        return true;
    }
}
