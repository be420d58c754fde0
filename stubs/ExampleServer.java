// Stands in for a Minecraft server with WorldGuard: enables AntiBow, plays lines from standard input:
// region <id> <world> <x1> <y1> <z1> <x2> <y2> <z2> | join <player> <world> <x> <y> <z> [permission...]
// <player|console> /antibow [args...] | <player> use <BOW|ARROW|hand>
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import it.caltavia.antibow.AntiBow;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ExampleServer {

    public static void main(String[] args) {
        AntiBow plugin = new AntiBow();
        plugin.onEnable();
        Map<String, CommandSender> senders = new HashMap<>();
        senders.put("console", new CommandSender("console", "antibow.admin"));
        Scanner input = new Scanner(System.in);

        while(input.hasNextLine()) {
            String[] words = input.nextLine().split(" ");
            if(words[0].equals("region"))
                WorldGuardPlugin.inst().getRegionManager(Bukkit.getWorld(words[2])).addRegion(new ProtectedRegion(words[1], at(words, 3), at(words, 6)));
            else if(words[0].equals("join"))
                senders.put(words[1], new Player(words[1], at(words, 3), Arrays.copyOfRange(words, 6, words.length)));
            else if(words[1].equals("/antibow"))
                plugin.getCommand("antibow").execute(senders.get(words[0]), "antibow", Arrays.copyOfRange(words, 2, words.length));
            else {
                PlayerInteractEvent event = new PlayerInteractEvent((Player) senders.get(words[0]), words[2].equals("hand") ? null : new ItemStack(Material.valueOf(words[2])));
                Bukkit.getPluginManager().callEvent(event);
                System.out.println(words[0] + (event.isCancelled() ? " cannot use " : " uses ") + words[2]);
            }
        }
    }

    private static Location at(String[] words, int from) {
        return new Location(Bukkit.getWorld(words[2]), Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]), Double.parseDouble(words[from + 2]));
    }
}
