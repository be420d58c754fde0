/*
 * Plugin entry point that decides whether a player may use a bow where they stand, by checking the
 * WorldGuard regions at their location against a configured list of denied region ids, with a
 * per-player bypass. onEnable creates the config, the WorldGuard handle and the bypass list before
 * it registers the listener and command, which read them back through the getters.
 */
package it.caltavia.antibow;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;

import it.caltavia.antibow.commands.AntiBowCommand;
import it.caltavia.antibow.files.CustomYaml;
import it.caltavia.antibow.listeners.AntiBowListener;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class AntiBow extends JavaPlugin {

    private CustomYaml configuration;
    private WorldGuardPlugin worldGuardPlugin;

    /**
     * Players who toggled bypass with the command. The list is held in memory only and shared by
     * reference through getBypass, so the command edits it in place.
     */
    private List<Player> bypass;

    @Override
    public void onEnable() {
        configuration = new CustomYaml("config", this);
        worldGuardPlugin = WorldGuardPlugin.inst();
        bypass = new ArrayList<>();

        Bukkit.getPluginManager().registerEvents(new AntiBowListener(this), this);

        getCommand("antibow").setExecutor(new AntiBowCommand(this));
    }

    public boolean canUseBow(Player player) {
        // Bypassing players skip the region lookup entirely.
        if(bypass.contains(player))
            return true;

        // The list is re-read on every call, so edits and reloads apply to the next bow use.
        List<String> denyRegions = configuration.getConfiguration().getStringList("denied_regions");

        Location location = player.getLocation();
        // Example: a player standing in regions spawn and arena with denied_regions [arena] gets
        // false. Outside any region the set is empty, so the result is true.
        ApplicableRegionSet regionSet = worldGuardPlugin.getRegionManager(location.getWorld()).getApplicableRegions(location);

        // Bows are denied if any region at the player's location is on the denied list
        return regionSet.getRegions().stream().noneMatch(rg -> denyRegions.contains(rg.getId()));
    }

    public boolean exists(String regionName) {
        // Searches the region managers of every loaded world, so a name found in any world counts,
        // whatever world the sender is in.
        return worldGuardPlugin.getRegionContainer().getLoaded().stream().anyMatch(manager -> manager.hasRegion(regionName));
    }

    public CustomYaml getConfiguration() {
        return configuration;
    }

    public WorldGuardPlugin getWorldGuardPlugin() {
        return worldGuardPlugin;
    }

    public List<Player> getBypass() {
        return bypass;
    }
}
