// WorldGuard stand-in.
package com.sk89q.worldguard.protection.regions;

import org.bukkit.Location;

public class ProtectedRegion {

    private String id;
    private Location corner, opposite;

    public ProtectedRegion(String id, Location corner, Location opposite) {
        this.id = id.toLowerCase();
        this.corner = corner;
        this.opposite = opposite;
    }

    public String getId() {
        return id;
    }

    public boolean contains(Location location) {
        return between(location.getX(), corner.getX(), opposite.getX())
                && between(location.getY(), corner.getY(), opposite.getY())
                && between(location.getZ(), corner.getZ(), opposite.getZ());
    }

    private static boolean between(double value, double a, double b) {
        // Compares exact doubles, so 9.5 falls outside a region ending at 9; WorldGuard's cuboids
        // include that whole block.
        return (value - a) * (value - b) <= 0;
    }
}
