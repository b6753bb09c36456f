// Stand-in for PictureSelector 2.x: the event its pages send each other on RxBus.
package com.luck.picture.lib.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What happened (what), where (position) and the media concerned.
 */
public class EventEntity implements Serializable {
    public int what;
    public int position;
    public List<LocalMedia> medias = new ArrayList<>();

    public EventEntity() {
    }

    public EventEntity(int what) {
        this.what = what;
    }

    public EventEntity(int what, List<LocalMedia> medias) {
        this.what = what;
        this.medias = medias;
    }

    public EventEntity(int what, int position) {
        this.what = what;
        this.position = position;
    }
}
