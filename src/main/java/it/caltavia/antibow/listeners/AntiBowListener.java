/*
 * Blocks bow interactions in denied regions and tells the player why. The region and bypass
 * decision is left to the plugin's canUseBow.
 */
package it.caltavia.antibow.listeners;

import it.caltavia.antibow.AntiBow;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class AntiBowListener implements Listener {

    private AntiBow instance;

    public AntiBowListener(AntiBow instance) {
        this.instance = instance;
    }

    @EventHandler
    public void on(PlayerInteractEvent event) {

        Player player = event.getPlayer();
        ItemStack itemStack = event.getItem();

        // Only interactions holding a bow are checked; an empty hand gives a null item and returns
        // here.
        if(itemStack == null || itemStack.getType() == null || !itemStack.getType().equals(Material.BOW)) return;

        if(!instance.canUseBow(player)) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', instance.getConfiguration().getConfiguration().getString("deny-bow")));
            // Cancelling the interact event blocks the interaction; the deny-bow message is read
            // from the config at the time of the event.
            event.setCancelled(true);
        }
    }
}
