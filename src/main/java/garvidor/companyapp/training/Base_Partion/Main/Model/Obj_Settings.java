/*
 * Holds the settings payload that Gson parses: top-level string fields from server_url through
 * version_text, and a nested general object that repeats those keys and adds update, privacy, link
 * and wallet values. Gson matches fields by their @SerializedName keys. The accessors read and
 * write the public fields directly, with no checks or defaults.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Settings {

    @SerializedName("server_url")
    @Expose
    public String server_url;
    @SerializedName("file_url")
    @Expose
    public String file_url;
    @SerializedName("privacy")
    @Expose
    public String privacy;
    @SerializedName("new_app_url")
    @Expose
    public String new_app_url;
    @SerializedName("about_us")
    @Expose
    public String about_us;
    @SerializedName("version_app")
    @Expose
    public String version_app;
    @SerializedName("version_text")
    @Expose
    public String version_text;
    /**
     * Holds the nested JSON object. It stays null when the key is absent or set to JSON null.
     */
    @SerializedName("general")
    @Expose
    public Obj_general general;
    /**
     * None of the accessors substitute defaults, so callers see null for any string key the
     * payload left out.
     */
    public String getServer_url() {
        return server_url;
    }

    public void setServer_url(String server_url) {
        this.server_url = server_url;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getNew_app_url() {
        return new_app_url;
    }

    public void setNew_app_url(String new_app_url) {
        this.new_app_url = new_app_url;
    }

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getVersion_app() {
        return version_app;
    }

    public void setVersion_app(String version_app) {
        this.version_app = version_app;
    }

    public String getVersion_text() {
        return version_text;
    }

    public void setVersion_text(String version_text) {
        this.version_text = version_text;
    }

    public Obj_general getGeneral() {
        return general;
    }

    /**
     * Replaces the nested object reference; passing null clears it.
     */
    public void setGeneral(Obj_general general) {
        this.general = general;
    }

    /**
     * A non-static inner class, so any Obj_general built in Java code needs an enclosing
     * Obj_Settings instance, written as outer.new Obj_general().
     */
    public class Obj_general {

        /**
         * These keys share their names with the outer class, but each copy is filled only from the
         * key inside "general". The top-level value and the nested value can therefore differ.
         */
        @SerializedName("server_url")
        @Expose
        public String server_url;
        @SerializedName("file_url")
        @Expose
        public String file_url;
        @SerializedName("privacy")
        @Expose
        public String privacy;
        @SerializedName("new_app_url")
        @Expose
        public String new_app_url;
        @SerializedName("about_us")
        @Expose
        public String about_us;
        @SerializedName("version_app")
        @Expose
        public String version_app;
        @SerializedName("version_text")
        @Expose
        public String version_text;
        /**
         * A primitive int, so a missing key leaves 0, and 0 can't be told apart from an absent
         * value. A JSON value that is not a number makes Gson reject the whole parse.
         */
        @SerializedName("update_status")
        @Expose
        public int update_status;
        @SerializedName("update_msg")
        @Expose
        public String update_msg;
        @SerializedName("limited_device")
        @Expose
        public String limited_device;
        @SerializedName("telegram_channel")
        @Expose
        public String telegram_channel;
        @SerializedName("dictionary_link")
        @Expose
        public String dictionary_link;
        @SerializedName("raychat_link")
        @Expose
        public String raychat_link;
        /**
         * Like update_status, it is never null after parsing and defaults to 0 when the key is
         * missing.
         */
        @SerializedName("privacy_status")
        @Expose
        public int privacy_status;
        /**
         * The wallet limits are kept as strings, exactly as the server sends them. Any numeric
         * comparison needs the caller to parse them and handle null or text that is not a number.
         */
        @SerializedName("walletChargeMaximum")
        @Expose
        public String walletChargeMaximum;
        @SerializedName("walletChargeMinimum")
        @Expose
        public String walletChargeMinimum;
        @SerializedName("chargeWalletReagentCode")
        @Expose
        public String chargeWalletReagentCode;
        
        public String getServer_url() {
            return server_url;
        }

        public void setServer_url(String server_url) {
            this.server_url = server_url;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public String getNew_app_url() {
            return new_app_url;
        }

        public void setNew_app_url(String new_app_url) {
            this.new_app_url = new_app_url;
        }

        public String getAbout_us() {
            return about_us;
        }

        public void setAbout_us(String about_us) {
            this.about_us = about_us;
        }

        public String getVersion_app() {
            return version_app;
        }

        public void setVersion_app(String version_app) {
            this.version_app = version_app;
        }

        public String getVersion_text() {
            return version_text;
        }

        public void setVersion_text(String version_text) {
            this.version_text = version_text;
        }

        /**
         * Returns the primitive value, so a caller of this getter never has to check for null.
         */
        public int getUpdate_status() {
            return update_status;
        }

        public void setUpdate_status(int update_status) {
            this.update_status = update_status;
        }

        public String getUpdate_msg() {
            return update_msg;
        }

        public void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }

        public String getLimited_device() {
            return limited_device;
        }

        public void setLimited_device(String limited_device) {
            this.limited_device = limited_device;
        }

        public String getTelegram_channel() {
            return telegram_channel;
        }

        public void setTelegram_channel(String telegram_channel) {
            this.telegram_channel = telegram_channel;
        }

        public String getDictionary_link() {
            return dictionary_link;
        }

        public void setDictionary_link(String dictionary_link) {
            this.dictionary_link = dictionary_link;
        }

        public String getRaychat_link() {
            return raychat_link;
        }

        public void setRaychat_link(String raychat_link) {
            this.raychat_link = raychat_link;
        }

        public int getPrivacy_status() {
            return privacy_status;
        }

        public void setPrivacy_status(int privacy_status) {
            this.privacy_status = privacy_status;
        }

        public String getWalletChargeMaximum() {
            return walletChargeMaximum;
        }

        public void setWalletChargeMaximum(String walletChargeMaximum) {
            this.walletChargeMaximum = walletChargeMaximum;
        }

        public String getWalletChargeMinimum() {
            return walletChargeMinimum;
        }

        public void setWalletChargeMinimum(String walletChargeMinimum) {
            this.walletChargeMinimum = walletChargeMinimum;
        }

        /**
         * getGeneral hands out the same Obj_general instance, so setters called through it change
         * the object held by the enclosing Obj_Settings.
         */
        public String getChargeWalletReagentCode() {
            return chargeWalletReagentCode;
        }

        public void setChargeWalletReagentCode(String chargeWalletReagentCode) {
            this.chargeWalletReagentCode = chargeWalletReagentCode;
        }
    }

}
