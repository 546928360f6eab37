/*
 * Validates an 18-digit resident ID through a fixed chain of checks and stops at the first failure
 * with its code and message. The only state is the number set beforehand and the last error text.
 */
package com.movie.information.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 18位居民身份证号码校验：长度、数字、地区码、出生日期和末位校验码。
 * 先 setIdCardNum，再 isCorrect（0为通过），未通过时 getErrMsg 给出原因。
 */
public class IdCard {

	/** 前17位的加权因子 */
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7,
			9, 10, 5, 8, 4, 2 };
	/** 加权和模11对应的校验码 */
	private static final char[] CHECK_CODES = { '1', '0', 'X', '9', '8', '7',
			'6', '5', '4', '3', '2' };
	/** 省级地区码 */
	private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

	private String idCardNum;
	/**
	 * Holds the message from the most recent isCorrect call; a passing check resets it to empty.
	 */
	private String errMsg = "";

	public void setIdCardNum(String idCardNum) {
		this.idCardNum = idCardNum;
	}

	public String getErrMsg() {
		return errMsg;
	}

	/**
	 * @return 0 通过；1 长度不对；2 前17位不全是数字；3 地区码无效；4 出生日期无效；5 校验码不符
	 */
	public int isCorrect() {
		// Surrounding spaces are ignored, and null counts as empty, so it fails the length check.
		String num = idCardNum == null ? "" : idCardNum.trim();
		if (num.length() != 18) {
			errMsg = "身份证号码长度应该为18位";
			return 1;
		}
		String body = num.substring(0, 17);
		if (!body.matches("\\d{17}")) {
			errMsg = "身份证号码除最后一位外都应为数字";
			return 2;
		}
		// Only the first two digits are matched, and they must match one whole comma-delimited
		// code.
		if (!PROVINCES.contains("," + num.substring(0, 2) + ",")) {
			errMsg = "身份证号码地区编码错误";
			return 3;
		}
		// Characters 7 to 14 hold the birth date as yyyyMMdd, e.g. 19900101.
		if (!isBirthday(num.substring(6, 14))) {
			errMsg = "身份证号码出生日期无效";
			return 4;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (body.charAt(i) - '0') * WEIGHTS[i];
		}
		// The weighted sum mod 11 picks the expected check character; e.g. a sum of 189 gives 189
		// % 11 = 2, so 'X', and a lowercase x also passes.
		if (Character.toUpperCase(num.charAt(17)) != CHECK_CODES[sum % 11]) {
			errMsg = "身份证号码校验码错误，不是合法的身份证号码";
			return 5;
		}
		errMsg = "";
		return 0;
	}

	/** yyyyMMdd 是真实日期，不早于1900年、早于今天 */
	private static boolean isBirthday(String text) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		// Strict parsing rejects impossible dates such as 19900230 instead of rolling them into
		// March.
		format.setLenient(false);
		try {
			Date date = format.parse(text);
			return !date.before(format.parse("19000101"))
					&& date.before(new Date());
		} catch (ParseException e) {
			return false;
		}
	}
}
