/*
 * Static string helpers for empty checks, date parsing and formatting, character-class checks, hex
 * conversion, joining, random strings and digit masking. The date helpers share three static
 * SimpleDateFormat instances, and parsing falls back to the current time instead of failing.
 */
package com.selritra.yyhj.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class StringUtils {
	
	/**
	 * A string holding only spaces counts as non-empty.
	 */
	public static boolean isEmpty(String str) {
		return (str == null || str.length() == 0 || "".equals(str)) ? true : false;
	}
	
	public static String nullToEmpty(String str) {
		return (str == null || str.length() == 0 || "".equals(str)) ? "" : str;
	}
	
	/**
	 * If the input does not match dateTimeFormat, parseDateTime returns the current time, so this
	 * shows the current HH:mm rather than failing.
	 */
	public static String formatTime(String strDateTime) {
		Date date = parseDateTime(strDateTime);
		return timeFormat.format(date);
	}
	
	public static String formatDate(String strDateTime) {
		Date date = parseDateTime(strDateTime);
		return dateFormat.format(date);
	}

	public static Date parseDateTime(String strDateTime) {
		Date date;
		try {
			date = dateTimeFormat.parse(strDateTime);
		} catch (ParseException e) {
			date = new Date();
		}
		return date;
	}
	
	/**
	 * 检测String是否包含特殊字符
	 *
	 * @param str 待检测字符串
	 * @return 是否包含特殊字符：true|false
	 */
	public static boolean containsSpecialChar(String str) throws PatternSyntaxException {
	    // Returns true at the first match of any listed ASCII or full-width punctuation, including
	    // a plain space. A null string throws.
	    String regEx = "[`~!#$%^&*()+=|{}':;',\\[\\]<>/?~！#￥%……&*（）——+|{}【】‘；：”“’。，、？ ]";
	    Pattern p = Pattern.compile(regEx);
	    Matcher m = p.matcher(str);

	    return m.find();
	}
	
	/**
	 * 检测String是否包含中文字符
	 *
	 * @param str 待检测字符串
	 * @return 是否包含中文字符：true|false
	 */
	public static boolean containsChinese(String str) {
		// Only the basic CJK range U+4E00–U+9FA5 counts, so full-width punctuation alone returns
		// false.
		Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
		Matcher m = p.matcher(str);
	    return m.find();
	}

	/**
	 * 将byte数组转化为16进制大写字符
	 *
	 * @param bytes byte数组
	 * @return 16进制大写字符
	 */
	public static String bytesToHexUpper(byte[] bytes) {
		StringBuffer md5str = new StringBuffer("");
		//把数组每一字节换成16进制连成字符串
		char[] digital = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
		for (int i = 0; i < bytes.length; i++) {
			int val = bytes[i];
			if (val < 0) {
				// Adding 256 maps a signed byte into 0–255, so -1 becomes 255 and is written as
				// "FF".
				val += 256;
			}
			md5str.append(digital[val >> 4]);
			md5str.append(digital[val & 0x0F]);
		}
		return md5str.toString();
	}
	
	/**
	 * 将byte数组转化为16进制小写字符
	 *
	 * @param bytes byte数组
	 * @return 16进制小写字符
	 */
	public static String bytesToHexLower(byte[] bytes) {
		String str = "0123456789abcdef";
		byte[] tmp = str.getBytes();
		byte[] buf = new byte[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			// The mask removes sign extension: -1 >> 4 is still -1, and & 0x0f turns it into 15,
			// which gives 'f'.
			buf[i * 2] = tmp[(bytes[i] >> 4) & 0x0f];
			buf[i * 2 + 1] = tmp[bytes[i] & 0x0f];
		}
		return new String(buf);
	}
	
	public static byte[] hexToBytes(String s) {
		byte buf[] = s.getBytes();
		byte rv[] = new byte[buf.length/2];
		for(int i = 0; i < buf.length; i+=2) {
			// Reads two characters per byte, so "0aff" gives {10, -1}. An odd length makes the
			// last two-character read run past the end and throw, and a non-hex pair throws
			// NumberFormatException.
			String b = new String(buf, i, 2);
			rv[i/2] = (byte)Integer.parseInt(b, 16);
		}
		return rv;
	}
	
	public static byte[] reverseBytes(byte[] bytes) {
		byte buf[] = new byte[bytes.length];
		for(int i=0,j=bytes.length-1; j>=0; i++,j--){
			buf[i] = bytes[j];
		}
		return buf;
	}
	
	/**
	 * 将参数进行逗号拼接
	 */
	public static String joinLongs(Long[] ids) {
		// {1, 2, 3} gives "1,2,3". An empty array gives "", and a null element is written as
		// "null".
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<ids.length;i++) {
			Long t = ids[i];
			if (i == ids.length - 1) {
				sb.append(t);
			}
			else {
				sb.append(t).append(",");
			}
		}
		return sb.toString();
	}
	
	/**
	 * 返回字符串是否含有非ASCII字符
	 */
	public static boolean containsNonAscii(String str) {
		// Stops at the first character above 0x7F, so a null string throws but "" returns false.
		boolean isNonAscii = false;
		for(int i=0; i<str.length(); i++) {
			char ch = str.charAt(i);
			if(ch > 0x7f) {
				isNonAscii = true;
				break;
			}
		}
		return isNonAscii;
	}
	
	/**
	 * 生成长度为len的随机字符串
	 * 字符取自数字和大小写字母
	 */
	public static String randomString(int len) {
		// Picks uniformly from 62 characters using a new Random on each call. A len of zero or
		// less returns "".
		StringBuffer s = new StringBuffer("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
		StringBuffer sb = new StringBuffer();
		Random r = new Random();
		int range = s.length();
		for (int i = 0; i < len; i++) {
			sb.append(s.charAt(r.nextInt(range)));
		}
		return sb.toString();
	}
	
	/**
	 * <pre>16进制UTF-8编码转中文</pre>
	 * @param hexString
	 * @return String
	 */
	public static String hexToUtf8String(String hexString) {
		// A bad hex pair is printed and its byte stays 0, and the conversion continues. An odd
		// trailing character is ignored. If decoding fails, the original hex string is returned.
		byte[] hexs = new byte[hexString.length() / 2];
		for (int i = 0; i < hexs.length; i++) {
			try {
				hexs[i] = (byte) (Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16) & 0xff);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		String utf8string = hexString;
		try {
			utf8string = new String(hexs, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return utf8string;
	}
	
	public static String maskMiddleDigits(String str) {
		// Masks each digit that has two digits both before and after it in the same run.
		// "13812345678" becomes "13*******78", while a run of four digits or fewer is left as is.
		return str.replaceAll("(?<=[\\d]{2})\\d(?=[\\d]{2})", "*");
	}

	/**
	 * These formatters are shared static objects used by the date helpers above. SimpleDateFormat
	 * keeps mutable state, so calls from several threads at once need outside synchronization.
	 */
	public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:SS");
	public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	public static void main(String args[]) {
		
	}
}
