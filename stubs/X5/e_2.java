// Stand-in for an obfuscated coroutine continuation: g resumes with a result, j cancels.
package X5;

public interface e_2 {
    void g(Object result);

    void j(Throwable cause);
}
