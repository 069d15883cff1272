/*
 * Upgrade orb item that carries a fixed level; the registry creates five of them with levels 1 to
 * 5, and the tooltip inserts that level and the one below it into two translated lines.
 */
package vao211.rpgpowerforge.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class UpgradePowerOrbItem extends class_1792 {
    /**
     * Set once in the constructor and never changed; getOrbLevel exposes it to callers.
     */
    private final int orbLevel;

    public UpgradePowerOrbItem(class_1792.class_1793 settings, int orbLevel) {
        super(settings);
        this.orbLevel = orbLevel;
    }

    public int getOrbLevel() {
        return orbLevel;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its contents.
        return true;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);

        tooltip.add(class_2561.method_43469(
                "item.rpgpowerforge.upgrade_power_orb.tooltip",
                orbLevel
        ).method_27692(class_124.field_1065));

        // The argument is orbLevel - 1, so a level 3 orb shows 2 here and a level 1 orb shows 0.
        tooltip.add(class_2561.method_43469(
                "item.rpgpowerforge.upgrade_power_orb.requirement",
                orbLevel - 1
        ).method_27692(class_124.field_1080));
    }
}
