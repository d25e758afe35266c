/*
 * Stand-in for the channel framework's tool bar places (the framework is not rebuilt here).
 */
package com.elravik.framework.java;

public enum ToolBarPlaceEnum {

    kToolBarBottomRight(6);

    private final int mPlace;

    ToolBarPlaceEnum(int place) {
        mPlace = place;
    }

    public int getPlace() {
        return mPlace;
    }
}
