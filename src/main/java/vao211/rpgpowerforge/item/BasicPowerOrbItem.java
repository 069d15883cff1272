/*
 * Orb item that appends translated tooltip lines after those from the superclass: a colored
 * description, a method_43473 separator, then a drop heading and one line each for common and boss
 * drops, each with its own formatting.
 */
package vao211.rpgpowerforge.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class BasicPowerOrbItem extends class_1792 {

    public BasicPowerOrbItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Calling super first keeps the base lines on top; the add calls below append in the order
        // written.
        super.method_7851(stack, context, tooltip, type);

        tooltip.add(class_2561.method_43471("item.rpgpowerforge.basic_power_orb.tooltip")
                .method_27692(class_124.field_1064));

        tooltip.add(class_2561.method_43473());

        // The heading takes two formats through method_27695, while each detail line takes one
        // format through method_27692.
        tooltip.add(class_2561.method_43471("item.rpgpowerforge.basic_power_orb.drop_title")
                .method_27695(class_124.field_1065, class_124.field_1067));
        tooltip.add(class_2561.method_43471("item.rpgpowerforge.basic_power_orb.drop_common")
                .method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.rpgpowerforge.basic_power_orb.drop_boss")
                .method_27692(class_124.field_1061));
    }
}
