/*
 * Three enums of constant names, each with the same linear contains check over values().
 */
package com.belrira.ppb.enums;

/**
 * Names the server uses for community content. The server sends these names as strings, so each
 * enum can tell whether a string is one of its names before valueOf is called.
 */
public class CommunityEnum {

    /**
     * The kind of a community item or of the layout that holds items.
     */
    public enum CommunityDataKind {
        /**
         * Adding a constant makes contains accept that name with no other change, since it scans
         * values().
         */
        Package, Article, ArticleSmall, Video, VideoSmall, Audio, AudioSmall, Resource, ResourceSmall,
        Film, FilmSmall, Live, LiveSmall, Event, EventSmall, Download, DownloadSmall, Member, MemberSmall,
        Community, CommunitySmall, CommunityLib, PublicationSmall, Layout, HSlideLayout, HLayoutAvatar,
        HScrollLayout, List, Web, VipPub;

        /**
         * Whether name is exactly one of the constant names.
         */
        public static boolean contains(String name) {
            // Exact, case-sensitive match: Article gives true and article false; a null name gives
            // false, since equals(null) is false, where valueOf would throw.
            for (CommunityDataKind kind : values()) {
                if (kind.name().equals(name)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Whether an entry is a single item, a pack of items or a page.
     */
    public enum CommunityDataType {
        Item, Pack, Page;

        /**
         * Whether name is exactly one of the constant names.
         */
        public static boolean contains(String name) {
            // Scans the three names on each call, by the same rules as the other contains methods.
            for (CommunityDataType type : values()) {
                if (type.name().equals(name)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * The sub kind of an entry of the community library.
     */
    public enum CommunityLibSubKind {
        /**
         * Live and Video here are separate constants from those of CommunityDataKind, so a name
         * such as Live passes both checks.
         */
        Lesson, Live, Video;

        /**
         * Whether name is exactly one of the constant names.
         */
        public static boolean contains(String name) {
            for (CommunityLibSubKind kind : values()) {
                if (kind.name().equals(name)) {
                    return true;
                }
            }
            return false;
        }
    }
}
