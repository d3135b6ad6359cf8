// Stand-in for the file downloader library's result: a holds the downloaded File.
package m5;

public final class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
