/*
 * ArrayAdapter that renders CountryInfo rows for CountryPickerDialog. A null item, which
 * filterCountries inserts after the preferred countries, is drawn as a divider row. Other rows
 * show a country name built from a Locale made of the adapter's language and the upper-cased ISO
 * code. The picker decides whether the name code and phone code appear and sets the typeface and
 * text color. Rows are recycled through ViewHolder instances kept in each view's tag.
 */
package ui.countrypicker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gbpro.gbwhatlatestversion.gbwhatdownload.gbstatus.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.common.CountryUtils;

import java.util.List;
import java.util.Locale;

public class CountryAdapter extends ArrayAdapter<CountryInfo> {

    /**
     * Source of the display options, read on every getView call.
     */
    public final CountryCodePicker picker;

    /**
     * Set from Locale.getDefault() at construction. When it is null, the Locale constructor throws
     * and the stored country name is shown instead.
     */
    public String language;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryInfo country = getItem(position);
        ViewHolder holder;
        // Each row is inflated only once; its child views are cached in a ViewHolder so that
        // recycled rows skip the findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.country_code_picker_item_country, parent, false);
            RelativeLayout row = convertView.findViewById(R.id.item_country_rly);
            holder.nameView = convertView.findViewById(R.id.country_name_tv);
            holder.codeView = convertView.findViewById(R.id.code_tv);
            holder.flagView = convertView.findViewById(R.id.flag_imv);
            holder.flagHolder = convertView.findViewById(R.id.flag_holder_lly);
            holder.divider = convertView.findViewById(R.id.preference_divider_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled view may have been either kind of row, so both branches set every visibility
        // explicitly.
        if (country == null) {
            holder.divider.setVisibility(View.VISIBLE);
            holder.nameView.setVisibility(View.GONE);
            holder.codeView.setVisibility(View.GONE);
            holder.flagHolder.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.GONE);
            holder.nameView.setVisibility(View.VISIBLE);
            holder.codeView.setVisibility(View.VISIBLE);
            holder.flagHolder.setVisibility(View.VISIBLE);

            Context context = holder.nameView.getContext();
            String name = country.name;
            // For example, "in" becomes "IN", which serves as the Locale region and is also the
            // code shown next to the name.
            String iso = country.isoCode.toUpperCase();
            try {
                Locale locale = new Locale(language, iso);
                name = locale.getDisplayCountry();
            } catch (NullPointerException ignored) {
            }

            String nameCode;
            if (picker.isHideNameCode()) {
                nameCode = name;
            } else {
                // The country_name_and_code string combines the name and the ISO code, for example
                // the localized name followed by "IN".
                nameCode = context.getString(R.string.country_name_and_code, name, iso);
            }

            holder.nameView.setText(nameCode);
            // Hiding the phone code only sets GONE; the VISIBLE state set above covers the other
            // case.
            if (picker.isHidePhoneCode()) {
                holder.codeView.setVisibility(View.GONE);
            } else {
                holder.codeView.setText(context.getString(R.string.phone_code, country.phoneCode));
            }

            // The typeface is applied only when the picker has one; otherwise the layout's own
            // face stays.
            Typeface typeFace = picker.getTypeFace();
            if (typeFace != null) {
                holder.codeView.setTypeface(typeFace);
                holder.nameView.setTypeface(typeFace);
            }

            holder.flagView.setImageResource(CountryUtils.getFlagResource(country));

            // The text color is overridden only when it differs from the picker's default content
            // color.
            int dialogTextColor = picker.getDialogTextColor();
            if (dialogTextColor != picker.getDefaultContentColor()) {
                holder.codeView.setTextColor(dialogTextColor);
                holder.nameView.setTextColor(dialogTextColor);
            }
        }
        return convertView;
    }

    /**
     * getView inflates its own layout, so the resource id passed to super is 0.
     */
    public CountryAdapter(Context context, List<CountryInfo> objects,
                          CountryCodePicker countryCodePicker) {
        super(context, 0, objects);
        picker = countryCodePicker;

        language = Locale.getDefault().getLanguage();
    }

    /**
     * Row views cached in each row's tag by getView.
     */
    public static class ViewHolder {
        public TextView nameView;
        public TextView codeView;
        public ImageView flagView;
        public LinearLayout flagHolder;
        public View divider;
    }

}
