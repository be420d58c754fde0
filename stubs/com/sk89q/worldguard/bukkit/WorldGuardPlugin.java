// WorldGuard stand-in.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.managers.RegionManager;

import org.bukkit.World;

public class WorldGuardPlugin {

    private static WorldGuardPlugin instance = new WorldGuardPlugin();

    private RegionContainer regionContainer = new RegionContainer();

    public static WorldGuardPlugin inst() {
        return instance;
    }

    public RegionManager getRegionManager(World world) {
        // Never null here, unlike WorldGuard, which gives null when regions are disabled for a
        // world.
        return regionContainer.computeIfAbsent(world, w -> new RegionManager());
    }

    public RegionContainer getRegionContainer() {
        return regionContainer;
    }
}
