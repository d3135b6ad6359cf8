/*
 * Checks AppInitializer's startup in dependency order. Base, Left and Right form a chain: Right
 * needs Base and Left, and Left needs Base. Ping and Pong need each other. The static created list
 * records creation order, so the test sees each component built once after its dependencies, and
 * sees the cycle end in an InitializationException.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;

import app.errors.InitializationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static so that component instances made by the initializer can record into it; it is cleared
     * before discovery.
     */
    static final List<String> created = new ArrayList<>();

    public static class Base implements Component {
        public Object create(Context context) { created.add("Base"); return new Object(); }
        public List dependencies() { return Collections.emptyList(); }
    }

    public static class Left implements Component {
        public Object create(Context context) { created.add("Left"); return "left"; }
        public List dependencies() { return Arrays.asList(Base.class); }
    }

    public static class Right implements Component {
        public Object create(Context context) { created.add("Right"); return "right"; }
        /**
         * Lists Base even though Left already needs it, so Base must be built once and then
         * reused.
         */
        public List dependencies() { return Arrays.asList(Base.class, Left.class); }
    }

    public static class Ping implements Component {
        public Object create(Context context) { return "ping"; }
        public List dependencies() { return Arrays.asList(Pong.class); }
    }

    public static class Pong implements Component {
        public Object create(Context context) { return "pong"; }
        public List dependencies() { return Arrays.asList(Ping.class); }
    }

    @Test
    public void componentsStartAfterTheirDependenciesOnceEachAndCyclesAreReported() {
        Context context = RuntimeEnvironment.getApplication();
        AppInitializer initializer = new AppInitializer(context);
        Bundle metadata = new Bundle();
        // Only entries whose value is androidx.startup name components; the test expects the
        // unrelated key to be skipped.
        metadata.putString(Right.class.getName(), "androidx.startup");
        metadata.putString(Left.class.getName(), "androidx.startup");
        metadata.putString("unrelated.key", "other");
        created.clear();

        // Whichever of Right or Left is started first, the order comes out as Base, Left, Right,
        // since Base is shared and Right needs Left.
        initializer.discoverComponents(metadata);

        assertEquals(Arrays.asList("Base", "Left", "Right"), created);
        Object base = initializer.instances.get(Base.class);
        // A second request returns the cached instance without calling create, so created stays at
        // three.
        assertSame(base, initializer.initComponent(Base.class, new HashSet()));
        assertEquals(3, created.size());

        try {
            // Ping needs Pong, which needs Ping again.
            initializer.initComponent(Ping.class, new HashSet());
            fail("cycle not reported");
        } catch (InitializationException e) {
            // The cycle error can arrive wrapped, so the test walks to the innermost cause and
            // checks that its message ends with the class name and "Cycle detected.".
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(cause.getMessage(), cause.getMessage().endsWith("Ping. Cycle detected."));
        }
    }
}
