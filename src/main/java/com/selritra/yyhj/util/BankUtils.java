/*
 * Maps Chinese bank names to drawable icons and supplies the list of names a user can pick from.
 * The names returned by getBankNames are all accepted by getBankIcon, so a name picked from that
 * list always gets a bank-specific icon rather than the fallback.
 */
package com.selritra.yyhj.util;

import com.selritra.yyhj.R;

import java.util.ArrayList;
import java.util.List;

public class BankUtils {

    /**
     * Names must match exactly, with no trimming or partial matching, and a null name throws. Four
     * banks also accept a form with a "中国" prefix. For example, "中国工商银行" and "工商银行" both give
     * ic_bank_gong_shang, but "中国光大银行" matches no branch and falls through to the default icon.
     */
    public static int getBankIcon(String  bankName) {
        //根据银行名字找到对应的图标
        if (bankName.equals("渤海银行")) {
            return R.mipmap.ic_bank_bo_hai;
        }else if (bankName.equals("工商银行") || bankName.equals("中国工商银行")) {
            return R.mipmap.ic_bank_gong_shang;
        }else if (bankName.equals("光大银行")) {
            return R.mipmap.ic_bank_guang_da;
        }else if (bankName.equals("广发银行")) {
            return R.mipmap.ic_bank_guang_fa;
        }else if (bankName.equals("恒丰银行")) {
            return R.mipmap.ic_bank_heng_feng;
        }else if (bankName.equals("华夏银行")) {
            return R.mipmap.ic_bank_hua_xia;
        }else if (bankName.equals("建设银行") || bankName.equals("中国建设银行")) {
            return R.mipmap.ic_bank_jian_she;
        }else if (bankName.equals("交通银行") || bankName.equals("中国交通银行")) {
            return R.mipmap.ic_bank_jiao_tong;
        }else if (bankName.equals("民生银行")) {
            return R.mipmap.ic_bank_min_sheng;
        }else if (bankName.equals("农业银行") || bankName.equals("中国农业银行")) {
            return R.mipmap.ic_bank_nong_ye;
        }else if (bankName.equals("平安银行")) {
            return R.mipmap.ic_bank_ping_an;
        }else if (bankName.equals("浦发银行")) {
            return R.mipmap.ic_bank_pu_fa;
        }else if (bankName.equals("兴业银行")) {
            return R.mipmap.ic_bank_xing_ye;
        }else if (bankName.equals("招商银行")) {
            return R.mipmap.ic_bank_zhao_shang;
        }else if (bankName.equals("浙商银行")) {
            return R.mipmap.ic_bank_zhe_shang;
        }else if (bankName.equals("中国银行")) {
            return R.mipmap.ic_bank_zhong_guo;
        }else if (bankName.equals("中国邮政储蓄银行")) {
            return R.mipmap.ic_bank_you_zheng;
        }else if (bankName.equals("中信银行")) {
            return R.mipmap.ic_bank_zhong_xin;
        }

        // Any name not listed above ends here, so callers always receive a usable icon id.
        return R.mipmap.ic_bank_card_default;
    }

    public static List<String> getBankNames() {
        // A new list is built on every call, so a caller may change the returned list without
        // affecting other callers. Each of the 18 names added below matches a branch of
        // getBankIcon.
        List<String> mBanks = new ArrayList<>();
        mBanks.clear();
        mBanks.add("中国银行");
        mBanks.add("中国农业银行");
        mBanks.add("中国建设银行");
        mBanks.add("中国交通银行");
        mBanks.add("中国邮政储蓄银行");
        mBanks.add("中国工商银行");
        mBanks.add("招商银行");
        mBanks.add("平安银行");
        mBanks.add("浦发银行");
        mBanks.add("广发银行");
        mBanks.add("光大银行");
        mBanks.add("中信银行");
        mBanks.add("民生银行");
        mBanks.add("华夏银行");
        mBanks.add("兴业银行");
        mBanks.add("恒丰银行");
        mBanks.add("渤海银行");
        mBanks.add("浙商银行");

        return mBanks;
    }
}
