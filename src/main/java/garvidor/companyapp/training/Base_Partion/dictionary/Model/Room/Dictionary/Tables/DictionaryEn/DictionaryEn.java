/*
 * Room entity for one row of the english_dictionary table: the word is the primary key stored in
 * column ci_word, next to an English definition and a word-forms string, and the DAO
 * implementation reads and writes rows only through these getters and setters.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.Tables.DictionaryEn;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "english_dictionary")
public class DictionaryEn {



    /**
     * Primary key: an insert fails on a duplicate word, and update and delete find the row by this
     * value alone.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "ci_word")
    public String word  ;

    @ColumnInfo(name = "english_definition")
    public String def  ;

    @ColumnInfo(name = "word_forms")
    public String wordForms  ;

    public String getWordForms() {
        return wordForms;
    }

    public void setWordForms(String wordForms) {
        this.wordForms = wordForms;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }




}
