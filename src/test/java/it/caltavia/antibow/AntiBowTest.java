package it.caltavia.antibow;

import static org.junit.Assert.*;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class AntiBowTest {

    private static Path config = Paths.get("plugins/AntiBow/config.yml");
    private static ByteArrayOutputStream out = new ByteArrayOutputStream();
    private static AntiBow plugin = new AntiBow();
    private static CommandSender admin = new CommandSender("admin", "antibow.admin");
    /**
     * alice stands at 5,5,5 inside arena; holding the bypass permission does not spare her until
     * she runs bypass.
     */
    private static Player alice = new Player("alice", at("arena", 5), "antibow.bypass");

    @BeforeClass
    public static void enable() throws Exception {
        // With the old file gone, onEnable writes a fresh default config for the first test to
        // read.
        Files.deleteIfExists(config);
        plugin.onEnable();
        // Set after onEnable, so only later messages are captured; the stub CommandSender prints
        // every message here.
        System.setOut(new PrintStream(out));
        // Each region is the cube from 0 to 9 on every axis, in the world of the same name.
        for(String id : new String[]{"arena", "pit"})
            WorldGuardPlugin.inst().getRegionManager(Bukkit.getWorld(id)).addRegion(new ProtectedRegion(id, at(id, 0), at(id, 9)));
    }

    private static Location at(String world, double xyz) {
        return new Location(Bukkit.getWorld(world), xyz, xyz, xyz);
    }

    private static String run(CommandSender sender, String... args) {
        out.reset();
        plugin.getCommand("antibow").execute(sender, "antibow", args);
        return out.toString();
    }

    private static boolean denied(Player player) {
        PlayerInteractEvent event = new PlayerInteractEvent(player, new ItemStack(Material.BOW));
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void enableWritesDefaultConfigAndAnswersHelpByPermission() throws Exception {
        assertTrue(Files.readAllLines(config).contains("denied_regions: []"));
        assertFalse(run(alice).contains("/antibow list"));
        assertTrue(run(new CommandSender("helper", "antibow.help"), "what").contains("/antibow list"));
        assertTrue(run(alice, "list").contains("No permission"));
    }

    @Test
    public void regionsOfAnyWorldAreAddedListedRemovedAndReloaded() throws Exception {
        // nowhere exists in no world; arena and pit, though in different worlds, are both
        // accepted.
        assertTrue(run(admin, "addregion", "nowhere").contains("No such"));
        run(admin, "addregion", "arena");
        run(admin, "addregion", "pit");
        assertTrue(run(admin, "list").endsWith(": arena pit \n"));
        // Mixed case still removes arena, and the change is saved to the file at once.
        run(admin, "removeregion", "Arena");
        assertTrue(Files.readAllLines(config).contains("denied_regions: [pit]"));
        // Restoring the bundled default on disk and then reloading must empty the list, so reload
        // has to reread the file.
        Files.write(config, Files.readAllBytes(Paths.get("src/main/resources/config.yml")));
        run(admin, "reload");
        assertTrue(run(admin, "list").endsWith(": \n"));
    }

    @Test
    public void bowIsDeniedInDeniedRegionsUnlessBypassed() {
        run(admin, "addregion", "Arena");
        assertTrue(denied(alice) && out.toString().contains("No bow"));
        // bob at 10,10,10 lies outside the 0 to 9 cube, so his bow use goes through.
        assertFalse(denied(new Player("bob", at("arena", 10))));
        assertTrue(run(alice, "bypass").contains("enabled") && !denied(alice));
        run(alice, "bypass");
        run(admin, "removeregion", "arena");
    }
}
