// Stand-in for an obfuscated Play services Task: i() its result, h() its failure, d whether it was cancelled.
package e3;

public class n_2 {
    public boolean d;
    private final Object result;
    private final Exception exception;

    public n_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Exception h() {
        return this.exception;
    }

    public Object i() {
        return this.result;
    }
}
