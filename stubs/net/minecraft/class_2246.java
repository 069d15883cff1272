// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air");
    /**
     * A plain block, unlike the real table.
     */
    public static final class_2248 field_16329 = register("smithing_table");

    private static class_2248 register(String id) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id),
                new class_2248(new class_4970.class_2251()));
    }
}
