/*
 * String values that holders compare against item and target types. For example, FixedFeedHolder
 * matches a card's target type against Member, Live or Film.
 */
package com.belrira.ppb.activity.main.home.child.holder;

public class HomeDataType {
    public static String Member = "Member";
    public static String Live = "Live";
    public static String Film = "Film";
    public static String Link = "Link";
    /**
     * The value is the plain type "Job", matched like Member or Film.
     */
    public static String LinkCreateJob = "Job";
    public static String LinkCreate = "link.create";
    public static String VideoCreate = "video.create";
    public static String VideoShare = "Video";
    public static String VideoDigg = "video.digg";
    public static String ArticleDigg = "article.digg";
    public static String ArticleShare = "Article";
    public static String MemberDigg = "member.digg";
    public static String FilmCustomize = "film.customize";
    public static String AlbumCreate = "album.create";
    public static String FilmographyClaim = "filmography.claim";

    public static String Work = "work";

    /**
     * Lower-case values kept apart from the type names above.
     */
    public static String shareCineJob="cine_job";
    public static String shareLive="live";
    public static String shareOther="other";
}
