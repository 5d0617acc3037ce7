/*
 * Wraps the JSON array under "ss" as a list of En, although the field is named en while its
 * accessors are getSs and setSs; it stays null when the key is absent.
 */
package garvidor.companyapp.training.Base_Partion.dictionary.Model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ens {

    @SerializedName("ss")
    @Expose
    public List<En> en = null ;

    public List<En> getSs () {
        return en ;
    }

    public void setSs ( List<En> en ) {
        this.en = en ;
    }

    @Override
    public String toString () {
        return "Ens{" +
                "en=" + en +
                '}' ;
    }
}
