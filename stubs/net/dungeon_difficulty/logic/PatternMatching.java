// Replacement for Dungeon Difficulty's PatternMatching: picks the loot-scaling rules for an item.
package net.dungeon_difficulty.logic;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.dungeon_difficulty.config.Config;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public class PatternMatching {
    public enum ItemKind {
        WEAPONS,
        ARMOR
    }

    public record ItemData(ItemKind kind, class_2960 lootTableId, class_6880<class_1792> itemEntry, String rarity) {
    }

    public record ItemScaleResult(List<Config.AttributeModifier> modifiers, int level) {
    }

    // Modifiers of the rules of the item's kind that match its id.
    public static ItemScaleResult getItemScaleResult(ItemData item, Config.Rewards rewards, int level) {
        String itemId = item.itemEntry().method_40230().get().method_29177().toString();
        List<Config.AttributeModifier> modifiers = new ArrayList<>();
        for (Config.ItemModifier rule : item.kind() == ItemKind.WEAPONS ? rewards.weapons : rewards.armor) {
            if (rule.item_id_regex == null || regexMatches(itemId, rule.item_id_regex)) {
                modifiers.addAll(rule.attributes);
            }
        }
        return new ItemScaleResult(modifiers, level);
    }

    public static boolean regexMatches(String subject, String pattern) {
        return Pattern.compile(pattern).matcher(subject).find();
    }
}
