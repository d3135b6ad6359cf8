// Stand-in for an obfuscated Glide loader setting: a kind and a timeout in milliseconds.
package n1;

public class m_2 {
    public m_2(int kind, long timeoutMillis) {
    }
}
