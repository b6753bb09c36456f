/*
 * Groups a token, a FilmsBean and a file name into one object. The fields are package-private, so
 * code in the same package can read or write them without going through the getters.
 */
package com.belrira.ppb.bean.morning;

public class AddFilmDoubanLinkUploadCoverBean {

    /**
     * token : sdlkjdlsjfls
     * film : {"cover_url":"电影封面"}
     * filename : dkdkdk.jpg
     */
    String token;
    FilmsBean  film;
    String filename;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public FilmsBean getFilm() {
        return film;
    }

    public void setFilm(FilmsBean film) {
        this.film = film;
    }


    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

}
