/*
 * Two outcome callbacks with no arguments, and progress, which names the file by its key.
 */
package com.belrira.ppb.intface;

/**
 * Callbacks of an upload to the file store.
 */
public interface IQiNiuUpLoad {

    void upLoadSuccess();

    void upLoadError();

    /**
     * percent runs from 0 to 1 for the file under key.
     */
    void progress(String key, double percent);
}
