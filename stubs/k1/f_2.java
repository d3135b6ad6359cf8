// Stand-in for the obfuscated Glide ArrayPool: d hands out an array of at least the size, h takes it back.
package k1;

import java.lang.reflect.Array;

public class f_2 {
    public Object d(int size, Class arrayType) {
        return Array.newInstance(arrayType.getComponentType(), size);
    }

    public void h(Object array) {
    }
}
