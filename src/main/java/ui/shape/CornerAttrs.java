/*
 * One shared static array of five fixed integer ids; its entries can be changed by any caller.
 */
package ui.shape;

public final class CornerAttrs {

    public static final int[] cornerAttrs = new int[]{2130903129,
            2130903130,
            2130903265,
            2130903786,
            2130903787};

}
