package client;

import java.util.List;

/** A downloadable-font request: the provider's authority and package, its query and accepted certificates. */
public final class FontQuery {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List<byte[]> certificates;

    public FontQuery(String authority, String packageName, String query, List<byte[]> certificates) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
    }
}
