package com.norbedex.lib;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA 验签
 */
public final class Rsa {

	public static final String SIGN_ALGORITHMS = "SHA1WithRSA";

	/**
	 * 用公钥验证签名
	 * @param content 待签名内容
	 * @param sign Base64 签名
	 * @param publicKey Base64 X.509 公钥
	 * @return 签名是否正确，出错时为 false
	 */
	public static boolean doCheck(String content, String sign, String publicKey) {
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
			java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);
			signature.initVerify(pubKey);
			signature.update(content.getBytes("utf-8"));
			return signature.verify(Base64.decode(sign, Base64.DEFAULT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
