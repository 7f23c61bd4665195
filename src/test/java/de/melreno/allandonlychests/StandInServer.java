package de.melreno.allandonlychests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.ServerConsole;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.class_8646;

/**
 * The one stand-in server of a test class: it points the config folder at the class's temporary
 * folder (optionally writing a config first), then starts the mod through its entrypoints.
 */
final class StandInServer {
    final ServerConsole host;
    final Path configFile;

    StandInServer(Path configDir, String configJson) throws Exception {
        System.setProperty("standin.configDir", configDir.toString());
        configFile = configDir.resolve("allandonlychests.json");
        if (configJson != null) {
            Files.writeString(configFile, configJson);
        }
        host = new ServerConsole();
    }

    /**
     * Runs the host actions and returns every line they printed: what players and the console
     * received, the host's [use]/[break]/[kill] results and the mod's log.
     */
    List<String> run(String... actions) {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(buffer, true, StandardCharsets.UTF_8);
        System.setOut(capture);
        System.setErr(capture);
        try {
            for (String action : actions) {
                host.run(action);
            }
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return buffer.toString(StandardCharsets.UTF_8).lines().toList();
    }

    JsonObject savedConfig() throws IOException {
        return JsonParser.parseString(Files.readString(configFile)).getAsJsonObject();
    }

    Set<String> savedList(String key) throws IOException {
        Set<String> values = new TreeSet<>();
        savedConfig().getAsJsonArray(key).forEach(value -> values.add(value.getAsString()));
        return values;
    }

    /**
     * The sidebar as the current player sees it.
     */
    List<String> sidebar() {
        return host.player().getLines(class_8646.field_45157);
    }

    /**
     * Fails unless the expected lines occur in the output in this order (other lines may come
     * between them).
     */
    static void assertLines(List<String> output, String... expected) {
        int from = 0;
        for (String line : expected) {
            int found = output.subList(from, output.size()).indexOf(line);
            if (found < 0) {
                fail("missing \"" + line + "\" in order, output was:\n" + String.join("\n", output));
            }
            from += found + 1;
        }
    }

    static void assertNoLine(List<String> output, String unexpected) {
        assertEquals(0, output.stream().filter(unexpected::equals).count(), () -> "unexpected \"" + unexpected + "\" in:\n" + String.join("\n", output));
    }
}
