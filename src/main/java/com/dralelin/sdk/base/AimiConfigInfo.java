/*
 * Lazily creates one shared instance on the first getInstance call and exposes the fixed SDK
 * version string it holds.
 */
package com.dralelin.sdk.base;

public class AimiConfigInfo {

	private static AimiConfigInfo configInfo;
    private String aimiSDKVersion = "2.0.3"; //AIMI SDK 版本号

	/**
	 * 单例模式 获取实例
	 */
	public static AimiConfigInfo getInstance() {
		if (configInfo == null) {
			configInfo = new AimiConfigInfo();
		}
		return configInfo;
	}

	public String getAimiSDKVersion() {
		return aimiSDKVersion;
	}
}
