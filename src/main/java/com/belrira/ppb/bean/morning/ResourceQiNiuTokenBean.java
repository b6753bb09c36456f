/*
 * Builds a request body with a filename and a nested resource holding one imageable_type string.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;

/**
 * The resource qi niu token request body; fastjson writes the fields under their names as the JSON keys.
 */
public class ResourceQiNiuTokenBean implements Serializable {

    /**
     * filename is sent as given; no path or extension check happens here.
     */
    private String filename;
    /**
     * A null resource is by default left out of the written JSON by fastjson, so set it whenever
     * the key is required.
     */
    private ResourceQiNiuTokenBean.ResourceBean resource;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public ResourceQiNiuTokenBean.ResourceBean getResource() {
        return resource;
    }

    public void setResource(ResourceQiNiuTokenBean.ResourceBean resource) {
        this.resource = resource;
    }

    /**
     * The resource object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class ResourceBean implements Serializable {

        /**
         * Free text; nothing here restricts it to known type names.
         */
        private String imageable_type;

        public String getImageable_type() {
            return imageable_type;
        }

        public void setImageable_type(String imageable_type) {
            this.imageable_type = imageable_type;
        }
    }
}
