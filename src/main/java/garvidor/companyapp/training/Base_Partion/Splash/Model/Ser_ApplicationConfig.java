/*
 * Gson target for the application config reply: a status code, a message, an API URL and a list of
 * Obj_Configs, exposed only through getters.
 */
package garvidor.companyapp.training.Base_Partion.Splash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_ApplicationConfig {

    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("api_url")
    @Expose
    public String apiUrl;
    /**
     * This is null, not empty, when the JSON has no configs key, so callers must check it before
     * iterating.
     */
    @SerializedName("configs")
    @Expose
    public List<Obj_Configs> configs;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public List<Obj_Configs> getConfigs() {
        return configs;
    }
}
