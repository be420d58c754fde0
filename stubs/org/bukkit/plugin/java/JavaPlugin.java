// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    private Map<String, Command> commands = new HashMap<>();

    public abstract void onEnable();

    public File getDataFolder() {
        return new File("plugins", (String) description.get("name"));
    }

    public Command getCommand(String name) {
        return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
    }

    public void saveResource(String path, boolean replace) {
        File file = new File(getDataFolder(), path);
        file.getParentFile().mkdirs();
        try(InputStream resource = getClass().getResourceAsStream("/" + path)) {
            // replace is ignored: an existing file makes Files.copy throw, where Bukkit logs a
            // warning and keeps the file.
            Files.copy(resource, file.toPath());
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
