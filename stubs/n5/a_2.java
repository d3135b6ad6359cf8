// Stand-in for the file downloader library's request, as its listener (k5.a_2) sees it;
// j5.a_2 is the request the app fills in.
package n5;

public class a_2 {
}
