package garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryFa;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of the Persian dictionary: a word and its senses as JSON (a list of Example).
 */
@Entity(tableName = "dictionary")
public class DictionaryFa {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "word")
    public String word = "";

    @ColumnInfo(name = "def")
    public String def;

    @NonNull
    public String getWord() {
        return word;
    }

    public void setWord(@NonNull String word) {
        this.word = word;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }
}
