// WorldGuard stand-in.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.managers.RegionManager;

import java.util.Collection;
import java.util.HashMap;

import org.bukkit.World;

public class RegionContainer extends HashMap<World, RegionManager> {

    public Collection<RegionManager> getLoaded() {
        return values();
    }
}
