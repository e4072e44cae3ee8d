package unnamed;

public interface NtpListener {
    void OnNtpGet();
}
