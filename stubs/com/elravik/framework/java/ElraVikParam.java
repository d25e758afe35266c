/*
 * Stand-in for the channel framework's function parameter (the framework is not rebuilt here).
 */
package com.elravik.framework.java;

import java.util.Map;

public class ElraVikParam {

    private final Object mValue;
    private final Class<?> mType;

    public ElraVikParam(int value) {
        mValue = value;
        mType = int.class;
    }

    public ElraVikParam(Map<String, String> value) {
        mValue = value;
        mType = Map.class;
    }

    Object getValue() {
        return mValue;
    }

    Class<?> getType() {
        return mType;
    }
}
