/*
 * Names the keys of the role data handed to the SDK and fills the map inherited from AimiDataBase
 * through one setter per key. Each setter stores its String under a key constant, so calling it
 * again replaces the earlier value, and a key never set stays absent from the map. The filled
 * object goes to AimiSdkAccount.submitData, which receives the map as it stands. No setter checks
 * or converts its value, and none depends on another being called first.
 */
package com.dralelin.sdk.base;

/**
 * 描述：角色数据类
 * <p>
 * 该类主要设置提交给 SDK 的角色数据
 *
 */
public class AimiRoleData extends AimiDataBase {

    /**
     * 角色类型
     */
    public final static String ROLE_TYPE = "roleType";
    /**
     * 角色创建时间
     */
    public final static String ROLE_CREATE_TIME = "roleCreateTime";
    /**
     * 角色ID
     */
    public final static String ROLE_ID = "roleId";
    /**
     * 角色名称
     */
    public final static String ROLE_NAME = "roleName";
    /**
     * 服务器ID
     */
    public final static String SERVER_ID = "serverId";
    /**
     * 服务器名称
     */
    public final static String SERVER_NAME = "serverName";
    /**
     * 角色等级
     */
    public final static String LEVEL = "level";
    /**
     * 角色转生等级
     */
    public final static String ZS = "zs";
    /**
     * 角色VIP
     */
    public final static String VIP = "vip";
    /**
     * 战力
     */
    public final static String POWER = "power";
    /**
     * 职业名称
     */
    public final static String JOB = "job";
    /**
     * 职业ID
     */
    public final static String JOB_ID = "jobId";
    /**
     * 性别
     */
    public final static String SEX = "sex";
    /**
     * 游戏货币余额
     */
    public final static String BALANCE = "balance";
    /**
     * 帮派ID
     */
    public final static String PARTY_ID = "partyId";
    /**
     * 帮派名称
     */
    public final static String PARTY_NAME = "partyName";
    /**
     * 好友列表
     */
    public final static String FRIEND_LIST = "friendList";
    /**
     * 帮派职位ID
     */
    public final static String PARTY_ROLE_ID = "partyRoleId";
    /**
     * 帮派职位名称
     */
    public final static String PARTY_ROLE_NAME = "partyRoleName";


    /**
     * Like each setter below, this puts the value under its key in the inherited HashMap. A null
     * is kept as a null value rather than removing the key.
     */
    public void setRoleType(String value) {
        getDataMap().put(ROLE_TYPE, value);
    }

    public void setRoleCreateTime(String value) {
        getDataMap().put(ROLE_CREATE_TIME, value);
    }

    public void setRoleId(String value) {
        getDataMap().put(ROLE_ID, value);
    }

    public void setRoleName(String value) {
        getDataMap().put(ROLE_NAME, value);
    }

    public void setServerId(String value) {
        getDataMap().put(SERVER_ID, value);
    }

    public void setServerName(String value) {
        getDataMap().put(SERVER_NAME, value);
    }

    /**
     * Level, VIP, power, balance and the other numbers are kept as text. Nothing here parses or
     * range-checks them, so "30" stays the string "30".
     */
    public void setLevel(String value) {
        getDataMap().put(LEVEL, value);
    }

    public void setZs(String value) {
        getDataMap().put(ZS, value);
    }

    public void setVip(String value) {
        getDataMap().put(VIP, value);
    }

    public void setPower(String value) {
        getDataMap().put(POWER, value);
    }

    public void setJob(String value) {
        getDataMap().put(JOB, value);
    }

    public void setJobID(String value) {
        getDataMap().put(JOB_ID, value);
    }

    public void setSex(String value) {
        getDataMap().put(SEX, value);
    }

    public void setBalance(String value) {
        getDataMap().put(BALANCE, value);
    }

    public void setPartyId(String value) {
        getDataMap().put(PARTY_ID, value);
    }

    public void setPartyName(String value) {
        getDataMap().put(PARTY_NAME, value);
    }

    /**
     * The whole friend list is one string under a single key; this class gives any separator
     * inside it no meaning.
     */
    public void setFriendList(String value) {
        getDataMap().put(FRIEND_LIST, value);
    }

    public void setPartyRoleId(String value) {
        getDataMap().put(PARTY_ROLE_ID, value);
    }

    public void setPartyRoleName(String value) {
        getDataMap().put(PARTY_ROLE_NAME, value);
    }
}
