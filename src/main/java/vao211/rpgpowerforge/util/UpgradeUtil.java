/*
 * Upgrades equipment by one level using fixed values instead of rolled ones. The level is kept in
 * dungeon_difficulty's ItemScaling data and the bonuses come from that mod's loot_scaling
 * patterns. An orb upgrade needs an orb exactly one level above the item. A merge upgrade takes
 * two identical items at the same level of 5 or more and produces one level higher. Both paths
 * copy the first stack, remove its old scaling and call scaleDeterministic. That method picks the
 * slot group and pattern kind for the item. applyDeterministicModifiers then turns each pattern's
 * offset plus value times level into attribute modifiers and records the new level.
 */
package vao211.rpgpowerforge.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.dungeon_difficulty.DungeonDifficulty;
import net.dungeon_difficulty.config.Config;
import net.dungeon_difficulty.logic.ItemScaling;
import net.dungeon_difficulty.logic.MathHelper;
import net.dungeon_difficulty.logic.PatternMatching;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1819;
import net.minecraft.class_1831;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

import org.apache.commons.lang3.mutable.MutableDouble;

/**
 * Utility class to upgrade equipment using Upgrade Power Orb.
 * Implements deterministic scaling (removes randomness).
 */
public class UpgradeUtil {

    public static boolean isUpgradeableEquipment(class_1799 stack) {
        // Null and empty stacks are never upgradeable. Only the four item class checks below count
        // as equipment.
        if (stack == null || stack.method_7960()) return false;
        return stack.method_7909() instanceof class_1831
                || stack.method_7909() instanceof class_1811
                || stack.method_7909() instanceof class_1738
                || stack.method_7909() instanceof class_1819;
    }

    public static boolean canUpgrade(class_1799 equipment, int orbLevel) {
        if (!isUpgradeableEquipment(equipment)) return false;
        if (orbLevel <= 0) return false;
        // The orb must be exactly one level above the item. For example, an orb of level 3 needs
        // an item at level 2, and an unscaled item at factor 0 takes only an orb of level 1.
        int currentLevel = ItemScaling.getScaleFactor(equipment);
        return currentLevel == orbLevel - 1;
    }

    public static class_1799 performUpgrade(class_1799 equipment, int orbLevel) {
        if (!canUpgrade(equipment, orbLevel)) return class_1799.field_8037;
        
        // Works on a single-item copy, so the input stack is untouched until the player takes the
        // result.
        class_1799 upgradedStack = equipment.method_7972();
        upgradedStack.method_7939(1);

        // The old scaling is removed first so the new level is built from the base modifiers
        // instead of being stacked on the previous boost.
        if (ItemScaling.isScaled(upgradedStack)) {
            ItemScaling.removeScaling(upgradedStack);
        }

        scaleDeterministic(upgradedStack, orbLevel);
        return upgradedStack;
    }

    private static void scaleDeterministic(class_1799 itemStack, int level) {
        // Only positive levels apply. Each branch builds pattern data for the item and hands the
        // matched modifiers and the resolved level to applyDeterministicModifiers.
        if (level <= 0) return;

        class_6880<class_1792> itemEntry = itemStack.method_41409();
        String rarity = itemStack.method_7932().toString();
        // A fixed id "none" is passed for the loot table, so every upgrade is matched against the
        // same id.
        class_2960 lootTableId = class_2960.method_60656("none");
        Config.Rewards scaling = DungeonDifficulty.config.value.loot_scaling;

        if (itemStack.method_7909() instanceof class_1831 || itemStack.method_7909() instanceof class_1811) {
            PatternMatching.ItemData itemData = new PatternMatching.ItemData(PatternMatching.ItemKind.WEAPONS, lootTableId, itemEntry, rarity);
            PatternMatching.ItemScaleResult result = PatternMatching.getItemScaleResult(itemData, scaling, level);
            boolean hasHandModifiers = false;
            class_9285 attributes = getBaseAttributeModifiers(itemStack);
            if (attributes != null) {
                // Weapons keep their modifiers in the field_49219 group if any base modifier
                // already uses it. Otherwise they use field_49217.
                hasHandModifiers = attributes.comp_2393().stream()
                        .anyMatch(modifier -> modifier.comp_2397() == class_9274.field_49219);
            }
            applyDeterministicModifiers(List.of(hasHandModifiers ? class_9274.field_49219 : class_9274.field_49217), itemStack, result.modifiers(), result.level());
        } else if (itemStack.method_7909() instanceof class_1738 armor) {
            PatternMatching.ItemData itemData = new PatternMatching.ItemData(PatternMatching.ItemKind.ARMOR, lootTableId, itemEntry, rarity);
            PatternMatching.ItemScaleResult result = PatternMatching.getItemScaleResult(itemData, scaling, level);
            applyDeterministicModifiers(List.of(class_9274.method_59524(armor.method_7685())), itemStack, result.modifiers(), result.level());
        } else if (itemStack.method_7909() instanceof class_1819) {
            // class_1819 items are matched with the ARMOR pattern kind, but their modifiers go
            // into the field_49219 group.
            PatternMatching.ItemData itemData = new PatternMatching.ItemData(PatternMatching.ItemKind.ARMOR, lootTableId, itemEntry, rarity);
            PatternMatching.ItemScaleResult result = PatternMatching.getItemScaleResult(itemData, scaling, level);
            applyDeterministicModifiers(List.of(class_9274.field_49219), itemStack, result.modifiers(), result.level());
        }
    }

