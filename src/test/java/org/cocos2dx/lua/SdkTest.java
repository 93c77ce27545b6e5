/*
 * Follows the SDK paths Lua drives: login init, login resend, relogin, role submission and pay.
 * Results are read from the activity's saved account and from the last log line under the
 * Cocos2dxLuaJavaBridge, AimiSdkAccount and AimiSdkPay tags.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dralelin.sdk.AimiSdkAccount;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;

public class SdkTest extends LuaTestBase {

	/**
	 * PAY carries only goods fields, the role name and the token, so the role id, zone and create
	 * time in the order must come from this submitted role.
	 */
	private static final String ROLE = "{\"func\":\"submitExtendData\",\"subType\":\"3\",\"roleId\":\"r1\","
			+ "\"roleName\":\"Li\",\"roleLevel\":\"30\",\"zoneId\":\"s2\",\"zoneName\":\"Zone 2\","
			+ "\"roleGender\":\"0\",\"roleJob\":\"101\",\"roleVip\":\"5\",\"createTime\":\"1700000000\"}";
	private static final String PAY = "{\"func\":\"pay\",\"goodsname\":\"gems\",\"goodsprice\":650,"
			+ "\"goodsnumber\":6,\"roleName\":\"Li\",\"paytoken\":\"t9\"}";

	@Before
	public void listen() {
		LuaJavaBridge.setPlatfromListener(1);
	}

	@Test
	public void loginKeepsAccountAndLoginCommandResendsIt() {
		LuaJavaBridge.callPlatformFunc("{\"func\":\"doSdkLoginInit\"}");
		// The SDK login answer saves the account in the activity and sends it to Lua; the test
		// reads both back.
		String id = activity.getAccountid();
		String token = activity.getTokenid();
		assertFalse(id.isEmpty() || token.isEmpty());
		String login = "1 {\"func\":\"login\",\"accountid\":\"" + id + "\",\"token\":\"" + token + "\"}";
		assertEquals(login, lastLog("Cocos2dxLuaJavaBridge"));

		// Login ids are random per login, so an equal message shows the saved account was resent
		// rather than a new login made.
		LuaJavaBridge.callPlatformFunc("{\"func\":\"login\"}");
		assertEquals(login, lastLog("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void loginInitBeforeSdkInitRunsOnItsAnswer() throws Exception {
		// With init marked unfinished, login init only waits, and no account is saved yet.
		activity.mSdkInitSuccess = false; // as while the SDK's init is under way
		LuaJavaBridge.callPlatformFunc("{\"func\":\"doSdkLoginInit\"}");
		assertEquals("", activity.getAccountid());

		Field listener = AimiSdkAccount.class.getDeclaredField("listener");
		listener.setAccessible(true);
		((AimiSdkAccount.Listener) listener.get(AimiSdkAccount.getInstance())).onInit(true);
		assertFalse(activity.getAccountid().isEmpty());
		assertTrue(lastLog("Cocos2dxLuaJavaBridge").contains("\"func\":\"login\""));
	}

	@Test
	public void reloginLogsOutAndClearsAccount() {
		LuaJavaBridge.callPlatformFunc("{\"func\":\"doSdkLoginInit\"}");
		// Relogin logs out: both saved ids are emptied and Lua receives a logout message.
		LuaJavaBridge.callPlatformFunc("{\"func\":\"relogin\"}");
		assertEquals("", activity.getAccountid());
		assertEquals("", activity.getTokenid());
		assertEquals("1 {\"func\":\"logout\"}", lastLog("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void submittedRoleGoesToSdkAndIntoPay() {
		LuaJavaBridge.callPlatformFunc(ROLE);
		String role = lastLog("AimiSdkAccount");
		// roleId, serverId and level come from the command's roleId, zoneId and roleLevel. The
		// other entries are the values expected under the SDK's own keys.
		for (String entry : new String[] {"roleType=2", "jobId=2", "job=法师", "sex=-1", "zs=1",
				"power=0", "roleId=r1", "serverId=s2", "level=30", "partyId=无"})
			assertTrue(role, role.contains(entry));

		LuaJavaBridge.callPlatformFunc(PAY);
		String order = lastLog("AimiSdkPay");
		// amount 6 comes from goodsnumber, and gameCount and productid 650 come from goodsprice.
		// roleid, serverid, servername, level and roleCreateTime come from the role submitted
		// above.
		for (String entry : new String[] {"roleid=r1", "serverid=s2", "servername=Zone 2", "level=30",
				"amount=6", "count=1", "gameCount=650", "productid=650", "ratio=1元=108灵符", "paytoken=t9",
				"roleCreateTime=1700000000"})
			assertTrue(order, order.contains(entry));
	}

	@Test
	public void roleMissingARequiredKeyLeavesSavedRole() {
		LuaJavaBridge.callPlatformFunc(ROLE);
		// This role lacks zoneId, so it is dropped as a whole, and pay still uses r1.
		LuaJavaBridge.callPlatformFunc(ROLE.replace("r1", "r2").replace("\"zoneId\":\"s2\",", ""));
		LuaJavaBridge.callPlatformFunc(PAY);
		assertTrue(lastLog("AimiSdkPay").contains("roleid=r1"));
	}

	@Test
	public void payWithoutGoodsNumberOrdersNothing() {
		// With goodsnumber 0, no order is placed, so no AimiSdkPay line is logged.
		LuaJavaBridge.callPlatformFunc(PAY.replace("\"goodsnumber\":6", "\"goodsnumber\":0"));
		assertEquals(0, logs("AimiSdkPay").size());
	}
}
