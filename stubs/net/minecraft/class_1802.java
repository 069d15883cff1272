// Stand-in for Minecraft's Items: the vanilla items that the upgrade jobs are tried on.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    /**
     * Unlike the real items, none of these gets a max damage, so none wears out.
     */
    public static final class_1792 field_8802 = register("diamond_sword", new class_1831(new class_1792.class_1793()
            .method_7889(1).method_57348(class_9285.method_57480()
                    .method_57487(class_5134.field_23721, modifier("base_attack_damage", 6), class_9274.field_49217)
                    .method_57487(class_5134.field_23723, modifier("base_attack_speed", -2.4), class_9274.field_49217)
                    .method_57486())));
    /**
     * A plain ranged weapon in this stub; the real bow is its own subclass.
     */
    public static final class_1792 field_8102 = register("bow", new class_1811(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8523 = register("iron_chestplate", new class_1738(class_1304.field_6174,
            new class_1792.class_1793().method_7889(1).method_57348(class_9285.method_57480()
                    .method_57487(class_5134.field_23724, modifier("armor.chestplate", 6), class_9274.field_49222)
                    .method_57486())));
    public static final class_1792 field_8255 = register("shield", new class_1819(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793()));

    private static class_1322 modifier(String id, double value) {
        return new class_1322(class_2960.method_60656(id), value, class_1322.class_1323.field_6328);
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
    }
}
