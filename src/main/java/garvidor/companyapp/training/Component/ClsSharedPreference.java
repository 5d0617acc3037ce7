/*
 * Wraps one private SharedPreferences file holding the session, server settings, player settings
 * and per-screen flags. Each setter writes through the shared editor with apply(), which updates
 * the in-memory values at once and writes the file in the background. Each getter reads the same
 * key with a default for when the key was never written. A setter and its getter stay paired only
 * through the literal key string and the value type, so changing either on one side breaks the
 * pair.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and session: one SharedPreferences file, one key a value.
 */
public class ClsSharedPreference {
    private static final String PREF_NAME = "training_pref";
    /**
     * getApiUrl returns this until setApiUrl stores another value, unlike get_file_url, which
     * falls back to an empty string.
     */
    private static final String DEFAULT_API_URL = "http://panel.example/api/";

    /**
     * One editor is kept for the object's whole life and reused by every setter; each apply()
     * commits the changes queued on it since the previous apply.
     */
    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;

    public ClsSharedPreference(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Both overloads apply at once, so callers never commit on their own; the boolean overload
     * backs the flag setters below.
     */
    private void put(String key, String value) {
        editor.putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    //region session
    public void set_uuid(String uuid) {
        put("uuid", uuid);
    }

    public String get_uuid() {
        return pref.getString("uuid", "");
    }

    public void set_api_token(String token) {
        put("api_token", token);
    }

    public String get_api_token() {
        return pref.getString("api_token", "");
    }

    public boolean isLoggedIn() {
        // Needs both values to be non-empty. With uuid "u1" and no api_token stored, the token
        // reads as "" and the result is false.
        return !get_uuid().isEmpty() && !get_api_token().isEmpty();
    }

    public void logoutUser() {
        // Clears the session and profile keys in a single apply. The server, player and screen
        // settings stay, so the next login finds them unchanged.
        editor.remove("uuid").remove("api_token").remove("name").remove("family")
                .remove("avatar").remove("wallet").remove("phone").apply();
    }

    public void updateUser(String name, String family) {
        // Chains both puts so that name and family change in the same apply.
        editor.putString("name", name).putString("family", family).apply();
    }

    public void SetPhotoProfile(String avatar) {
        put("avatar", avatar);
    }

    public void setWallet(String wallet) {
        put("wallet", wallet);
    }

    public String get_phone() {
        return pref.getString("phone", "");
    }
    //endregion

    //region server settings
    public void setApiUrl(String url) {
        put("api_url", url);
    }

    public String getApiUrl() {
        return pref.getString("api_url", DEFAULT_API_URL);
    }

    public void set_file_url(String url) {
        put("file_url", url);
    }

    public String get_file_url() {
        return pref.getString("file_url", "");
    }

    /**
     * Stored with putInt, so this key must be read with getInt; reading it with getString throws
     * ClassCastException.
     */
    public void setRulesUrl(int privacyStatus) {
        editor.putInt("rules_url", privacyStatus).apply();
    }

    public void set_Percent_Active(boolean active) {
        put("percent_active", active);
    }

    public boolean get_Percent_Active() {
        return pref.getBoolean("percent_active", false);
    }

    public void setVERSION_TEXT(String text) {
        put("version_text", text);
    }

    public String getVERSION_TEXT() {
        return pref.getString("version_text", "");
    }

    public long get_max_size_upload() {
        // Falls back to 10 * 1024 * 1024 = 10,485,760 bytes when the key is absent; the default is
        // computed as an int and widened to long.
        return pref.getLong("max_size_upload", 10 * 1024 * 1024);
    }

    public int get_expire_time() {
        return pref.getInt("expire_time", 59);
    }

    public String get_font_size() {
        return pref.getString("font_size", "Medium");
    }

    public int get_wm_time() {
        return pref.getInt("wm_time", 0);
    }

    public String get_wm_color() {
        return pref.getString("wm_color", "");
    }

    public int get_wm_position() {
        return pref.getInt("wm_position", 1);
    }

    public int get_wm_size() {
        return pref.getInt("wm_size", 14);
    }

    public String getLinkName() {
        // Defaults to null, not an empty string, so callers must check for null;
        // getLinkVoiceComment and getIdClassCurrent also return null when unset.
        return pref.getString("link_name", null);
    }

    public String getLinkVoiceComment() {
        return pref.getString("link_voice_comment", null);
    }

    /** The voice message Dialog_Play_Voice plays next. */
    public void setLinkVoiceComment(String link) {
        put("link_voice_comment", link);
    }
    //endregion

    //region player
    public void setIdClassCurrent(String courseUuid) {
        put("id_class_current", courseUuid);
    }

    public String getIdClassCurrent() {
        return pref.getString("id_class_current", null);
    }

    public void set_repeat_check(int repeat) {
        editor.putInt("repeat_check", repeat).apply();
    }

    public int get_repeat_check() {
        // Returns 1 when nothing was stored, and get_play_speed_x likewise returns 1.0f until
        // set_play_speed_x stores a value.
        return pref.getInt("repeat_check", 1);
    }

    public void set_play_speed_x(float speed) {
        editor.putFloat("play_speed_x", speed).apply();
    }

    public float get_play_speed_x() {
        return pref.getFloat("play_speed_x", 1.0f);
    }

    public void set_play_speed(boolean changed) {
        // Writes a boolean under play_speed, a separate key from the float stored under
        // play_speed_x; nothing keeps the two in step.
        put("play_speed", changed);
    }

    public void set_driving(boolean driving) {
        put("driving", driving);
    }

    public boolean get_driving() {
        return pref.getBoolean("driving", false);
    }

    public void SetStatusFavFile(boolean status) {
        put("status_fav_file", status);
    }

    public boolean getStatusFavFile() {
        return pref.getBoolean("status_fav_file", false);
    }
    //endregion

    //region screen state flags
    public void SetStatusVideoFile(boolean status) {
        // Every flag in this region is a boolean that reads false until it is set, and each setter
        // is linked to its getter only by the shared key string.
        put("status_video_file", status);
    }

    public boolean getStatusVideoFile() {
        return pref.getBoolean("status_video_file", false);
    }

    public void SetStatusVoiceFile(boolean status) {
        put("status_voice_file", status);
    }

    public boolean getStatusVoiceFile() {
        return pref.getBoolean("status_voice_file", false);
    }

    public void SetStatusPdfFile(boolean status) {
        put("status_pdf_file", status);
    }

    public boolean getStatusPdfFile() {
        return pref.getBoolean("status_pdf_file", false);
    }

    public void SetStatusImageFile(boolean status) {
        put("status_image_file", status);
    }

    public boolean getStatusImageFile() {
        return pref.getBoolean("status_image_file", false);
    }

    public void setFrgForumFirst(boolean loaded) {
        put("frg_forum_first", loaded);
    }

    public boolean getFrgForumFirst() {
        return pref.getBoolean("frg_forum_first", false);
    }

    public void setFrgForumSecond(boolean loaded) {
        put("frg_forum_second", loaded);
    }

    public boolean getFrgForumSecond() {
        return pref.getBoolean("frg_forum_second", false);
    }

    public void setFrgForumThird(boolean loaded) {
        put("frg_forum_third", loaded);
    }

    public boolean getFrgForumThird() {
        return pref.getBoolean("frg_forum_third", false);
    }

    public void setFrgproduct(boolean loaded) {
        put("frg_product", loaded);
    }

    public boolean getFrgproduct() {
        return pref.getBoolean("frg_product", false);
    }

    public void setFrgfile(boolean loaded) {
        put("frg_file", loaded);
    }

    public boolean getFrgfile() {
        return pref.getBoolean("frg_file", false);
    }

    public void setFrgFasl(boolean loaded) {
        put("frg_fasl", loaded);
    }

    public boolean getFrgFasl() {
        return pref.getBoolean("frg_fasl", false);
    }

    public void setFrgTrain(boolean loaded) {
        put("frg_train", loaded);
    }

    public boolean getFrgTrain() {
        return pref.getBoolean("frg_train", false);
    }

    public void set_frg_mypayment(boolean loaded) {
        put("frg_mypayment", loaded);
    }

    public boolean get_frg_mypayment() {
        return pref.getBoolean("frg_mypayment", false);
    }

    public void set_frg_mydiscuss(boolean loaded) {
        put("frg_mydiscuss", loaded);
    }

    public boolean get_frg_mydiscuss() {
        return pref.getBoolean("frg_mydiscuss", false);
    }

    public void set_frg_profile(boolean loaded) {
        put("frg_profile", loaded);
    }

    public boolean get_frg_profile() {
        return pref.getBoolean("frg_profile", false);
    }

    public void Set_like_dislike_all(boolean changed) {
        put("like_dislike_all", changed);
    }

    public boolean get_like_dislike_all() {
        return pref.getBoolean("like_dislike_all", false);
    }

    public void Set_like_dislike_second(boolean changed) {
        put("like_dislike_second", changed);
    }

    public boolean get_like_dislike_second() {
        return pref.getBoolean("like_dislike_second", false);
    }

    public void setBuycourse(boolean bought) {
        put("buy_course", bought);
    }

    public boolean getBuycourse() {
        return pref.getBoolean("buy_course", false);
    }

    public void setBuytrain(boolean bought) {
        put("buy_train", bought);
    }

    public void setfav_file(boolean changed) {
        put("fav_file", changed);
    }

    public void setfav_train(boolean changed) {
        put("fav_train", changed);
    }

    public void setfav_course(boolean changed) {
        put("fav_course", changed);
    }

    public void set_list_course_all(boolean loaded) {
        put("list_course_all", loaded);
    }

    public void set_list_course_doing(boolean loaded) {
        put("list_course_doing", loaded);
    }

    public void set_list_course_complete(boolean loaded) {
        put("list_course_complete", loaded);
    }
    //endregion
}
