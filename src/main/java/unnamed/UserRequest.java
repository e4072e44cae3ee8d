package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRequest {

    public String userId;
    
    public String toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("user_id", userId);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static class UserIdBuilder {
        public String userId;

        public UserIdBuilder withFlag(boolean flag) {
            return this;
        }

        public UserRequest build() {
            UserRequest request = new UserRequest();
            request.userId = userId;
            return request;
        }
    }
}
