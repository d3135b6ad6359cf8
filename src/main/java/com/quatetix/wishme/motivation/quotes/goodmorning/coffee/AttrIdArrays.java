/*
 * Holds two public constant int arrays, 22 values in attrIds and 4 in styleAttrIds, both listed in
 * ascending order; the final modifier fixes each array reference but not its entries.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee;

public abstract class AttrIdArrays
{
    public static final int[] attrIds = {
        2130903982,
        2130903983,
        2130903984,
        2130903985,
        2130904087,
        2130904088,
        2130904089,
        2130904090,
        2130904091,
        2130904092,
        2130904093,
        2130904094,
        2130904100,
        2130904395,
        2130904396,
        2130904397,
        2130904398,
        2130904399,
        2130904400,
        2130904401,
        2130904402,
        2130904416
    };
    public static final int[] styleAttrIds = {2130903121, 2130903649, 2130903986, 2130903987};
}
