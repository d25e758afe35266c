/*
 * Checks how alipayConst splits a string of the form resultStatus={..};memo={..};result={..} into
 * its fields, and how it labels the status code.
 */
package com.norbedex.channelconst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlipayConstTest {

	/**
	 * The sign value is not a real signature, so the signature check on this result is expected to
	 * fail.
	 */
	private static final String RESULT = "partner=\"2088\"&out_trade_no=\"T1\"&success=\"true\"&sign_type=\"RSA\"&sign=\"AAAA\"";

	private alipayConst parse(String status) {
		alipayConst alipay = new alipayConst("resultStatus={" + status + "};memo={done};result={" + RESULT + "}");
		alipay.parseResult();
		return alipay;
	}

	@Test
	public void parsesStatusMemoAndResult() {
		alipayConst alipay = parse("9000");
		// resultStatus holds the label from sResultStatus followed by the code in brackets, for
		// example label(9000), while getResultStatus gives the bare code.
		assertEquals(alipayConst.sResultStatus.get("9000") + "(9000)", alipay.resultStatus);
		assertEquals("done", alipay.memo);
		assertEquals(RESULT, alipay.result);
		assertEquals("9000", alipay.getResultStatus());
		assertEquals(RESULT, alipay.getResult());
	}

	@Test
	public void unknownStatusIsOtherError() {
		assertEquals("其他错误(1234)", parse("1234").resultStatus);
	}

	@Test
	public void badSignatureIsNotOk() {
		assertFalse(parse("9000").isSignOk);
	}
}
