/*
 * Keeps one YAML file from the plugin's data folder in memory: the constructor first copies the
 * bundled resource of the same name there when the file is missing, then loads it, and save writes
 * the in-memory configuration back.
 */
package it.caltavia.antibow.files;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomYaml {

    private File file;
    private YamlConfiguration configuration;

    public CustomYaml(String name, JavaPlugin plugin) {
        file = new File(plugin.getDataFolder(), name + ".yml");

        if(!file.exists())
            plugin.saveResource(name + ".yml", false);

        reload();
    }

    public YamlConfiguration getConfiguration() {
        return configuration;
    }

    public void save() {
        try {
            configuration.save(file);
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reload() {
        // Replaces the object, so one fetched earlier through getConfiguration does not see later
        // reloads.
        configuration = YamlConfiguration.loadConfiguration(file);
    }
}
