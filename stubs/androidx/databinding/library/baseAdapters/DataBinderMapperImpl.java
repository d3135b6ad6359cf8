/*
 * Stand-in for the data-binding library's own mapper (androidx.databinding:baseAdapters): it has no
 * layouts and no dependencies.
 */
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.a_2 {
}
