package unnamed;

public class SessionToken {
    public String value;

    public SessionToken() {
        new UserRequest.UserIdBuilder().build();
    }

    public String getValue() {
        return value;
    }
}
