// Stand-in for Minecraft's EntityAttribute: known only by its registry entry.
package net.minecraft;

public class class_1320 {
}
