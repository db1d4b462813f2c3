/*
 * Immutable country record holding an ISO code, a phone code and a name, with a case-insensitive
 * search match.
 */
package ui.countrypicker;

public class CountryInfo {

    public final String isoCode;
    public final String phoneCode;
    public final String name;

    public CountryInfo(String isoCode, String phoneCode, String name) {
        this.isoCode = isoCode;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    /**
     * True when the filter occurs in any of the three fields, ignoring case; "ind" matches India,
     * and an empty filter matches every country.
     */
    public boolean matches(String filter) {
        filter = filter.toLowerCase();
        return (name.toLowerCase().contains(filter) || isoCode.toLowerCase().contains(filter)
                || phoneCode.toLowerCase().contains(filter));
    }

}
