// Bukkit stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.PluginManager;

public class Bukkit {

    private static PluginManager pluginManager = new PluginManager();
    private static Map<String, World> worlds = new HashMap<>();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static World getWorld(String name) {
        // Any name makes a world here; Bukkit returns null for unknown names.
        return worlds.computeIfAbsent(name, n -> new World());
    }
}
