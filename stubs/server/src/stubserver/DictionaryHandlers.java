// Stand-in REST server: the dictionary database that the settings' dictionary_link points at
// (/files/dictionary.db), built from the seed word list stubs/server/dictionary-words.json with the
// tables the app's Room DAOs read (english_dictionary, dictionary).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;

class DictionaryHandlers {

    /** Writes files/dictionary.db anew from the word list (SQLite, user_version 1 as Room expects). */
    static void build(Path baseDir) {
        Path words = baseDir.resolve("dictionary-words.json");
        Path db = baseDir.resolve("files").resolve("dictionary.db");
        try {
            Files.createDirectories(db.getParent());
            Files.deleteIfExists(db);
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(words), StandardCharsets.UTF_8)).getAsJsonObject();
            try (Connection c = new org.sqlite.JDBC().connect("jdbc:sqlite:" + db, new java.util.Properties())) {
                try (Statement st = c.createStatement()) {
                    st.execute("CREATE TABLE `english_dictionary` (`ci_word` TEXT NOT NULL, `english_definition` TEXT, `word_forms` TEXT, PRIMARY KEY(`ci_word`))");
                    st.execute("CREATE TABLE `dictionary` (`word` TEXT NOT NULL, `def` TEXT, PRIMARY KEY(`word`))");
                    st.execute("PRAGMA user_version = 1");
                }
                try (PreparedStatement fa = c.prepareStatement("INSERT INTO dictionary(word, def) VALUES (?, ?)");
                     PreparedStatement en = c.prepareStatement("INSERT INTO english_dictionary(ci_word, english_definition, word_forms) VALUES (?, ?, ?)")) {
                    for (JsonElement e : seed.getAsJsonArray("persian")) {
                        JsonObject w = e.getAsJsonObject();
                        fa.setString(1, w.get("word").getAsString());
                        fa.setString(2, w.get("def").toString());
                        fa.executeUpdate();
                    }
                    for (JsonElement e : seed.getAsJsonArray("english")) {
                        JsonObject w = e.getAsJsonObject();
                        en.setString(1, w.get("word").getAsString());
                        en.setString(2, w.get("def").toString());
                        en.setString(3, w.has("forms") ? w.get("forms").getAsString() : null);
                        en.executeUpdate();
                    }
                }
            }
        } catch (IOException | java.sql.SQLException e) {
            throw new IllegalStateException("dictionary database could not be built", e);
        }
    }
}
