/*
 * Builds CountryInfo objects from the countries string array. It also maps an ISO code to a flag
 * drawable, falling back to flag_unknown for any code without its own flag.
 */
package app.common;

import android.content.Context;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;

import java.util.ArrayList;
import java.util.List;

import ui.countrypicker.CountryInfo;

/**
 * The picker's country list, read from the array "countries" (entries "name,iso,phone code"),
 * and the flag drawable of each.
 */
public class CountryUtils {

    public static List<CountryInfo> getAllCountries(Context context) {
        List<CountryInfo> countries = new ArrayList<>();
        for (String entry : context.getResources().getStringArray(R.array.countries)) {
            String[] parts = entry.split(",");
            // Fields are passed in the order second, third, first: "India,IN,91" gives
            // CountryInfo("IN", "91", "India"). An entry with fewer than two commas throws
            // ArrayIndexOutOfBoundsException.
            countries.add(new CountryInfo(parts[1], parts[2], parts[0]));
        }
        return countries;
    }

    public static int getFlagResource(CountryInfo country) {
        // Lower-casing lets "IN" and "in" match the same case.
        switch (country.isoCode.toLowerCase()) {
            case "ae": return R.drawable.flag_ae;
            case "bd": return R.drawable.flag_bd;
            case "ca": return R.drawable.flag_ca;
            case "gb": return R.drawable.flag_gb;
            case "id": return R.drawable.flag_id;
            case "in": return R.drawable.flag_in;
            case "np": return R.drawable.flag_np;
            case "pk": return R.drawable.flag_pk;
            case "sa": return R.drawable.flag_sa;
            case "us": return R.drawable.flag_us;
            default: return R.drawable.flag_unknown;
        }
    }
}
