/*
 * Pins down the plain helpers with fixed inputs: MD5 digests of ASCII and Chinese text, each
 * IdCard result code with its message, JSONUtils wrapping a list under a key, and StringUtil's
 * blank check.
 */
package com.movie.information.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules login, registration, real-name checks and publishing rest on: MD5, IdCard, JSONUtils, StringUtil. */
@RunWith(RobolectricTestRunner.class)
public class CommonHelpersTest {

    @Test
    public void md5GivesThe32LowercaseHexDigestOfUtf8Text() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5.get32MD5("123456"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5.get32MD5("中文"));
    }

    /**
     * Runs isCorrect and asserts its code, using the number as the failure message, then returns
     * the IdCard so callers can read getErrMsg.
     */
    private static IdCard check(String number, int expected) {
        IdCard idCard = new IdCard();
        idCard.setIdCardNum(number);
        assertEquals(number, expected, idCard.isCorrect());
        return idCard;
    }

    @Test
    public void idCardAcceptsAValidNumberWithEitherCaseOfX() {
        // Code 0 means valid, with an empty message; a final X passes in either case.
        assertEquals("", check("11010519491231002X", 0).getErrMsg());
        check("11010519491231002x", 0);
        check("440301199003071230", 0);
    }

    @Test
    public void idCardRejectsEachBrokenRuleWithItsReason() {
        // Codes 1 to 5 in turn: length, digits, region code, birth date and check digit, each
        // sample breaking only its own rule.
        assertEquals("身份证号码长度应该为18位", check("1101051949123100", 1).getErrMsg());
        assertEquals("身份证号码除最后一位外都应为数字", check("11010519491231A02X", 2).getErrMsg());
        assertEquals("身份证号码地区编码错误", check("99010519491231002X", 3).getErrMsg());
        // 2001 is no leap year
        assertEquals("身份证号码出生日期无效", check("110105200102290013", 4).getErrMsg());
        assertEquals("身份证号码校验码错误，不是合法的身份证号码", check("110105194912310021", 5).getErrMsg());
    }

    @Test
    public void jsonFormatWrapsTheListUnderItsKey() throws Exception {
        assertEquals("{\"lables\":[\"安静\",\"近地铁\"]}",
                JSONUtils.jsonFormat(Arrays.asList("安静", "近地铁"), "lables"));
        String images = JSONUtils.jsonFormat(Arrays.asList("http://api.example/upload/1.jpg"), "images");
        assertEquals("http://api.example/upload/1.jpg",
                new JSONObject(images).getJSONArray("images").getString(0));
        // A null list still yields the key with an empty array.
        assertEquals("{\"images\":[]}", JSONUtils.jsonFormat(null, "images"));
    }

    @Test
    public void stringUtilIsEmptyTreatsOnlyBlanksAsEmpty() {
        assertTrue(StringUtil.isEmpty(null));
        // Only whitespace counts as empty; text with spaces around it is not empty.
        assertTrue(StringUtil.isEmpty(" \t\r\n"));
        assertEquals(false, StringUtil.isEmpty(" a "));
    }
}
