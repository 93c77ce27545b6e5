/*
 * Stand-in for the Aimi SDK's billing: no store behind it. pay logs the order it got and leaves it
 * unpaid: nothing is charged and no success is reported.
 */
package com.dralelin.sdk;

import android.util.Log;

import com.dralelin.sdk.base.AimiPayParams;

public class AimiSdkPay {

	private static AimiSdkPay instance;

	public static AimiSdkPay getInstance() {
		if (instance == null) {
			instance = new AimiSdkPay();
		}
		return instance;
	}

	public void pay(AimiPayParams params) {
		Log.i("AimiSdkPay", "unpaid order " + params.getDataMap());
	}
}