    private static class_9285 getBaseAttributeModifiers(class_1799 itemStack) {
        // Looks for modifiers in a fallback order: the stack's own component, then the item's
        // default from method_7844, then the item's component map. Only if the last of these is
        // null is the stack's value read with class_9285.field_49326 as default. Callers use the
        // result without a null check.
        class_9285 attributesComponents = itemStack.method_57824(class_9334.field_49636);

        if (attributesComponents == null || attributesComponents.comp_2393().isEmpty()) {
            attributesComponents = itemStack.method_7909().method_7844();
            if (attributesComponents == null || attributesComponents.comp_2393().isEmpty()) {
                attributesComponents = itemStack.method_7909().method_57347().method_57829(class_9334.field_49636);
            }
            if (attributesComponents == null) {
                attributesComponents = itemStack.method_57825(class_9334.field_49636, class_9285.field_49326);
            }
        }

        return attributesComponents;
    }

    private record ModifierSummary(float add, float multiplyBase) {
        public ModifierSummary add(float value) { return new ModifierSummary(this.add + value, this.multiplyBase); }
        public ModifierSummary multiplyBase(float value) { return new ModifierSummary(this.add, this.multiplyBase + value); }
        public boolean isEmpty() { return this.add == 0.0F && this.multiplyBase == 0.0F; }
        /**
         * For example, base 6 with add 2 and multiplyBase 0.1 gives (6 + 2) × 1.1 = 8.8.
         */
        public float apply(float value) { return (value + this.add) * (1.0F + this.multiplyBase); }
    }

    private static double getBaseAttributeValue(class_9285 component, class_9274 slot, class_6880<class_1320> givenAttribute) {
        MutableDouble mutableValue = new MutableDouble(0.0);
        // Sums only modifiers of the field_6328 operation on this attribute in the given slot
        // group. That is the same operation used for the modifiers written later.
        component.method_60618(slot, (attribute, modifier) -> {
            if (attribute.equals(givenAttribute) && modifier.comp_2450() == class_1322.class_1323.field_6328) {
                mutableValue.add(modifier.comp_2449());
            }
        });
        return mutableValue.doubleValue();
    }

