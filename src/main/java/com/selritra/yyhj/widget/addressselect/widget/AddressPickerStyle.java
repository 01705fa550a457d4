/*
 * Loads every region from the raw JSON once, in the constructor, into three flat lists linked by
 * parent ids. showLevel fills the list for one level. onItemPicked either moves down a level or
 * reports the result. refresh redraws the tabs and the underline from province, city and level.
 * The shown list and the adapter's names are filled together in the same order, so a tapped row
 * position maps back to its bean. Appearance setters can be called at any time because each ends
 * in refresh.
 */
package com.selritra.yyhj.widget.addressselect.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.CityBean;
import com.selritra.yyhj.bean.DistricBean;
import com.selritra.yyhj.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The province / city / district picker. Three tabs show what has been picked so far (a tab that
 * still waits shows 请选择); the list below offers the choices of the current level. Picking a
 * district, or a city that has no districts, reports the address to the listener. Tapping a tab
 * goes back to that level. The regions come from res/raw/address.json.
 */
public class AddressPickerStyle extends LinearLayout {

    public interface OnAddressSelectedListener {
        void onAddressSelected(ProvinceBean province, CityBean city, DistricBean district);
    }

    private static final String PLEASE_SELECT = "请选择";
    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_DISTRICT = 2;

    /**
     * Flat lists; citiesOf and districtsOf find children by comparing parent ids.
     */
    private final List<ProvinceBean> provinces = new ArrayList<>();
    private final List<CityBean> cities = new ArrayList<>();
    private final List<DistricBean> districts = new ArrayList<>();

    private final TextView[] tabs = new TextView[3];
    private final View indicator;
    private final ListView listView;
    private final ArrayAdapter<String> listAdapter;
    /**
     * Holds the beans behind the adapter's names, index for index.
     */
    private final List<Object> shown = new ArrayList<>();

    /**
     * Only province and city are kept; a picked district is passed to the listener and never
     * stored.
     */
    private ProvinceBean province;
    private CityBean city;
    /**
     * The deepest tab that is visible and the level whose choices the list shows.
     */
    private int level = LEVEL_PROVINCE;
    private float textSize = 14f;
    private int indicatorColor;
    private int textColor;
    private int selectedTextColor;
    private OnAddressSelectedListener listener;

    public AddressPickerStyle(Context context) {
        this(context, null);
    }

