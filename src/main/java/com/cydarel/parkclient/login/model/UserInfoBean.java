/*
 * Server reply carrying the merchant: ObjBean extends Merchant with id, token and payUrl. The
 * nested deserializer removes an "obj" whose value is not a JSON object, such as a string or null,
 * then maps the rest with plain Gson, so such replies give a null obj instead of a parse error.
 */
package com.cydarel.parkclient.login.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cydarel.parkclient.base.BaseModel;
import com.cydarel.parkclient.navmenu.db.Merchant;

import java.lang.reflect.Type;

public class UserInfoBean extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() { return obj; }

    public static class ObjBean extends Merchant {

        private String id;
        private String token;
        private String payUrl;

        public String getId() { return id; }

        public String getToken() { return token; }

        public String getPayUrl() { return payUrl; }
    }

    public static class UserInfoBeanDeserializer implements JsonDeserializer<UserInfoBean> {
        @Override
        public UserInfoBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            if (!(object.get("obj") instanceof JsonObject)) {
                object.remove("obj");
            }
            // A plain Gson, without this deserializer registered, maps the cleaned object and so
            // does not call back into deserialize.
            return new Gson().fromJson(object, UserInfoBean.class);
        }
    }
}
