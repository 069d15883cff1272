// Stand-in for Minecraft's DamageSource: the mod only hands it on.
package net.minecraft;

public class class_1282 {
}
