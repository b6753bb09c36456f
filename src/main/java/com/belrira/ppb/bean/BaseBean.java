/*
 * Built once through one of its constructors and read through getters; only localData can change
 * afterwards, through its setter, so the request fields stay fixed for the life of the request.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * One request to the server, as the presenter sends it: the url, either keys and values or a JSON
 * body, the request code the answer comes back with, the HTTP method, and whether a progress dialog
 * shows. localData holds the answer when it is to be kept for use without network.
 */
public class BaseBean implements Serializable {

    private String url;
    private String[] keys;
    private String[] values;
    private String json;
    /**
     * The request code the answer comes back with.
     */
    private int type;
    /**
     * Whether a progress dialog shows while the request runs.
     */
    private boolean showDialog;
    /**
     * Whether the answer is kept under the url, to be shown when there is no network.
     */
    private boolean saveLocal;
    /**
     * HTTP method, one of HttpManage's names; null means GET for keys and values and POST for json.
     */
    private String method;
    /**
     * Null until setLocalData runs.
     */
    private String localData;

    /**
     * Keys and values form: json and method stay null, and saveLocal stays false.
     */
    public BaseBean(String url, String[] keys, String[] values, int type, boolean showDialog) {
        this.url = url;
        this.keys = keys;
        this.values = values;
        this.type = type;
        this.showDialog = showDialog;
    }

    public BaseBean(String url, String[] keys, String[] values, int type, boolean showDialog, boolean saveLocal) {
        // Delegates to the five-argument constructor and then sets saveLocal, so json and method
        // stay null here too.
        this(url, keys, values, type, showDialog);
        this.saveLocal = saveLocal;
    }

    /**
     * JSON form: keys and values stay null and saveLocal stays false, because no setter for
     * saveLocal exists.
     */
    public BaseBean(String url, String json, int type, boolean showDialog, String method) {
        this.url = url;
        this.json = json;
        this.type = type;
        this.showDialog = showDialog;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the array itself, so any change a caller makes to it shows in this bean; getValues
     * behaves the same way.
     */
    public String[] getKeys() {
        return keys;
    }

    public String[] getValues() {
        return values;
    }

    public String getJson() {
        return json;
    }

    public int getType() {
        return type;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public boolean isSaveLocal() {
        return saveLocal;
    }

    public String getMethod() {
        return method;
    }

    public String getLocalData() {
        return localData;
    }

    public void setLocalData(String localData) {
        this.localData = localData;
    }
}
