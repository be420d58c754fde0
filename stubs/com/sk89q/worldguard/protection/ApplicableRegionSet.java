// WorldGuard stand-in.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.HashSet;

public class ApplicableRegionSet extends HashSet<ProtectedRegion> {

    public ApplicableRegionSet getRegions() {
        return this;
    }
}
