/*
 * Gson wrapper that holds the profile in the nested Obj_User under the JSON key data, so readers
 * go through getData() before any field. Each value, wallet included, is kept as a string, exactly
 * as it arrives.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's profile as the server keeps it (get_user_info, upload_avatar).
 */
public class Ser_User_Show {

    @SerializedName("data")
    @Expose
    public Obj_User data;

    public Obj_User getData() {
        return data;
    }

    public void setData(Obj_User data) {
        this.data = data;
    }

    /**
     * A non-static inner class: building one in code needs an enclosing instance, as in outer.new
     * Obj_User().
     */
    public class Obj_User {
        /**
         * Identifies the user; the same kind of uuid that Frg_MyPayments reads from preferences
         * for its request.
         */
        @SerializedName("uuid")
        @Expose
        public String uuid;
        @SerializedName("name")
        @Expose
        public String name;
        /**
         * The surname is a separate field, so a full name has to be joined from name and family.
         */
        @SerializedName("family")
        @Expose
        public String family;
        /**
         * A String, so leading zeros or a plus sign in the number survive.
         */
        @SerializedName("phone")
        @Expose
        public String phone;
        /** Path of the picture under the file url; empty when the user has none. */
        @SerializedName("avatar")
        @Expose
        public String avatar;
        /**
         * Held as a String, so the balance has to be parsed before any arithmetic on it.
         */
        @SerializedName("wallet")
        @Expose
        public String wallet;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFamily() {
            return family;
        }

        public void setFamily(String family) {
            this.family = family;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getWallet() {
            return wallet;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }
    }
}