    public AddressPickerStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        indicatorColor = ContextCompat.getColor(context, R.color.common_blue);
        textColor = ContextCompat.getColor(context, R.color.font_high);
        selectedTextColor = ContextCompat.getColor(context, R.color.common_blue);

        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        int padding = dp(12);
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only tabs up to the current level respond; tabs beyond it are GONE in
                    // refresh anyway.
                    if (tabLevel <= level) {
                        showLevel(tabLevel);
                    }
                }
            });
            tabRow.addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tabs[i] = tab;
        }
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        indicator = new View(context);
        addView(indicator, new LayoutParams(dp(40), dp(2)));

        listView = new ListView(context);
        // Size and colour are reapplied every time a row is drawn, so the setters reach rows
        // already on screen once refresh calls notifyDataSetChanged.
        listAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<String>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                view.setTextColor(textColor);
                return view;
            }
        };
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Depends on shown and the adapter holding the same items in the same order, as
                // showLevel guarantees.
                onItemPicked(shown.get(position));
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(300)));

        // Regions must be loaded before the first showLevel. If loading fails, the list shows
        // whatever was loaded before the failure, possibly nothing.
        loadRegions();
        showLevel(LEVEL_PROVINCE);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Text size of the tabs and the list, in sp.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        refresh();
    }

    /**
     * Colour resource of the line under the current tab.
     */
    public void setPrimaryColor(int colorRes) {
        indicatorColor = ContextCompat.getColor(getContext(), colorRes);
        refresh();
    }

    /**
     * Colour resource of the list and of the tabs not being picked.
     */
    public void setSecondaryColor(int colorRes) {
        textColor = ContextCompat.getColor(getContext(), colorRes);
        refresh();
    }

    /**
     * Colour resource of the tab being picked.
     */
    public void setTertiaryColor(int colorRes) {
        selectedTextColor = ContextCompat.getColor(getContext(), colorRes);
        refresh();
    }

    private void onItemPicked(Object item) {
        if (item instanceof ProvinceBean) {
            province = (ProvinceBean) item;
            // Clears any earlier city so it cannot be reported alongside a new province.
            city = null;
            // A province with no cities is reported at once, with null for both city and district.
            if (citiesOf(province).isEmpty()) {
                report(null);
            } else {
                showLevel(LEVEL_CITY);
            }
        } else if (item instanceof CityBean) {
            city = (CityBean) item;
            if (districtsOf(city).isEmpty()) {
                report(null);
            } else {
                showLevel(LEVEL_DISTRICT);
            }
        } else if (item instanceof DistricBean) {
            report((DistricBean) item);
        }
    }

    private void report(DistricBean district) {
        if (listener != null) {
            listener.onAddressSelected(province, city, district);
        }
    }

    private void showLevel(int newLevel) {
        // Picks at and below the new level are cleared. Example: with a province and city chosen
        // and districts shown, tapping the first tab nulls both and lists all provinces again.
        level = newLevel;
        if (level == LEVEL_PROVINCE) {
            province = null;
            city = null;
        } else if (level == LEVEL_CITY) {
            city = null;
        }
        shown.clear();
        if (level == LEVEL_PROVINCE) {
            shown.addAll(provinces);
        } else if (level == LEVEL_CITY) {
            shown.addAll(citiesOf(province));
        } else {
            shown.addAll(districtsOf(city));
        }
        List<String> names = new ArrayList<>();
        for (Object item : shown) {
            names.add(nameOf(item));
        }
        listAdapter.clear();
        listAdapter.addAll(names);
        refresh();
    }

    private void refresh() {
        // The tab for the level being picked always reads 请选择, because its value is null or, for
        // districts, never stored.
        String[] texts = {
                province != null ? province.getName() : PLEASE_SELECT,
                city != null ? city.getName() : PLEASE_SELECT,
                PLEASE_SELECT};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setVisibility(i <= level ? VISIBLE : GONE);
            tabs[i].setText(texts[i]);
            tabs[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tabs[i].setTextColor(i == level ? selectedTextColor : textColor);
        }
        indicator.setBackgroundColor(indicatorColor);
        // The underline is moved under the current tab by setting its left margin to the summed
        // widths of the tabs before it. Example: tabs of 80 and 100 pixels put it at 180 for the
        // district level.
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.leftMargin = 0;
        for (int i = 0; i < level; i++) {
            // Measured unconstrained, because tabs may not have been laid out yet when refresh
            // runs.
            tabs[i].measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            params.leftMargin += tabs[i].getMeasuredWidth();
        }
        indicator.setLayoutParams(params);
        listAdapter.notifyDataSetChanged();
    }

    private List<CityBean> citiesOf(ProvinceBean parent) {
        List<CityBean> result = new ArrayList<>();
        for (CityBean item : cities) {
            // Scans every city on each call; a null parent yields an empty list.
            if (parent != null && item.getProvinceId() == parent.getId()) {
                result.add(item);
            }
        }
        return result;
    }

    private List<DistricBean> districtsOf(CityBean parent) {
        List<DistricBean> result = new ArrayList<>();
        for (DistricBean item : districts) {
            if (parent != null && item.getCityId() == parent.getId()) {
                result.add(item);
            }
        }
        return result;
    }

    private static String nameOf(Object item) {
        if (item instanceof ProvinceBean) {
            return ((ProvinceBean) item).getName();
        } else if (item instanceof CityBean) {
            return ((CityBean) item).getName();
        }
        // Anything that is neither a province nor a city is cast to DistricBean.
        return ((DistricBean) item).getName();
    }

    private void loadRegions() {
        try {
            // Expects an array of provinces, each with id, name and a required cities array. Each
            // city has id, name and an optional districts array. A missing required key throws,
            // which stops loading and keeps the entries already added.
            JSONArray provinceArray = new JSONArray(readRaw(R.raw.address));
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                provinces.add(new ProvinceBean(p.getInt("id"), p.getString("name")));
                JSONArray cityArray = p.getJSONArray("cities");
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    // A city takes its parent id from the enclosing province object, not from its
                    // own JSON.
                    cities.add(new CityBean(c.getInt("id"), p.getInt("id"), c.getString("name")));
                    JSONArray districtArray = c.optJSONArray("districts");
                    for (int k = 0; districtArray != null && k < districtArray.length(); k++) {
                        JSONObject d = districtArray.getJSONObject(k);
                        districts.add(new DistricBean(d.getInt("id"), c.getInt("id"), d.getString("name")));
                    }
                }
            }
        } catch (IOException | JSONException e) {
            // Errors are only printed; the picker carries on with whatever was loaded.
            e.printStackTrace();
        }
    }

    private String readRaw(int resId) throws IOException {
        // The stream is closed in the finally block even if reading throws.
        InputStream in = getResources().openRawResource(resId);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The whole resource is buffered in memory in 4096-byte reads and decoded as UTF-8.
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, as dpToPx does in NavigationLayout.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
