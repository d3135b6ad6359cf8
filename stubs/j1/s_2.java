// Stand-in for an obfuscated Glide engine job factory, built from four executors, two listeners and a pool.
package j1;

public class s_2 {
    public s_2(m1.d_2 diskCacheExecutor, m1.d_2 sourceExecutor, m1.d_2 sourceUnlimitedExecutor, m1.d_2 animationExecutor, t_2 jobListener, v_2 resourceListener, A.c_2 pool) {
    }
}
