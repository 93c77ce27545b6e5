package com.dralelin.sdk.base;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：数据基类
 * <p>
 * Each object keeps its own map; the subclasses' getters and setters read and write it by key.
 */
public class AimiDataBase {

    private final Map<String, Object> dataMap = new HashMap<String, Object>();

    public Map<String, Object> getDataMap() {
        return dataMap;
    }
}
