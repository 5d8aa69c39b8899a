/*
 * Holds a YAML file's top-level keys in memory. The constructor loads any existing file, add
 * supplies defaults, save writes every key back in block style, and the getters read values as
 * text.
 */
package me.lanvotro.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;

public class Yaml {

	String path;
	/**
	 * Keeps key order when saving.
	 */
	Map<String, Object> values = new LinkedHashMap<String, Object>();

	public Yaml(String path) {
		this.path = path;
		if (new File(path).exists()) {
			try (InputStream in = new FileInputStream(path)) {
				Map<String, Object> loaded = new org.yaml.snakeyaml.Yaml().load(in);
				// An empty file loads as null.
				if (loaded != null) {
					values.putAll(loaded);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void add(String key, Object value) {
		// A loaded value is kept, so a default never overwrites an edited one.
		values.putIfAbsent(key, value);
	}

	public void save() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.write(Paths.get(path), new org.yaml.snakeyaml.Yaml(options).dump(values).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean getBoolean(String key) {
		// A missing key becomes "null" and so gives false; only "true", in any case, gives true.
		return Boolean.parseBoolean(String.valueOf(values.get(key)));
	}

	public String getString(String key) {
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}
}
