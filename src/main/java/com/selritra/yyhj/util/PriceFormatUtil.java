/*
 * Formats money values. Amounts in cents become yuan strings with zero, one or two decimals, and
 * decimal strings can be reformatted the same way. An EditText watcher limits typed prices to one
 * point, two decimals and an optional maximum. DecimalFormat rounds half-even by default. For
 * example, 12367 cents gives "124", "123.7" and "123.67".
 */
package com.selritra.yyhj.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

/**
 * 价格格式化工具类
 */
public class PriceFormatUtil {

    /**
     * 将{@code cents}除以100转换为以"元”为单位的金额，不保留小数位
     *
     * @param cents 以"分"为单位的金额
     * @return 以"元"为单位的金额
     */
    public static String centsToYuanInteger(double cents) {
        // The pattern "######0" forces at least one integer digit and drops the fraction and
        // grouping, so 12367 gives "124" and 40 gives "0".
        DecimalFormat df = new DecimalFormat("######0");
        return df.format(cents / 100.0);
    }

    /**
     * 将{@code cents}除以100转换为以"元”为单位的金额，不保留小数位
     *
     * @param cents 以"分"为单位的金额
     * @return 以"元"为单位的金额
     */
    public static String centsToYuanInteger(float cents) {
        DecimalFormat df = new DecimalFormat("######0");
        // Division is done in float, so large amounts carry float precision.
        return df.format(cents / 100.0F);
    }

    /**
     * 不保留小数位，无法解析时返回null
     */
    public static String parseToIntegerText(String money) {
        String strTemp = null;
        try {
            // parseDouble accepts surrounding whitespace; a null money raises a
            // NullPointerException, which this catch does not handle.
            strTemp = new DecimalFormat("######0").format(Double.parseDouble
                    (money));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return strTemp;
    }

    /**
     * 将{@code cents}除以100转换为以"元”为单位的金额，保留一位小数
     *
     * @param cents 以"分"为单位的金额
     * @return 以"元"为单位的金额
     */
    public static String centsToYuanOneDecimal(double cents) {
        DecimalFormat df = new DecimalFormat("######0.0");
        // For example, 12367 cents becomes 123.67 and is printed as "123.7".
        return df.format(cents / 100.0);
    }

    /**
     * 将{@code cents}除以100转换为以"元”为单位的金额，保留一位小数
     *
     * @param cents 以"分"为单位的金额
     * @return 以"元"为单位的金额
     */
    public static String centsToYuanOneDecimal(float cents) {
        DecimalFormat df = new DecimalFormat("######0.0");
        return df.format(cents / 100.0F);
    }

    /**
     * 保留一位小数，无法解析时返回null
     */
    public static String parseToOneDecimalText(String money) {
        String strTemp = null;
        try {
            strTemp = new DecimalFormat("######0.0").format(Double.parseDouble
                    (money));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return strTemp;
    }

    /**
     * 将{@code cents}除以100转换为以"元”为单位的金额，保留两位小数
     *
     * @param cents 以"分"为单位的金额
     * @return 以"元"为单位的金额
     */
    public static String centsToYuanTwoDecimals(double cents) {
        DecimalFormat df = new DecimalFormat("######0.00");
        // For example, 12367 gives "123.67" and 5 gives "0.05".
        return df.format(cents / 100.0);
    }

    /**
     * 保留两位小数，无法解析时返回null
     */
    public static String parseToTwoDecimalText(String money) {
        String strTemp = null;
        try {
            strTemp = new DecimalFormat("######0.00").format(Double
                    .parseDouble(money));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return strTemp;
    }


    /**
     * 去除开头的数字0
     */
    public static String stripLeadingZero(String content) {
        // Removes only one leading zero from an all-digit string: "05" becomes "5", "007" becomes
        // "07", and "0" and "0.5" stay unchanged.
        if (content.length() > 1 && content.matches("^0\\d*$")) {
            return content.substring(1, content.length());
        }
        return content;
    }

    /**
     * 字符串中是否仅含有唯一一个"."
     */
    public static boolean containsDecimalPoint(String content) {
        // The whole string must hold exactly one point: "1.5" and "." are true, while "15" and
        // "1.2.3" are false.
        return content.matches("[^\\.]*\\.[^\\.]*");
    }


    /**
     * 限制输入金额格式，保留两位小数
     *
     * @param etPrice  输入框
     * @param maxValue 最大值，不大于0时不限制
     */
    public static void restrictDecimalInput(final EditText etPrice, final Double maxValue) {
        // Every fix happens in onTextChanged; each setText fires the watcher again, and that pass
        // sees the corrected text.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 出现多个"."时删除最后输入的字符
                if (s.toString().trim().contains(".") && !s.toString().trim().matches("[^\\.]*\\.[^\\.]*")) {
                    s = s.toString().subSequence(0,
                            s.length() - 1);
                    etPrice.setText(s);
                    etPrice.setSelection(s.length());
                }
                //超过最大值时删除最后一个字符，并在超过2位小数时截取到两位小数
                else if (!TextUtils.isEmpty(s.toString()) && maxValue > 0 && !s.toString().trim().equals(".") && Double.parseDouble(s.toString().trim()) > maxValue) {
                    s = s.toString().subSequence(0,
                            s.length() - 1);
                    etPrice.setText(s);
                    etPrice.setSelection(s.length());
                    // After the cut, a fraction still longer than two digits is trimmed to two.
                    if (s.toString().contains(".") && ((s.length() - 1) - s.toString().indexOf(".")) > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 2 + 1);
                        etPrice.setText(s);
                        etPrice.setSelection(s.length());
                    }
                } else {//否则在超过2位小数时截取到两位小数
                    //控制小数点后面的输入格式
                    if (s.toString().contains(".") && ((s.length() - 1) - s.toString().indexOf(".")) > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 2 + 1);
                        etPrice.setText(s);
                        etPrice.setSelection(s.length());
                    }
                    //当第一个小数点前一位不输入 0 则自动添加
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        etPrice.setText(s);
                        etPrice.setSelection(2);
                    }
                    //以0开头且后面不是小数点时只保留0
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        // "05" collapses to "0" with the cursor at 1, while "0.5" is kept.
                        if (!s.toString().substring(1, 2).equals(".")) {
                            etPrice.setText(s.subSequence(0, 1));
                            etPrice.setSelection(1);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


}
