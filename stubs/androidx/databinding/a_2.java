/*
 * Stand-in for the AndroidX data-binding mapper base (androidx.databinding), under the name the
 * app's DataBinderMapperImpl extends: a() lists the mappers of the modules it depends on.
 */
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class a_2 {
    public List a() {
        return Collections.emptyList();
    }
}
