// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends LinkedHashMap<String, Object> {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration configuration = new YamlConfiguration();
        try(Reader reader = Files.newBufferedReader(file.toPath())) {
            configuration.putAll(new Yaml().load(reader));
        } catch(IOException e) {
            // Bukkit logs this and returns an empty configuration instead of throwing.
            throw new UncheckedIOException(e);
        }
        return configuration;
    }

    public String getString(String path) {
        return (String) get(path);
    }

    public List<String> getStringList(String path) {
        // A missing key throws here, where Bukkit returns an empty list.
        return new ArrayList<>((List<String>) get(path));
    }

    public void set(String path, Object value) {
        put(path, value);
    }

    public void save(File file) throws IOException {
        try(Writer writer = Files.newBufferedWriter(file.toPath())) {
            new Yaml().dump(new LinkedHashMap<>(this), writer);
        }
    }
}
