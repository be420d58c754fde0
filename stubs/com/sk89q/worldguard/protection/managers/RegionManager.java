// WorldGuard stand-in.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.HashMap;
import java.util.stream.Collectors;

import org.bukkit.Location;

public class RegionManager extends HashMap<String, ProtectedRegion> {

    public void addRegion(ProtectedRegion region) {
        put(region.getId(), region);
    }

    public boolean hasRegion(String id) {
        return containsKey(id.toLowerCase());
    }

    public ApplicableRegionSet getApplicableRegions(Location location) {
        return values().stream().filter(rg -> rg.contains(location)).collect(Collectors.toCollection(ApplicableRegionSet::new));
    }
}
