/*
 * Carries one file path string, set once in the constructor.
 */
package com.belrira.ppb.event;

/**
 * Asks for a downloaded file to be deleted from storage; carries its path.
 */
public class DelDownLoadFileEvent {

    private String path;

    public DelDownLoadFileEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
