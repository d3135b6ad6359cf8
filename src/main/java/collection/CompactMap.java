package collection;

import java.util.HashMap;

/** The map of pending font requests, keyed by family string. */
public final class CompactMap extends HashMap {
}
