/*
 * Client-side screen for the upgrade power table's menu. The background step draws the GUI texture
 * from its top-left texel over the rectangle given by the inherited position and size fields.
 * Rendering runs the inherited render first and then method_2380, using the same context and mouse
 * position.
 */
package vao211.rpgpowerforge.client.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

import vao211.rpgpowerforge.registry.ModRegistry;
import vao211.rpgpowerforge.screen.UpgradePowerTableScreenHandler;

@Environment(EnvType.CLIENT)
public class UpgradePowerTableScreen extends class_465<UpgradePowerTableScreenHandler> {
    /**
     * The id sits in the mod's namespace. The screen test expects it to read
     * rpgpowerforge:textures/gui/upgrade_power_table.png and expects that file to be on the
     * classpath.
     */
    private static final class_2960 TEXTURE =
            class_2960.method_60655(ModRegistry.MOD_ID, "textures/gui/upgrade_power_table.png");

    public UpgradePowerTableScreen(UpgradePowerTableScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // The whole background, with its top-left corner at the screen's x and y.
        context.method_25302(TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // This call comes after the inherited render, so anything it draws lands on top of what
        // that render drew.
        this.method_2380(context, mouseX, mouseY);
    }
}
