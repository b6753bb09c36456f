/*
 * Serializes modelA to a JSON string with fastjson and parses that string as bClass; a null modelA
 * returns null without serializing.
 */
package com.belrira.ppb.util;

import com.alibaba.fastjson.JSON;

/**
 * Copies one bean into another class by its JSON fields: fields of the same name are carried
 * over, the rest keep their defaults.
 */
public class CopyObjectUtils {

    public static <T> T modelA2B(Object modelA, Class<T> bClass) {
        if (modelA == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONString(modelA), bClass);
    }
}
