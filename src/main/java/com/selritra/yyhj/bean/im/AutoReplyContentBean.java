package com.selritra.yyhj.bean.im;

/**
 * One entry of the auto-reply context list. No screen reads its fields.
 */
public class AutoReplyContentBean {
}