    private static void applyDeterministicModifiers(List<class_9274> slots, class_1799 itemStack, List<Config.AttributeModifier> modifiers, int level) {
        // With no matched modifiers or a non-positive level, the stack is left unchanged and is
        // not marked as scaled.
        if (modifiers.isEmpty()|| level <= 0) return;

        Config config = DungeonDifficulty.config.value;
        Double roundingUnit = config.meta != null ? config.meta.rounding_unit : null;
        // Additive mode applies only when meta exists and merge_item_modifiers is false. When meta
        // is null, the code replaces values and does no rounding.
        boolean useAdditiveModifiers = config.meta != null && !config.meta.merge_item_modifiers;

        class_9285 attributesComponents = getBaseAttributeModifiers(itemStack);
        LinkedHashMap<String, ModifierSummary> summary = new LinkedHashMap<>();
        
        for (Config.AttributeModifier modifier : modifiers) {
            // Config entries sharing an attribute key are combined. For example, ADDITION entries
            // of 1 and 2 sum to add 3. Other operations leave the summary as it was.
            ModifierSummary element = summary.getOrDefault(modifier.attribute, new ModifierSummary(0.0F, 0.0F));
            // The value is fixed instead of rolled. For example, offset 0.5, value 1 and level 3
            // give 3.5.
            float deterministicValue = modifier.offset + (modifier.value * level);
            element = switch (modifier.operation) {
                case ADDITION -> element.add(deterministicValue);
                case MULTIPLY_BASE -> element.multiplyBase(deterministicValue);
                default -> element;
            };
            // An all-zero summary is never stored, so that key is skipped entirely.
            if (!element.isEmpty()) summary.put(modifier.attribute, element);
        }

        Map<class_9274, Map<class_6880<class_1320>, Double>> results = new LinkedHashMap<>();
        for (class_9274 slot : slots) {
            results.put(slot, new LinkedHashMap<>());
            for (Map.Entry<String, ModifierSummary> attributeBoost : summary.entrySet()) {
                String attributePattern = attributeBoost.getKey();
                // First treats the key as an exact registered attribute id. If that lookup fails,
                // the key is used as a pattern.
                var exactMatch = Optional.ofNullable(class_2960.method_12829(attributePattern)).flatMap(class_7923.field_41190::method_55841);
                List<class_6880<class_1320>> affectedAttributes;

                if (exactMatch.isPresent()) {
                    affectedAttributes = List.of(exactMatch.get());
                } else {
                    // No exact attribute id: treat the key as a regex over the item's own attributes
                    ArrayList<class_6880<class_1320>> matchedList = new ArrayList<>();
                    attributesComponents.method_60618(slot, (candidate, candidateModifier) -> {
                        // Only attributes the item already has in this slot group can match the
                        // pattern, and each is added once even if several modifiers share it.
                        if (candidate.method_40230().isPresent() && PatternMatching.regexMatches(candidate.method_40230().get().method_29177().toString(), attributePattern) && !matchedList.contains(candidate)) {
                            matchedList.add(candidate);
                        }
                    });
                    affectedAttributes = matchedList;
                }

                for (class_6880<class_1320> attribute : affectedAttributes) {
                    double baseValue = getBaseAttributeValue(attributesComponents, slot, attribute);
                    if (useAdditiveModifiers) {
                        // In additive mode only the difference is stored. For example, base 6
                        // boosted to 8.8 stores 2.8, and a boost that rounds to 0 is dropped.
                        double boostedValue = attributeBoost.getValue().apply((float) baseValue);
                        double boostAmount = boostedValue - baseValue;
                        if (roundingUnit != null && roundingUnit > 0.0) boostAmount = MathHelper.round(boostAmount, roundingUnit);
                        if (boostAmount != 0) results.get(slot).put(attribute, boostAmount);
                    } else {
                        // In replace mode the full boosted value is stored, even when it is 0.
                        double value = attributeBoost.getValue().apply((float) baseValue);
                        if (roundingUnit != null && roundingUnit > 0.0) value = MathHelper.round(value, roundingUnit);
                        results.get(slot).put(attribute, value);
                    }
                }
            }
        }

        class_9285.class_9286 newAttributeComponent = class_9285.method_57480();
        for (class_9274 slot : slots) {
            Map<class_6880<class_1320>, Double> slotResults = results.computeIfAbsent(slot, k -> new LinkedHashMap<>());
            // Copies each existing modifier in this group. In replace mode, a field_6328 modifier
            // on a boosted attribute keeps its id but takes the new value. That attribute is then
            // removed from slotResults so it is not added a second time below.
            attributesComponents.method_60618(slot, (existingAttribute, existingModifier) -> {
                Double resultValue = slotResults.get(existingAttribute);
                boolean replacing = !useAdditiveModifiers && resultValue != null && existingModifier.comp_2450() == class_1322.class_1323.field_6328;
                if (replacing) {
                    newAttributeComponent.method_57487(existingAttribute, new class_1322(existingModifier.comp_2447(), resultValue, class_1322.class_1323.field_6328), slot);
                    slotResults.remove(existingAttribute);
                } else {
                    newAttributeComponent.method_57487(existingAttribute, existingModifier, slot);
                }
            });
            // Every boost still left over is written as a new modifier with id
            // dungeon_difficulty:power_boost_<slot name>. This includes all boosts in additive
            // mode and, in replace mode, attributes that had no field_6328 modifier.
            for (Map.Entry<class_6880<class_1320>, Double> entry : slotResults.entrySet()) {
                class_2960 id = class_2960.method_60655("dungeon_difficulty", "power_boost_" + slot.method_15434());
                newAttributeComponent.method_57487(entry.getKey(), new class_1322(id, entry.getValue(), class_1322.class_1323.field_6328), slot);
            }
        }

        // The rebuilt component replaces the stack's modifiers. The stored level is what
        // canUpgrade and canMergeUpgrade read on the next upgrade.
        itemStack.method_57379(class_9334.field_49636, newAttributeComponent.method_57486());
        ItemScaling.markAsScaled(itemStack, level);
    }

    public static boolean canMergeUpgrade(class_1799 first, class_1799 second) {
        if (!isUpgradeableEquipment(first) || !isUpgradeableEquipment(second)) return false;
        // Both stacks must be the same item, not just two pieces of equipment.
        if (!first.method_31574(second.method_7909())) return false;

        int level1 = ItemScaling.getScaleFactor(first);
        int level2 = ItemScaling.getScaleFactor(second);
        // Merging starts at level 5 and requires equal levels. For example, 5 and 5 gives 6, while
        // 4 and 4 or 5 and 6 are rejected.
        return level1 >= 5 && level1 == level2;
    }

    public static class_1799 performMergeUpgrade(class_1799 first, class_1799 second) {
        if (!canMergeUpgrade(first, second)) return class_1799.field_8037;
        
        // The new level is one above the first stack's level, and the result is built only from
        // the first stack's copy.
        int nextLevel = ItemScaling.getScaleFactor(first) + 1;
        class_1799 upgradedStack = first.method_7972();
        upgradedStack.method_7939(1);
        
        if (ItemScaling.isScaled(upgradedStack)) ItemScaling.removeScaling(upgradedStack);
        scaleDeterministic(upgradedStack, nextLevel);
        
        return upgradedStack;
    }
}
