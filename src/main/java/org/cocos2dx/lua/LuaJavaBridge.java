/*
 * Routes requests from Lua to the Android side. callPlatformFunc takes a JSON string whose "func"
 * field picks an action, such as login, payment or role-data submission, and runs that action on
 * the UI thread. submitExtendData caches role and server fields in static strings, and later pay
 * calls copy them into AimiPayParams, so role data must be submitted before a payment can carry
 * it. Results return to Lua through pushPlatformFunc, which calls the Lua function registered by
 * setPlatfromListener on the GL thread. The remaining static methods answer simple queries or
 * forward to MyUtil, and most return empty or zero when no activity context was captured.
 */
package org.cocos2dx.lua;

import android.util.DisplayMetrics;
import android.util.Log;

import com.dralelin.sdk.AimiSdkAccount;
import com.dralelin.sdk.AimiSdkPay;
import com.dralelin.sdk.base.AimiPayParams;
import com.dralelin.sdk.base.AimiRoleData;
import com.legend.fuwenzz.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class LuaJavaBridge
{

	
	/**
	 * Log tag used for every message this class writes.
	 */
	private static String TAG = "Legend";
	/**
	 * Captured once, when the class is initialised; if AppActivity has no context at that point it
	 * stays null, and each method that checks it returns early or gives a default.
	 */
	private static Cocos2dxActivity mContext = (Cocos2dxActivity) AppActivity
			.getContext();
	/**
	 * Lua function handle for callbacks; 0 means none is registered, and pushPlatformFunc then
	 * drops messages.
	 */
	private static int platformListener = 0;
	/**
	 * Handle held back when registration arrives before SDK init succeeds; setPlatfromListener2
	 * later promotes it.
	 */
	private static int platformListener_cache = 0;

	public LuaJavaBridge()
	{
	}
	/**
	 * Role state is written only by submitExtendData and copied into each payment; all of it
	 * starts as empty strings.
	 */
	private static String mRoleId = "";
	private static String mRoleName= "";
	private static String mServerId= "";
	private static String mServerName= "";
	private static String mRoleLevel= "";
	private static String mRoleVIP= "";
	private static String mSubtype= "";
	private static String mRoleGender="";
	private static String mRoleJob="";
	private static String mGameBalance= "";
	private static String mPartyName= "";
	private static String mRoleCreateTime= "";
	public static void callPlatformFunc(final String s)
	{
		if (mContext == null)
			return;
		try
		{
			// Parsing happens on the caller's thread; malformed JSON or a missing func key throws
			// here, the catch below prints it, and nothing is posted to the UI thread.
			final JSONObject jsonObject = new JSONObject(s);
			final String func = jsonObject.getString("func");

			mContext.runOnUiThread(new Runnable()
			{
				public void run()
				{
					// The catch at the end of run prints any exception thrown in a branch,
					// including number format and division errors, so it does not propagate out of
					// the posted Runnable.
					try
					{
						Log.e(TAG, "---callPlatformFunc is:--->" + func);
						if (func.equals("login"))
						{
							
							// Passes the account and token that AppActivity already holds.
							PlatformSDK.onLogin(
									AppActivity.instance.getAccountid(),
									AppActivity.instance.getTokenid());
						} else if (func.equals("testlogin"))
						{
							String account = jsonObject.optString("account");
							// The same account string is passed as both arguments.
							PlatformSDK.testLogin(mContext, account, account);
						} else if (func.equals("initToLua"))
						{
							PlatformSDK.initToLua(mContext);
						} else if (func.equals("relogin"))
						{
							AppActivity.instance.doSdkLogout();
							
						} else if (func.equals("showExit"))
						{
							PlatformSDK.showExit(mContext, true);
						} else if (func.equals("pay"))
						{
							// These fields are optional: optInt yields 0 and optString yields an
							// empty string when a key is missing.
							String goodsName = jsonObject.optString("goodsname");
							int goodsPrice = jsonObject.optInt("goodsprice");
							int goodsNumber = jsonObject.optInt("goodsnumber");
							String sGoodsNumber = jsonObject.optString("goodsnumber");
							// Integer division gives units per currency unit: goodsprice 600 with
							// goodsnumber 6 gives 100. A goodsnumber of 0, or one that is absent,
							// throws ArithmeticException; the catch in run prints it and no pay
							// request is made.
							int nAdvance = goodsPrice / goodsNumber;
							String roleName = jsonObject.optString("roleName");
							String extendInfo = jsonObject.optString("extendinfo");


							AimiPayParams params = new AimiPayParams();
							// The amount sent is the goodsnumber text and the product id is the
							// price text, with a count of one per order.
							params.setAmount(sGoodsNumber);
							params.setCount(1);
							params.setGameCount(goodsPrice);
							params.setRatio("1元="+nAdvance+"灵符");
							// Role id, server, level and VIP come from the last submitExtendData
							// call; before one succeeds they are empty strings.
							params.setRoleid(mRoleId);
							params.setRolename(roleName);
							params.setServerid(mServerId);
							params.setServername(mServerName);
							params.setProductid(""+goodsPrice);
							params.setProductname(goodsName);
							params.setProductDesc(goodsName);
							params.setCurrencyName("灵符");
							params.setRemarks(extendInfo);
							params.setVip(mRoleVIP);
							params.setLevel(mRoleLevel);

							params.setBalance(mGameBalance);
							params.setPartyName(mPartyName);
							String tokenid = jsonObject.optString("paytoken");
							params.setPaytoken(tokenid);
							params.setRoleCreateTime(mRoleCreateTime);
							// Hands the filled params to the SDK singleton; the log below records
							// only the pay token.
							AimiSdkPay.getInstance().pay(params);

							Log.e(TAG, "签名stoken" + tokenid);

							
						} else if (func.equals("submitExtendData"))
						{
							AimiRoleData data = null;
							try {
								// Every required key is read with getString before any field is
								// saved, so a missing key throws JSONException and leaves the
								// cached role state from the previous call unchanged.
								String subType = jsonObject.getString("subType");
								String roleId = jsonObject.getString("roleId");
								String roleName = jsonObject.getString("roleName");
								String roleLevel = jsonObject.getString("roleLevel");
								String roleZsLevel = "1";// 角色转生等级
								// Optional keys fall back to defaults: roleZsLevel to "1",
								// rolePower to "0", and the party and balance fields to empty
								// strings.
								if(jsonObject.has("roleZsLevel"))
									roleZsLevel = jsonObject.getString("roleZsLevel");
								String zoneId = jsonObject.getString("zoneId");
								String zoneName = jsonObject.getString("zoneName");
								String roleGender = jsonObject.getString("roleGender");
								String roleJob = jsonObject.getString("roleJob");
								String roleVip = jsonObject.getString("roleVip");
								String rolePower = "0";// 战力
								if(jsonObject.has("rolePower"))
									rolePower = jsonObject.getString("rolePower");
								String createTime = jsonObject.getString("createTime");
								String partyId = "";
								if(jsonObject.has("partyId"))
									partyId = jsonObject.getString("partyId");
								String partyName = "";
								if(jsonObject.has("partyName"))
									partyName = jsonObject.getString("partyName");
								String gamebalance = "";
								if(jsonObject.has("gamebalance"))
									gamebalance = jsonObject.getString("gamebalance");
								// 保存参数
								mSubtype = subType;
								mRoleId = roleId;
								mRoleName = roleName;
								mRoleLevel = roleLevel;
								mServerId = zoneId;
								mServerName = zoneName;
								mRoleGender = roleGender;
								mRoleJob = roleJob;
								mRoleVIP = roleVip;
								mGameBalance = gamebalance;
								mPartyName = partyName;
								mRoleCreateTime = createTime;
								// subType 转换为 SDK 的 roleType
								data = new AimiRoleData();
								// Maps subType to the SDK role type: 2 gives "1", 3 gives "2", 4
								// gives "3", 9 gives "4", 6 gives "6", and any other number gives
								// "7". A non-numeric subType throws NumberFormatException, which
								// only the catch in run handles, and by then the cached fields
								// above are already updated.
								data.setRoleType((Integer.valueOf(subType)==2)?"1":((Integer.valueOf(subType)==3)?"2":((Integer.valueOf(subType)==4)?"3":((Integer.valueOf(subType)==9)?"4":((Integer.valueOf(subType)==6)?"6":"7")))));
								data.setRoleCreateTime(createTime);
								data.setRoleId(roleId);
								data.setRoleName(roleName);
								data.setServerId(zoneId);
								data.setServerName(zoneName);
								data.setLevel(roleLevel);
								data.setZs(roleZsLevel);
								data.setVip(roleVip);
								data.setPower(rolePower);
								// Job ids are offset by 99: roleJob 100 gives "1", 101 gives "2"
								// and 102 gives "3", each with a job name. Any other value sends
								// only the numeric jobID, with no name.
								String sJob = ""+(Integer.valueOf(mRoleJob) - 99);
								if(sJob.equals("1")){
									data.setJob("战士");
								}else if(sJob.equals("2")){
									data.setJob("法师");
								}else if(sJob.equals("3")){
									data.setJob("道士");
								}
								data.setJobID(sJob);
								// Gender 0 is sent as "-1" and any other number as "-2".
								if(Integer.valueOf(mRoleGender) == 0){
									data.setSex("-1");
								}else {
									data.setSex("-2");
								}
								data.setBalance(gamebalance);
								// The party id, friend list and party role fields are sent as
								// fixed text rather than values from Lua.
								data.setPartyId("无");
								data.setPartyName(mPartyName);
								data.setFriendList("无");
								data.setPartyRoleId("无");
								data.setPartyRoleName("无");
								// AppActivity.instance is passed as the context for the SDK
								// submission.
								AimiSdkAccount.getInstance().submitData(data, AppActivity.instance);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else if (func.equals("alert"))
						{
							// Both keys are required; a missing one throws, and the catch in run
							// prints it.
							String msg = jsonObject.getString("msg");
							int time = jsonObject.getInt("time");
							PlatformSDK.showAlert(mContext, msg, time);
						} else if (func.equals("showToolBar"))
						{
							// showToolBar and hideToolBar make the same call and differ only in
							// the flag.
							PlatformSDK.switchToolBar(mContext, true);
						} else if (func.equals("hideToolBar"))
						{
							PlatformSDK.switchToolBar(mContext, false);
						} else if (func.equals("doSdkLoginInit"))
						{
							// Before init succeeds, login init waits for AppActivity's init answer.
							if (AppActivity.instance.mSdkInitSuccess)
								AppActivity.instance.doSdkLoginInit();
							else
								AppActivity.instance.mSdkLoginWaiting = true;
						} else if (func.equals("initSdk"))
						{

						}

					} catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			});
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Forwards to MyUtil without the context check that the other helpers make.
	 */
	public static boolean existSDCard()
	{
		return MyUtil.existSDCard();
	}

	public static String getConfigString(String s)
	{
		if (mContext == null)
		{
			return "";
		} else
		{
			// Each known key maps to a string resource or a helper result. An unknown key returns
			// an empty string, and a null key throws NullPointerException.
			if (s.equals("system_code"))
			{
				return MyUtil.getUUID(mContext);
			}
			if (s.equals("system_name"))
			{
				return MyUtil.getSystemName();
			}
			if (s.equals("platform_name"))
			{
				return mContext.getString(R.string.platform_name);
			}
			if (s.equals("platform_tag"))
			{
				return mContext.getString(R.string.platform_tag);
			}
			if (s.equals("platform_id"))
			{
				return mContext.getString(R.string.platform_id);
			}
			if (s.equals("app_sku"))
			{
				return mContext.getString(R.string.app_sku);
			}
			if (s.equals("version"))
			{
				return mContext.getString(R.string.game_version);
			}
			if (s.equals("version_code"))
			{
				return mContext.getString(R.string.game_version_code);
			}
			if (s.equals("getpaytoken_url"))
			{
				return mContext.getString(R.string.getpaytoken_url);
			}
			// assets_code always yields an empty string.
			if (s.equals("assets_code"))
			{
				return "";
			} else
			{
				if (s.equals("device_size"))
				{
					DisplayMetrics displaymetrics = mContext
							.getResources().getDisplayMetrics();
					// Returns the width and height in pixels joined by a bar, for example
					// "1080|1920".
					return displaymetrics.widthPixels + "|" + displaymetrics.heightPixels;
				} else
				{
					return "";
				}
			}
		}
	}

	public static int getNetState()
	{
		// Returns 0 when no context was captured.
		if (mContext == null)
			return 0;
		else
			return MyUtil.getNetState(mContext);
	}

	public static String getSDCardPath()
	{
		return MyUtil.getSDCardPath();
	}

	public static String getVersion()
	{
		if (mContext == null)
			return "";
		else
			return MyUtil.getVersion(mContext);
	}

	public static int getVersionCode()
	{
		if (mContext == null)
			return 0;
		else
			return MyUtil.getVersionCode(mContext);
	}

	public static void hideActivityIndicator()
	{
		if (mContext == null)
			return;
		else
			MyUtil.hideActivityIndicator(mContext);
	}

	public static void initToLua()
	{
		PlatformSDK.initToLua(AppActivity.instance);
	}

	public static void installApk(String s)
	{
		if (mContext == null)
			return;
		else
			MyUtil.installApk(mContext, s);
	}

	public static void openURL(String s)
	{
		if (mContext == null)
			return;
		else
			MyUtil.openURL(mContext, s);
	}

	public static void pushPlatformFunc(final String dict)
	{
		if (mContext == null)
		{
			return;
		} else
		{
			// Delivery runs on the GL thread. With no registered listener, the dict is dropped
			// without notice.
			mContext.runOnGLThread(new Runnable()
			{
				public void run()
				{
					if (platformListener != 0)
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(
								platformListener, dict);
				}
			});
			return;
		}
	}

	public static void restartApp()
	{
		if (mContext == null)
			return;
		else
			MyUtil.restartApp(mContext);
	}

	public static void setPlatfromListener(int i)
	{
		Log.d(TAG, "----setPlatfromListener---- listener = " + i);
		// Only the first registration takes effect; once a handle is set, later calls are ignored.
		if (platformListener == 0)
		{
			// Before SDK init succeeds, the handle is only cached, and a later call in that state
			// overwrites the earlier cached handle.
			if (!AppActivity.instance.mSdkInitSuccess)
			{
				platformListener_cache = i;
			}
			else
			{
				// Once init is done, registering also triggers initToLua at once.
				platformListener = i;
				PlatformSDK.initToLua(AppActivity.instance);
			}
		}
	}

	public static void setPlatfromListener2()
	{
		// Promotes the cached handle only if nothing is registered yet, then runs initToLua just
		// as the direct path does.
		if (platformListener_cache != 0 && platformListener == 0)
		{
			platformListener = platformListener_cache;
			PlatformSDK.initToLua(AppActivity.instance);
		}
	}

	public static void showActivityIndicator(String s)
	{
		if (mContext == null)
			return;
		else
			MyUtil.showActivityIndicator(mContext, s);
	}

	public static void showToast(String s, int i)
	{
		if (mContext == null)
			return;
		else
			MyUtil.showToast(mContext, s, i);
	}
}
