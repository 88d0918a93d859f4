package app.util.attrs;

/**
 * Attribute IDs of a styleable, in declaration order.
 */
public final class Styleables {
  /**
   * Positions in this array are the indices callers read against, so reordering or inserting
   * entries shifts every later one.
   */
  public static final int[] attributeIds = {
      16843039,
      2130968611,
      2130968628,
      2130968648,
      2130968651,
      2130968652,
      2130968960,
      2130969286,
  };
}
