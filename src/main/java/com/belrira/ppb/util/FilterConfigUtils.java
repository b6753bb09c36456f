/*
 * Holds app-wide filter state in three shared maps, plus the string keys and values used to fill
 * them. The q[...] and filter[...] constants are parameter names in bracket form. The plain
 * strings such as Job, Need or film are type and category values.
 */
package com.belrira.ppb.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FilterConfigUtils {
	/**
	 * Each map is wrapped by Collections.synchronizedMap, so single get and put calls are
	 * synchronized, but iterating over a map must happen inside a synchronized block on that map.
	 */
	public static Map<String, String> needsMap = Collections.synchronizedMap(new HashMap<String, String>());
	public static Map<String, String> putNeedsMap = Collections.synchronizedMap(new HashMap<String, String>());
	public static Map<String, String> filterMap = Collections.synchronizedMap(new HashMap<String, String>());
	public static String KEY_JOB = "Job";
	public static String KEY_NEED = "Need";
	public static String KEY_open = "open";
	public static String KEY_SOLVED="solved";
	public static String PERSON = "Person";
	public static String Org = "Org";

	public static String equipment = "equipment";
	public static String film = "film";
	public static String recording = "recording";
	public static String shoot = "shoot";
	public static String kind = "kind";

	/**
	 * Bracket keys are plain strings, so two constants with equal text address the same map entry.
	 */
	public static final String KEY_publication_kind_id_eq = "q[publication_kind_id_eq]";
	public static final String KEY_lease_cate_id_eq = "q[lease_cate_id_eq]";

	public static final String KEY_member_authed_types_mask_gt = "q[member_authed_types_mask_gt]";
	public static final String KEY_member_type_eq = "q[member_type_eq]";
	/**
	 * These filter[...] keys differ from the q[...] keys for the same fields, so an area stored
	 * under one is not found under the other.
	 */
	public static final String KEY_BOARD_AREA_ID = "filter[area_id]";
	public static final String KEY_BOARD_BUSINESS_ID = "filter[business_id]";
	public static final String KEY_area_id_eq = "q[area_id_eq]";
	public static final String KEY_business_id_eq = "q[business_id_eq]";
	public static final String KEY_type_eq = "q[type_eq]";

	public static final String KEY_publisher_id_eq = "q[publisher_id_eq]";

	public static final String KEY_member_area_id_eq = "q[member_area_id_eq]";

	public static final String KEY_status_eq = "q[status_eq]";

	public static final String KEY_member_username_or_member_real_name_cont = "q[member_username_or_member_real_name_cont]";

	public static final String KEY_member_deposit_gt = "q[member_deposit_gt]";

	/**
	 * Has the same text as KEY_lease_cate_id_eq, so putting both into one map writes a single
	 * entry, and the later put wins.
	 */
	public static final String KEY_kind = "q[lease_cate_id_eq]";
	public static final String KEY_member_deleted_at_null = "q[member_deleted_at_null]";

	/**
	 * Height and square each get two keys, _gt and _lteq, which stay separate entries in a map.
	 */
	public static final String KEY_lease_info_height_gt = "q[lease_info_height_gt]";
	public static final String KEY_lease_info_height_lteq = "q[lease_info_height_lteq]";
	public static final String KEY_lease_info_square_gt = "q[lease_info_square_gt]";
	public static final String KEY_lease_info_square_lteq = "q[lease_info_square_lteq]";

	public static final String KEY_member_filmographies_film_film_cate_id_eq = "q[member_filmographies_film_film_cate_id_eq]";


	/**
	 * The years field also appears in both forms: filter[years] here and the q[...] gteq and lteq
	 * keys below.
	 */
	public static final String KEY_BOARD_YEARS="filter[years]";
	public static final String KEY_name_cont="q[name_cont]";
	public static final String KEY_years_gteq="q[years_gteq]";
	public static final String KEY_years_lteq="q[years_lteq]";
	public static final String KEY_ended_at_gteq="q[ended_at_gteq]";
}
