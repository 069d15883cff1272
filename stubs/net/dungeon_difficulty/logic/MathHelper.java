// Replacement for Dungeon Difficulty's MathHelper.
package net.dungeon_difficulty.logic;

public class MathHelper {
    public static double round(double value, double unit) {
        return Math.round(value / unit) * unit;
    }
}
