/*
 * Holds payment parameters as String values in the map inherited from AimiDataBase, each under one
 * of the key constants below. Every setter puts into getDataMap() and every getter reads the same
 * key back and casts it to String, so other code can read these values through the same keys.
 * Count and game count are the only numeric fields: they are written as decimal text and turned
 * back into ints by AimiStringUtils.str2Int.
 */
package com.dralelin.sdk.base;

import com.dralelin.sdk.utils.AimiStringUtils;

/**
 * 描述：支付数据类
 * <p>
 * 该类主要设置支付参数
 *
 */
public class AimiPayParams extends AimiDataBase {

    /**
     * 角色ID
     */
    public final static String ROLEID = "roleid";
    /**
     * 角色名称
     */
    public final static String ROLENAME = "rolename";
    /**
     * 用户名称
     */
    public final static String USERNAME = "username";
    /**
     * 服务器ID
     */
    public final static String SERVERID = "serverid";
    /**
     * 服务器名称
     */
    public final static String SERVERNAME = "servername";
    /**
     * 商品ID
     */
    public final static String PRODUCTID = "productid";
    /**
     * 商品名称
     */
    public final static String PRODUCTNAME = "productname";
    /**
     * 金额
     */
    public final static String AMOUNT = "amount";
    /**
     * 数量
     */
    public final static String COUNT = "count";
    /**
     * 比例
     */
    public final static String RATIO = "ratio";
    /**
     * 角色VIP
     */
    public final static String VIP = "vip";
    /**
     * 角色LEVEL
     */
    public final static String LEVEL = "level";
    /**
     * 游戏货币名称
     */
    public final static String CURRENCY_NAME = "currencyName";
    /**
     * 游戏货币数量
     */
    public final static String GAME_COUNT = "gameCount";
    /**
     * 商品的描述信息
     */
    public final static String PRODUCT_DESC = "productDesc";
    /**
     * 渠道
     */
    public final static String CHANNEL = "channel";
    /**
     * Remarks备注
     */
    public final static String REMARKS = "remarks";
    /**
     * 订单号
     */
    public final static String ORDERID = "orderid";
    /**
     * 回调参数
     */
    public final static String NOTIFY_PARAMS = "notifyparams";
    /**
     * 签名
     */
    public final static String SIGN = "sign";

    /**
     * These keys have no Javadoc, but they work like those above: the literal strings are what
     * goes into the shared map, so changing one changes what every reader of the map finds.
     */
    public final static String TIMESTAMP = "timestamp";
    public final static String PAYTOKEN = "paytoken";
    public final static String BALANCE = "balance";
    public final static String ROLE_CREATE_TIME = "roleCreateTime";
    public final static String THIRD_DATA = "thirdData";
    public final static String SKU_TYPE = "skuType";
    public final static String PARTY_NAME = "partyName";


    /**
     * Each getter casts to String, so any other type stored under the same key through
     * getDataMap() would throw ClassCastException.
     */
    public String getRoleid() {
        return (String) getDataMap().get(ROLEID);
    }

    /**
     * Setters overwrite any earlier value under the same key.
     */
    public void setRoleid(String value) {
        getDataMap().put(ROLEID, value);
    }

    public String getSkuType() {
        return (String) getDataMap().get(SKU_TYPE);
    }

    public void setSkuType(String skuType) {
        getDataMap().put(SKU_TYPE, skuType);
    }

    public String getRolename() {
        return (String) getDataMap().get(ROLENAME);
    }

    /**
     * The role creation time is stored exactly as given, with no date parsing.
     */
    public String getRoleCreateTime() {
        return (String) getDataMap().get(ROLE_CREATE_TIME);
    }

    public void setRoleCreateTime(String roleCreateTime) {
        getDataMap().put(ROLE_CREATE_TIME, roleCreateTime);
    }

    public void setRolename(String value) {
        getDataMap().put(ROLENAME, value);
    }


    public String getPartyName() {
        return (String) getDataMap().get(PARTY_NAME);
    }


    public void setPartyName(String value) {
        getDataMap().put(PARTY_NAME, value);
    }

    public String getUsername() {
        return (String) getDataMap().get(USERNAME);
    }

    public void setUsername(String value) {
        getDataMap().put(USERNAME, value);
    }

    public String getServerid() {
        return (String) getDataMap().get(SERVERID);
    }

