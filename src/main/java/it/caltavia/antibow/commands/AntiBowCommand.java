/*
 * Handles the /antibow subcommands that toggle a player's bypass and that list, add, remove or
 * reload the denied region ids kept in the plugin's YAML config. onCommand branches first on the
 * argument count and then on the first argument. Before acting, it checks the subcommand's own
 * permission or antibow.admin. Region edits go through the plugin's exists check, then write the
 * updated list back and save the file. Most replies come from configured message keys, and a few
 * are fixed text.
 */
package it.caltavia.antibow.commands;

import it.caltavia.antibow.AntiBow;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class AntiBowCommand implements CommandExecutor {

    private AntiBow instance;

    public AntiBowCommand(AntiBow instance) {
        this.instance = instance;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Captured once per command; the message keys below are read from this object.
        YamlConfiguration configuration = instance.getConfiguration().getConfiguration();

        // A bare /antibow shows the help.
        if(args.length == 0) {
            sendHelp(sender);
            return true;
        }

        // Single-word subcommands. Reload, bypass or list with extra arguments fall through to the
        // help in the outer else branch, and addregion or removeregion without a name land here
        // and also get the help.
        if(args.length == 1) {
            if(args[0].equalsIgnoreCase("reload")) {

                // Each permission check accepts either the subcommand's own node or antibow.admin.
                if(!sender.hasPermission("antibow.reload") && !sender.hasPermission("antibow.admin")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configuration.getString("no-permission")));
                    return true;
                }

                instance.getConfiguration().reload();
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configuration.getString("reload-success")));
                return true;
            } else if (args[0].equalsIgnoreCase("bypass")) {

                // Bypass is tied to a Player object, so the console is refused before the
                // permission is even checked.
                if(!(sender instanceof Player)) {
                    sender.sendMessage("§cCommand cannot be executed from console");
                    return true;
                }

                if(!sender.hasPermission("antibow.bypass") && !sender.hasPermission("antibow.admin")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configuration.getString("no-permission")));
                    return true;
                }

                Player player = (Player) sender;

                // Toggles membership, so a second use removes the player again.
                if(!instance.getBypass().contains(player))
                    instance.getBypass().add(player);
                else
                    instance.getBypass().remove(player);

                // The %status% placeholder is replaced before the colour codes are translated, so
                // the &a or &c inserted here is converted along with the rest of the message. The
                // status is read back from the list after the toggle.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configuration.getString("bypass-toggled").replaceAll("%status%", (instance.getBypass().contains(sender) ? "&aenabled" : "&cdisabled"))));
                return true;

            } else if (args[0].equalsIgnoreCase("list")) {

                if(!sender.hasPermission("antibow.list") && !sender.hasPermission("antibow.admin")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configuration.getString("no-permission")));
                    return true;
                }

                // Builds a space-separated line with a trailing space; an empty list prints just
                // the prefix.
                String regions = "";

                for(String region : instance.getConfiguration().getConfiguration().getStringList("denied_regions"))
                    regions += region + " ";

                sender.sendMessage("§aRegions: " + regions);

                return true;

            } else {
                sendHelp(sender);
                return true;
            }
        } else {

            // Two or more arguments. Only args[1] is used as the region name, and any further
            // words are ignored.
            if(args[0].equalsIgnoreCase("addregion")) {

                if(!sender.hasPermission("antibow.addregion") && !sender.hasPermission("antibow.admin")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configuration.getString("no-permission")));
                    return true;
                }

                // Names are lowercased before the lookup and before storing, so the stored list
                // holds lowercase ids.
                String regionName = args[1].toLowerCase();

                if(instance.exists(regionName)) {
                    // Getting the list, changing it and setting it back is what updates the
                    // config, which is then saved to disk.
                    List<String> deniedRegions = configuration.getStringList("denied_regions");

                    // Duplicates are skipped, but the list is still saved and region-added is
                    // still sent when the name was already present.
                    if(!deniedRegions.contains(regionName))
                        deniedRegions.add(regionName);

                    instance.getConfiguration().getConfiguration().set("denied_regions", deniedRegions);
                    instance.getConfiguration().save();

                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configuration.getString("region-added")));
                } else sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configuration.getString("region-not-existing")));

            } else if (args[0].equalsIgnoreCase("removeregion")) {

                if(!sender.hasPermission("antibow.removeregion") && !sender.hasPermission("antibow.admin")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configuration.getString("no-permission")));
                    return true;
                }

                String regionName = args[1].toLowerCase();

                // The exists check comes first, so only names of currently loaded regions can be
                // removed.
                if(instance.exists(regionName)) {
                    List<String> deniedRegions = configuration.getStringList("denied_regions");

                    // Only an actual removal saves the file; otherwise region-not-added is sent.
                    if(deniedRegions.contains(regionName)) {
                        deniedRegions.remove(regionName);

                        instance.getConfiguration().getConfiguration().set("denied_regions", deniedRegions);
                        instance.getConfiguration().save();

                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configuration.getString("region-removed")));
                    }
                    else
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configuration.getString("region-not-added")));
                } else sender.sendMessage(ChatColor.translateAlternateColorCodes('&', configuration.getString("region-not-existing")));

            } else {
                sendHelp(sender);
                return true;
            }
        }

        // Both region subcommands reach this shared return after replying.
        return true;
    }

    /**
     * Senders without antibow.help or antibow.admin get only the header and version block; others
     * get the full command list.
     */
    private void sendHelp(CommandSender sender) {
        if(!sender.hasPermission("antibow.help") && !sender.hasPermission("antibow.admin"))
            sender.sendMessage("§8§l§m------------------------------------\n" +
                    "§9§l                 AntiBow v1.0\n"+
                    "§8§l§m------------------------------------\n" +
                    "§cVersion §7§ 1.0\n" +
                    "§8§l§m------------------------------------\n");
        else
            sender.sendMessage("§8§l§m------------------------------------\n" +
                    "§9§l                 AntiBow v1.0\n"+
                    "§8§l§m------------------------------------\n" +
                    "§c/antibow bypass §7§ Enables AntiBow bypass\n" +
                    "§c/antibow list §7§ Lists denied regions\n" +
                    "§c/antibow addregion <region_name> §7§ Adds the region to denied ones\n" +
                    "§c/antibow removeregion <region_name> §7§ Removes the region from denied ones\n" +
                    "§c/antibow reload §7§ Reload the config file\n" +
                    "§8§l§m------------------------------------\n");
    }
}
