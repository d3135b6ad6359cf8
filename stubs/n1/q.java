// Stand-in for the obfuscated Glide ModelLoaderFactory.
package n1;

public interface q {
    p_2 r(v_2 factory);
}
