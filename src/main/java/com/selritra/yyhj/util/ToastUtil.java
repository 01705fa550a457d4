package com.selritra.yyhj.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.List;

/**
 * Toasts, the permission check, and small view helpers that the screens share.
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    /**
     * Whether the logged-in user may use the function with this permission id. The shop owner may
     * use every function; an employee only those whose ids the login stored in PERMISS_ID_LIST.
     * When it is refused and showTip is true, a toast says so.
     */
    public static boolean checkPermission(Context context, String permissionId, boolean showTip) {
        PrefsStore prefs = PrefsStore.getInstance(context);
        if (!prefs.getBoolean("IS_EMPLOYEE")) {
            return true;
        }
        List<String> permissionIds = prefs.getList("PERMISS_ID_LIST");
        if (permissionIds.contains(permissionId)) {
            return true;
        }
        if (showTip) {
            show(context, "您暂无此权限");
        }
        return false;
    }

    public static boolean hasPermission(Context context, String permissionId, boolean showTip) {
        return checkPermission(context, permissionId, showTip);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The text with every match of the regex removed.
     */
    public static String filterText(String text, String regex) {
        return text.replaceAll(regex, "");
    }

    /**
     * Plain text of an HTML message, for a one-line preview.
     */
    public static String formatText(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return Html.fromHtml(html).toString().trim();
    }

    /**
     * Days in the month (1 to 12) of that year.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static boolean isMobileNumber(String number) {
        return !TextUtils.isEmpty(number) && PhoneValidator.isValidMobile(number);
    }

    /**
     * An 18-character mainland ID number whose last character is the check digit (or X), or a
     * 15-digit one.
     */
    public static boolean isValidIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (idCard.matches("^[1-9]\\d{14}$")) {
            return true;
        }
        if (!idCard.matches("^[1-9]\\d{16}[0-9Xx]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == checks[sum % 11];
    }

    /**
     * Shows the text, or the default when the value is empty or was built from a null.
     */
    public static void setTextOrDefault(String value, TextView textView, String defaultText) {
        if (TextUtils.isEmpty(value) || value.contains("null")) {
            textView.setText(defaultText);
        } else {
            textView.setText(value);
        }
    }

    /**
     * Shows the value, or the hint when the value is empty or "null".
     */
    public static void showTextOrHint(String value, TextView textView, String hint) {
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            textView.setText(hint);
        } else {
            textView.setText(value);
        }
    }

    /**
     * Shows the value; an empty or "null" value clears the view.
     */
    public static void showText(String value, TextView textView, Context context) {
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            textView.setText("");
        } else {
            textView.setText(value);
        }
    }

    public static void showPopupWindow(PopupWindow popupWindow, View anchor, int xOffset, int yOffset, boolean showSecondItem) {
        popupWindow.showAsDropDown(anchor, xOffset, yOffset);
    }

    /**
     * Shows the image at this address over the whole window; a tap closes it.
     */
    public static void showImagePreview(String imageUrl, Context context, View parent) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        final PopupWindow popupWindow = new PopupWindow(imageView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        popupWindow.setOutsideTouchable(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        Glide.with(context).load(imageUrl).into(imageView);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Opens the search: shows the cover over the content, focuses the search field and shows the
     * soft keyboard.
     */
    public static void showSoftInput(View cover, EditText editText, Activity activity) {
        cover.setVisibility(View.VISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Closes the search: hides the cover and the soft keyboard.
     */
    public static void hideSoftInput(View cover, Activity activity) {
        cover.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View cover, EditText editText, Activity activity) {
        showSoftInput(cover, editText, activity);
    }

    public static void hideKeyboard(View cover, Activity activity) {
        hideSoftInput(cover, activity);
    }

    public static void showInputCover(View cover, EditText editText, Activity activity) {
        showSoftInput(cover, editText, activity);
    }

    public static void hideInputCover(View cover, Activity activity) {
        hideSoftInput(cover, activity);
    }

    public static void showSearchPanel(View cover, EditText editText, Activity activity) {
        showSoftInput(cover, editText, activity);
    }

    public static void hideSearchPanel(View cover, Activity activity) {
        hideSoftInput(cover, activity);
    }

    /**
     * Focuses the field and opens the soft keyboard for it once it is laid out.
     */
    public static void showSoftKeyboard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }
}
