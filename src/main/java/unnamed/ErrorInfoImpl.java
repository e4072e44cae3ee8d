package unnamed;

public class ErrorInfoImpl implements AdResultCode {
    public int code;
    public String message;

    public ErrorInfoImpl(int code, String message) {
        this.code = code;
        this.message = message;
    }


    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    public String toString() {
        return "PanguErrorImpl{errorCode=" + this.code + ", errorMsg='" + this.message + "'}";
    }
}
