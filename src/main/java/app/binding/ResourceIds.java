package app.binding;

/**
 * Holder for attribute resource ids; the two entries are kept in the order listed.
 */
public final class ResourceIds {
    // Attribute resource ids.
    public static final int[] ids = new int[] {2130969703, 2130969704};
}
