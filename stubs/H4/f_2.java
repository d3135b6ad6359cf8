// Stand-in for the obfuscated Firestore database id: m project, n database.
package H4;

public class f_2 {
    public final String m;
    public final String n;

    public f_2(String project, String database) {
        this.m = project;
        this.n = database;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).m.equals(this.m) && ((f_2) other).n.equals(this.n);
    }

    @Override
    public int hashCode() {
        return this.m.hashCode() * 31 + this.n.hashCode();
    }
}
