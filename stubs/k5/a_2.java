// Stand-in for the file downloader library's listener: told on the main thread of the
// downloaded file (m5.b_2) or of the failure.
package k5;

public interface a_2 {
    void onLoad(n5.a_2 request, m5.b_2 result);

    void onError(n5.a_2 request, Throwable throwable);
}
