/*
 * Signs a sample text with a fresh 1024-bit RSA key using SHA1withRSA. Rsa.doCheck is then
 * expected to accept that text, reject a changed amount, and return false rather than throw when
 * the public key is not Base64 X.509.
 */
package com.norbedex.lib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RsaTest {

	@Test
	public void checksTheSignatureOfTheContent() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		KeyPair keys = generator.generateKeyPair();
		Signature signature = Signature.getInstance("SHA1withRSA");
		signature.initSign(keys.getPrivate());
		signature.update("partner=\"2088\"&total_fee=\"6.00\"".getBytes("utf-8"));
		// NO_WRAP keeps the Base64 on one line, and doCheck's DEFAULT decode reads it all the
		// same.
		String sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);

		assertTrue(Rsa.doCheck("partner=\"2088\"&total_fee=\"6.00\"", sign, publicKey));
		assertFalse(Rsa.doCheck("partner=\"2088\"&total_fee=\"0.01\"", sign, publicKey));
		assertFalse(Rsa.doCheck("partner=\"2088\"&total_fee=\"6.00\"", sign, "not a key"));
	}
}
