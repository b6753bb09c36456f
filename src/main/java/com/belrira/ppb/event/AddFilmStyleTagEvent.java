/*
 * Carries one tag, set in the constructor and read only through its getter.
 */
package com.belrira.ppb.event;

import com.belrira.ppb.bean.FilmTagBean;

/**
 * Posted when a film style tag has been added; carries the new tag.
 */
public class AddFilmStyleTagEvent {

    private FilmTagBean filmTagBean;

    public AddFilmStyleTagEvent(FilmTagBean filmTagBean) {
        this.filmTagBean = filmTagBean;
    }

    public FilmTagBean getFilmTagBean() {
        return filmTagBean;
    }
}
