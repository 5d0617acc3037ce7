/*
 * Wraps the answer's "settings" object; there is no setter, so only Gson or direct field access
 * fills it.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_SortConfigs {

    @SerializedName("settings")
    @Expose
    public Obj_Settings settings;

    public Obj_Settings getSettings() {
        return settings;
    }
}
