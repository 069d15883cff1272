// Stand-in for Fabric Loader's start: reads fabric.mod.json and runs the mod's entrypoints for one side.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1299;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2477;
import net.minecraft.class_5134;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Launcher {
    private static final Logger LOGGER = LoggerFactory.getLogger("Fabric Loader");
    private static JsonObject mod;

    // Argument: client (the default), server or datagen.
    public static void main(String[] args) {
        start(args.length > 0 ? args[0] : "client");
    }

    // Runs the main entrypoints once per JVM, then those of the side.
    @SuppressWarnings("unchecked")
    public static synchronized FabricDataGenerator start(String side) {
        if (mod == null) {
            mod = read("fabric.mod.json", JsonObject.class);
            // Loading these classes registers the vanilla content.
            Objects.hash(class_5134.field_23721, class_2246.field_10124, class_1802.field_8162, class_1299.field_6051);
            String id = mod.get("id").getAsString();
            LOGGER.info("Loading mod {} {}", id, mod.get("version").getAsString());
            class_2477.method_10517().translations.putAll(read("assets/" + id + "/lang/en_us.json", Map.class));
            run("main", ModInitializer.class, ModInitializer::onInitialize);
        }
        FabricDataGenerator generator = new FabricDataGenerator();
        switch (side) {
            case "client" -> run("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
            case "datagen" -> {
                run("fabric-datagen", DataGeneratorEntrypoint.class, entry -> entry.onInitializeDataGenerator(generator));
                generator.packs.forEach(pack -> LOGGER.info("Data pack created with {} providers", pack.providers.size()));
            }
            // Fabric Loader would run DedicatedServerModInitializer entrypoints for this side, but
            // this stub runs none.
            case "server" -> { }
            default -> throw new IllegalArgumentException("Unknown side: " + side);
        }
        return generator;
    }

    private static <T> void run(String key, Class<T> type, Consumer<T> call) {
        // If the key is absent, getAsJsonArray returns null and this loop throws, whereas Fabric
        // Loader just runs nothing.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            LOGGER.info("Running {} entrypoint {}", key, name.getAsString());
            try {
                // Each name must be a class with a no-argument constructor. Fabric Loader also
                // accepts Class::field and Class::method forms.
                call.accept(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static <T> T read(String resource, Class<T> type) {
        return new Gson().fromJson(new InputStreamReader(Objects.requireNonNull(
                Launcher.class.getClassLoader().getResourceAsStream(resource), resource), StandardCharsets.UTF_8), type);
    }
}