    public void setServerid(String value) {
        getDataMap().put(SERVERID, value);
    }

    public String getServername() {
        return (String) getDataMap().get(SERVERNAME);
    }

    public void setServername(String value) {
        getDataMap().put(SERVERNAME, value);
    }

    public String getProductid() {
        return (String) getDataMap().get(PRODUCTID);
    }

    public void setProductid(String value) {
        getDataMap().put(PRODUCTID, value);
    }

    public String getProductname() {
        return (String) getDataMap().get(PRODUCTNAME);
    }

    public void setProductname(String value) {
        getDataMap().put(PRODUCTNAME, value);
    }

    /**
     * Unlike count, the amount stays text and is never parsed here.
     */
    public String getAmount() {
        return (String) getDataMap().get(AMOUNT);
    }

    public void setAmount(String amount) {
        getDataMap().put(AMOUNT, amount);
    }

    /**
     * Parses the text written by setCount with str2Int: setCount(3) stores "3" and this returns 3.
     */
    public int getCount() {
        return AimiStringUtils.str2Int((String) getDataMap().get(COUNT));
    }

    /**
     * Writes the number as decimal text so the map holds only Strings; a negative count is stored
     * as is.
     */
    public void setCount(int count) {
        getDataMap().put(COUNT, String.valueOf(count));
    }

    /**
     * Reads the game count the same way as getCount: setGameCount(600) stores "600", which comes
     * back here as 600.
     */
    public int getGameCount() {
        return AimiStringUtils.str2Int((String) getDataMap().get(GAME_COUNT));
    }

    /**
     * Stores the value through String.valueOf to match the parse in getGameCount.
     */
    public void setGameCount(int gameCount) {
        getDataMap().put(GAME_COUNT, String.valueOf(gameCount));
    }

    public String getRatio() {
        return (String) getDataMap().get(RATIO);
    }

    /**
     * The ratio is free text and is passed through unchanged.
     */
    public void setRatio(String value) {
        getDataMap().put(RATIO, value);
    }

    public String getVip() {
        return (String) getDataMap().get(VIP);
    }

    public void setVip(String value) {
        getDataMap().put(VIP, value);
    }

    public String getLevel() {
        return (String) getDataMap().get(LEVEL);
    }

    public void setLevel(String value) {
        getDataMap().put(LEVEL, value);
    }

    public String getCurrencyName() {
        return (String) getDataMap().get(CURRENCY_NAME);
    }

    public void setCurrencyName(String value) {
        getDataMap().put(CURRENCY_NAME, value);
    }

    public String getProductDesc() {
        return (String) getDataMap().get(PRODUCT_DESC);
    }

    public void setProductDesc(String value) {
        getDataMap().put(PRODUCT_DESC, value);
    }

    public String getChannel() {
        return (String) getDataMap().get(CHANNEL);
    }

    public void setChannel(String value) {
        getDataMap().put(CHANNEL, value);
    }

    public String getRemarks() {
        return (String) getDataMap().get(REMARKS);
    }

    public void setRemarks(String value) {
        getDataMap().put(REMARKS, value);
    }

    public String getOrderid() {
        return (String) getDataMap().get(ORDERID);
    }

    public void setOrderid(String value) {
        getDataMap().put(ORDERID, value);
    }

    /**
     * The notify params, sign, timestamp and paytoken are plain strings like the others; this
     * class does no formatting or signing.
     */
    public String getNotifyParams() {
        return (String) getDataMap().get(NOTIFY_PARAMS);
    }

    public void setNotifyParams(String value) {
        getDataMap().put(NOTIFY_PARAMS, value);
    }

    public String getSign() {
        return (String) getDataMap().get(SIGN);
    }

    public void setSign(String value) {
        getDataMap().put(SIGN, value);
    }

    public String getTimestamp() {
        return (String) getDataMap().get(TIMESTAMP);
    }

    public void setTimestamp(String value) {
        getDataMap().put(TIMESTAMP, value);
    }

    public String getPaytoken() {
        return (String) getDataMap().get(PAYTOKEN);
    }

    public void setPaytoken(String value) {
        getDataMap().put(PAYTOKEN, value);
    }

    /**
     * The balance is kept as text, like the amount.
     */
    public String getBalance() {
        return (String) getDataMap().get(BALANCE);
    }

    public void setBalance(String value) {
        getDataMap().put(BALANCE, value);
    }

}
