/*
 * Table of twenty consecutive int values; any lookup by index depends on this order, so entries
 * must stay in place.
 */
package ui.countrypicker;

public final class PickerStyleable {

    public static final int[] attrs = {
            2130968739,
            2130968740,
            2130968741,
            2130968742,
            2130968743,
            2130968744,
            2130968745,
            2130968746,
            2130968747,
            2130968748,
            2130968749,
            2130968750,
            2130968751,
            2130968752,
            2130968753,
            2130968754,
            2130968755,
            2130968756,
            2130968757,
            2130968758
    };

}
