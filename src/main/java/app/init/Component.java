package app.init;

import android.content.Context;

import java.util.List;

/** A startup component: AppInitializer creates its dependencies first, then calls create once. */
public interface Component {
    Object create(Context context);

    /** The Component classes that must be created before this one. */
    List dependencies();
}
