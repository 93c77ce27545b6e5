package com.dralelin.sdk.utils;

public class AimiStringUtils {

    /**
     * Decimal text to int; null or text that is not a decimal int gives 0.
     */
    public static int str2Int(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
