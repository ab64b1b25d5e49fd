// Stand-in for NeoForge/FML 21.1: written from the mod's calls.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.RegistryAccess;
import net.minecraft.locale.Language;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;

/** Stand-in loader: does at start-up what FML does for the mods on the class path. */
public final class ModLoader {
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    private static boolean loaded;

    private ModLoader() {
    }

    public static synchronized void load(Dist dist) {
        if (loaded) {
            return;
        }
        loaded = true;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
                loadRoot(toml, loader, dist);
            }
        } catch (IOException | ReflectiveOperationException | URISyntaxException e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
        // Only the client-setup and menu-screen events are posted, and only on the client, whereas
        // FML also fires common setup and registration events on the mod buses on both sides.
        if (dist.isClient()) {
            postEvent(new FMLClientSetupEvent());
            postEvent(new RegisterMenuScreensEvent());
        }
        CreativeModeTabs.tryRebuildTabContents(FeatureFlags.DEFAULT_FLAGS, true, RegistryAccess.EMPTY);
    }

    private static void loadRoot(URL toml, ClassLoader loader, Dist dist)
            throws IOException, ReflectiveOperationException, URISyntaxException {
        List<String> modIds = new ArrayList<>();
        String section = "";
        try (InputStream in = toml.openStream()) {
            // A line scan, not the TOML parser FML uses: only a modId written with double quotes
            // on one line, after a bare [[mods]] header, is found.
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R")) {
                line = line.trim();
                if (line.startsWith("[")) {
                    section = line;
                } else if (section.equals("[[mods]]") && line.matches("modId\\s*=\\s*\"[^\"]+\".*")) {
                    modIds.add(line.substring(line.indexOf('"') + 1, line.indexOf('"', line.indexOf('"') + 1)));
                }
            }
        }
        Map<String, Class<?>> modClasses = new HashMap<>();
        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : classNames(toml)) {
            Class<?> type = Class.forName(name, false, loader);
            if (type.isAnnotationPresent(Mod.class)) {
                modClasses.put(type.getAnnotation(Mod.class).value(), type);
            }
            if (type.isAnnotationPresent(EventBusSubscriber.class)) {
                subscribers.add(type);
            }
        }
        for (String modId : modIds) {
            IEventBus modBus = BusBuilder.builder().build();
            MOD_BUSES.put(modId, modBus);
            try (InputStream lang = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
                if (lang != null) {
                    Map<String, String> entries = new HashMap<>();
                    Language.loadFromJson(lang, entries::put);
                    Language.register(entries);
                }
            }
            Class<?> modClass = modClasses.get(modId);
            if (modClass != null) {
                try {
                    // Only an IEventBus argument or no argument is tried here, while FML's Java
                    // mod containers also accept constructors taking ModContainer or Dist.
                    modClass.getDeclaredConstructor(IEventBus.class).newInstance(modBus);
                } catch (NoSuchMethodException e) {
                    modClass.getDeclaredConstructor().newInstance();
                }
            }
            for (Class<?> subscriber : subscribers) {
                EventBusSubscriber info = subscriber.getAnnotation(EventBusSubscriber.class);
                boolean ours = info.modid().isEmpty() ? modId.equals(modIds.get(0)) : info.modid().equals(modId);
                if (ours && Arrays.asList(info.value()).contains(dist)) {
                    (info.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
                }
            }
        }
    }

    // The classes under the class-path root (directory or jar) that holds the mods.toml.
    private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
        FileSystem jar = null;
        Path root;
        if (toml.getProtocol().equals("jar")) {
            jar = FileSystems.newFileSystem(Path.of(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI()));
            root = jar.getPath("/");
        } else {
            root = Path.of(toml.toURI()).getParent().getParent();
        }
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(path -> root.relativize(path).toString())
                    .filter(name -> name.endsWith(".class") && !name.endsWith("module-info.class"))
                    .map(name -> name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'))
                    .toList();
        } finally {
            if (jar != null) {
                jar.close();
            }
        }
    }

    public static <T extends Event & IModBusEvent> T postEvent(T event) {
        for (IEventBus bus : MOD_BUSES.values()) {
            bus.post(event);
        }
        return event;
    }
}
