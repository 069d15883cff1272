// Replacement for the Dungeon Difficulty mod's main class: holds the config in force.
package net.dungeon_difficulty;

import net.dungeon_difficulty.config.Config;

public class DungeonDifficulty {
    public static final ConfigHolder config = new ConfigHolder();

    public static class ConfigHolder {
        public Config value = new Config();
    }
}
