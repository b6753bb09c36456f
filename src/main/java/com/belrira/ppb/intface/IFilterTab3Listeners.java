/*
 * Implementers get one call per closed filter, told apart only by type.
 */
package com.belrira.ppb.intface;

/**
 * Told when a filter of FilterTab3 is closed; type is the id of the tab view.
 */
public interface IFilterTab3Listeners {

    void onCloseFilter(int type);
}
