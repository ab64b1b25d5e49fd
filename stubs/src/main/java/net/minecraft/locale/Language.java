// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

// Stand-in: one instance; the FML stand-in registers each loaded mod's en_us.json into it.
public class Language {
    private static final Pattern UNSUPPORTED_FORMAT = Pattern.compile("%(\\d+\\$)?[\\d.]*[df]");
    private static final Language INSTANCE = new Language();
    private final Map<String, String> entries = new ConcurrentHashMap<>();

    private Language() {
    }

    /**
     * Returns the same instance throughout, filled only by register; Minecraft replaces it when a
     * language loads.
     */
    public static Language getInstance() {
        return INSTANCE;
    }

    public static void register(Map<String, String> entries) {
        INSTANCE.entries.putAll(entries);
    }

    public static void loadFromJson(InputStream stream, BiConsumer<String, String> output) {
        JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                .forEach(e -> output.accept(e.getKey(),
                        UNSUPPORTED_FORMAT.matcher(e.getValue().getAsString()).replaceAll("%$1s")));
    }

    public String getOrDefault(String key) {
        return entries.getOrDefault(key, key);
    }
}
