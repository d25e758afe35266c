/*
 * Parses a raw payment result string holding "resultStatus=", "memo=" and "result=" segments.
 * parseResult strips every brace and cuts out each segment by its marker text. It then turns the
 * status code into a message through the static table and checks the RSA signature of the result
 * segment with checkSign. checkSign splits that segment into &-separated key=value pairs through
 * string2JSON. getResult and getResultStatus cut the raw string again on each call, so they do not
 * need parseResult to run first.
 */
package com.norbedex.channelconst;

import android.util.Log;

import com.norbedex.lib.Rsa;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class alipayConst {

	// ----------------返回参数 定义------------------------------
	/** 返回的原生数据 **/
	private String mResult;
	/** 处理结果 **/
	String resultStatus = null;
	/** 状态代码 和 含义 对应map **/
	public static final Map<String, String> sResultStatus = new HashMap<String, String>();
	/** 参数多表述 **/
	String memo = null;
	/** 原生数据 **/
	String result = null;
	/** 认证是否OK **/
	boolean isSignOk = false; 
	// ----------------返回参数 赋值------------------------------
	static {
		// Filled once when the class loads; parseResult gives any code not listed here a generic
		// message.
		sResultStatus.put("9000", "操作成功");
		sResultStatus.put("4000", "系统异常");
		sResultStatus.put("4001", "数据格式不正确");
		sResultStatus.put("4003", "该用户绑定的支付宝账户被冻结或不允许支付");
		sResultStatus.put("4004", "该用户已解除绑定");
		sResultStatus.put("4005", "绑定失败或没有绑定");
		sResultStatus.put("4006", "订单支付失败");
		sResultStatus.put("4010", "重新绑定账户");
		sResultStatus.put("6000", "支付服务正在进行升级操作");
		sResultStatus.put("6001", "用户中途取消支付操作");
		sResultStatus.put("6002", "网络不通畅导致用户中途取消支付操作");
		sResultStatus.put("7001", "网页支付失败");
	}

	public alipayConst(String result) {
		this.mResult = result;
	}

	/**
	 * The signed content is everything in info before "&sign_type=", so sign_type must come after
	 * the signed fields. Quotes are stripped from sign and sign_type. Only the type "RSA", in any
	 * case, is verified. Any other type, or any exception, leaves the result false: a missing key,
	 * a null info, or an absent marker where indexOf gives -1 and substring throws.
	 */
	private boolean checkSign(String info) {
		boolean retVal = false;
		try {
			{
				// 获取服务器端返回的信息中，sign_type字段的内容。
				JSONObject json = string2JSON(info, "&");
				String signType = json.getString("sign_type");
				signType = signType.replace("\"", "");
				// 待签名字符串：从开头截取到sign_type为止
				int signTypeIndex = info.indexOf("&" + "sign_type=");
				String content = info.substring(0, signTypeIndex);
				// 获取签名
				String signed = json.getString("sign");
				signed = signed.replace("\"", "");
				// 验签
				 	 if (signType.equalsIgnoreCase("RSA")) {
					  retVal =  Rsa.doCheck(content,signed,
							  "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRAFljhNhgPdyPuBV64"
								+ "bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/VsW8OoM8fxn67UDYuyBTqA23MM"
								+ "L9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB");
				 	 }
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("Result", "Exception =" + e);
		}

		Log.i("Result", "checkSign =" + retVal);
		return retVal;
	}
	/**
	 * 截取指定字段范围  
	 * @param content
	 * @param para1 截取的头
	 * @param para2 截取的尾
	 * @return
	 */
	private String getContent(String content,String para1,String para2){
		// Returns the text after the first para1 up to the first para2, or to the end when para2
		// is null. Example: "resultStatus=9000;memo=x" with "resultStatus=" and ";memo" gives
		// "9000". When para2 is absent, or lies before para1, substring throws and the whole
		// content comes back unchanged.
		String resultContent = content;  
		int indexStart = content.indexOf(para1);
		int endPara1Index = indexStart+para1.length();
		try {
			if(para2!=null)
				resultContent = content.substring(endPara1Index,content.indexOf(para2));
			else 
				resultContent = content.substring(endPara1Index);
		} catch (Exception e ) {
			e.printStackTrace();
		}
		return resultContent;
	}
	
	public String getResult(){
		// Braces are removed before cutting, so the returned segment has no { or } anywhere in it.
		return getContent(mResult.replace("{", "").replace("}", "") ,"result=" ,null);
	}
	
	public String getResultStatus(){
		return getContent(mResult.replace("{", "").replace("}", "") ,"resultStatus=" ,";memo");
	}
	
	public void parseResult() {
		try {
			String tmpResult = mResult.replace("{", "").replace("}", "");
			// 获取处理状态。
			String status = getContent(tmpResult, "resultStatus=", ";memo");
			if (sResultStatus.containsKey(status)) {
				this.resultStatus = sResultStatus.get(status);
			} else {
				this.resultStatus ="其他错误";
			}
			// The raw code is kept after the message, so a status of 9000 becomes the mapped text
			// followed by "(9000)".
			this.resultStatus = this.resultStatus + "(" + status + ")";
			this.memo = getContent(tmpResult, "memo=", ";result");
			this.result = getContent(tmpResult, "result=", null);
			// An exception in any earlier step skips the rest, leaving the later fields at their
			// previous values and isSignOk false.
			this.isSignOk = checkSign(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public JSONObject string2JSON(String src, String split) {
		JSONObject json = new JSONObject();
		try {

			String[] arr = src.split(split);
			for (int i = 0; i < arr.length; i++) {
				// Only the key is taken from the split; the value is the rest of the piece after
				// the first "=", so values may contain "=". A piece with no "=" makes substring
				// throw, which ends the loop and keeps the pairs parsed so far.
				String[] arrKey = arr[i].split("=");
				json.put(arrKey[0],
						arr[i].substring(arrKey[0].length() + 1));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}
	
}
