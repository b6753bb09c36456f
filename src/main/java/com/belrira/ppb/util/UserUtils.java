/*
 * Holds the string constants used for member kinds and publication types, plus static helpers that
 * turn members and lists into what a screen shows: list-fragment arguments, verified-badge
 * visibility, a dot before a credit's role, and formatted area and film text. Nothing is cached,
 * so each call works only from its arguments and the views it is given.
 */
package com.belrira.ppb.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.activity.board.user.UserListType;
import com.belrira.ppb.bean.MemberBean;

import java.util.List;

/**
 * Member kinds, publication types as the server names them, and small member views.
 */
public class UserUtils {

    /** Member kinds (MemberBean.getKind()). */
    public static final String Person = "Person";
    public static final String Org = "Org";
    /** MemberBean.getSex() of a man. */
    public static final String Male = "male";

    /** Publication types as the server sends them. */
    public static final String Job = "Job";
    public static final String Lease = "Lease";
    public static final String Need = "Need";
    /** Publication types as they appear in route paths. */
    public static final String jobs = "jobs";
    public static final String Leases = "leases";
    public static final String needs = "needs";

    /** The site name a new member without any other site is put under. */
    public static final String UnsungHero = "幕后英雄";

    /** Route path of a lower-cased publication type, e.g. "job" gives "jobs". */
    public static String getUserType(String type) {
        // A null or empty type gives "", so callers can concatenate the result without a null
        // check.
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        // A type that already ends in "s" is returned unchanged, so "jobs" stays "jobs" and
        // doesn't become "jobss". There is no lower-casing, so "Job" gives "Jobs".
        if (type.endsWith("s")) {
            return type;
        }
        return type + "s";
    }

    /** Arguments of a user list fragment: which list, and whose (may be null). */
    public static Bundle buildBundle(UserListType type, MemberBean memberBean) {
        Bundle bundle = new Bundle();
        // UserListActivity.TYPE_KEY and MEMBER_KEY, the keys the list fragment reads.
        bundle.putSerializable("TYPE_KEY", type);
        // With no member, the key is left out rather than stored as null.
        if (memberBean != null) {
            bundle.putSerializable("MEMBER_KEY", memberBean);
        }
        return bundle;
    }

    /**
     * Shows imgV (the verified badge) only for a verified member, and tvStatus, when given,
     * with the same visibility.
     */
    public static void setUserStatus(Context context, TextView tvStatus, ImageView imgV, MemberBean memberBean) {
        // Every link of the chain is null-checked, and any missing link counts as not verified,
        // which hides both views.
        boolean authed = memberBean != null
                && memberBean.getAuthority() != null
                && memberBean.getAuthority().getMember() != null
                && memberBean.getAuthority().getMember().isAuthed();
        if (imgV != null) {
            imgV.setVisibility(authed ? View.VISIBLE : View.GONE);
        }
        if (tvStatus != null) {
            tvStatus.setVisibility(authed ? View.VISIBLE : View.GONE);
        }
    }

    /** Puts the claim mark, a small dot in the text's colour, before a credit's role name. */
    public static void setFilmJobClaimIcon(Context context, TextView tvFilmClaimJob) {
        // Converts 6dp to px, e.g. density 3.0 gives 18 px. The same value is the dot's side and
        // its gap to the text.
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // Takes the colour in effect now, so call this after the text colour is set. A later
        // colour change doesn't recolour the dot.
        dot.setColor(tvFilmClaimJob.getCurrentTextColor());
        // setCompoundDrawables draws with the drawable's own bounds, so without explicit bounds
        // the dot would have no size.
        dot.setBounds(0, 0, size, size);
        tvFilmClaimJob.setCompoundDrawables(dot, null, null, null);
        tvFilmClaimJob.setCompoundDrawablePadding(size);
    }

    /** The area as it follows a job title, e.g. " · 北京"; "" without an area. */
    public static String areaData(String area) {
        if (TextUtils.isEmpty(area)) {
            return "";
        }
        return " · " + area;
    }

    /** The titles of films, joined by "、", e.g. "甲、乙"; "" without films. */
    public static String filmsData(List<?> films) {
        if (films == null || films.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object film : films) {
            // Each element is turned into fastjson form so that beans, maps and JSONObjects are
            // read alike. "title" is preferred, and "name" is used when title is empty.
            Object json = JSON.toJSON(film);
            String title = null;
            if (json instanceof JSONObject) {
                title = ((JSONObject) json).getString("title");
                if (TextUtils.isEmpty(title)) {
                    title = ((JSONObject) json).getString("name");
                }
            } else if (film != null) {
                title = film.toString();
            }
            // Empty titles add neither text nor separator, so titles "甲", "" and "乙" give "甲、乙".
            if (!TextUtils.isEmpty(title)) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(title);
            }
        }
        return sb.toString();
    }
}
