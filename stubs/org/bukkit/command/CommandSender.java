// Bukkit stand-in.
package org.bukkit.command;

import java.util.Arrays;
import java.util.List;

public class CommandSender {

    private String name;
    private List<String> permissions;

    public CommandSender(String name, String... permissions) {
        this.name = name;
        this.permissions = Arrays.asList(permissions);
    }

    public boolean hasPermission(String permission) {
        // Only listed names count; Bukkit also grants by op status and plugin.yml defaults.
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
