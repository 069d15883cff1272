// Replacement for Dungeon Difficulty's Config: the loot-scaling rules, with defaults in code.
package net.dungeon_difficulty.config;

import java.util.List;

public class Config {
    public Meta meta = new Meta();
    public Rewards loot_scaling = new Rewards();

    public static class Meta {
        public Double rounding_unit = 0.5;
        // False: the increase alone is added as a modifier.
        public boolean merge_item_modifiers = true;
    }

    public static class Rewards {
        public List<ItemModifier> weapons = List.of(new ItemModifier(null,
                new AttributeModifier("minecraft:generic.attack_damage", Operation.MULTIPLY_BASE, 0.1F)));
        public List<ItemModifier> armor = List.of(new ItemModifier(null,
                new AttributeModifier("minecraft:generic.armor", Operation.ADDITION, 1)));
    }

    // Items whose id matches the regex (all when null) get these modifiers.
    public static class ItemModifier {
        public String item_id_regex;
        public List<AttributeModifier> attributes;

        public ItemModifier(String item_id_regex, AttributeModifier... attributes) {
            this.item_id_regex = item_id_regex;
            this.attributes = List.of(attributes);
        }
    }

    // attribute: an id, or a regex over the item's attribute ids.
    public static class AttributeModifier {
        public String attribute;
        public Operation operation;
        public float value;
        public float offset;

        public AttributeModifier(String attribute, Operation operation, float value) {
            this.attribute = attribute;
            this.operation = operation;
            this.value = value;
        }
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}
