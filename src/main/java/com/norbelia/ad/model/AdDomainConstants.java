/*
 * Holds the fixed vocabulary of the ad domain: wire codes for categories, cooperation models and
 * settlement modes, default filter lists built from them, and a catalog of eight preset strategy
 * templates. Display text comes from the three localized methods, each of which looks a value up
 * through the matching LabelRes switch and resolves the result with Context.getString. Most
 * switches accept both the wire code and an alias label, so stored data in either form maps to the
 * same string resource. Everything is built once when the class loads, and INSTANCE is the only
 * instance because the constructor is private.
 */
package com.norbelia.ad.model;

import android.content.Context;

import com.norbelia.ad.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AdDomainConstants {
    public static final AdDomainConstants INSTANCE = new AdDomainConstants();
    public static final String WIRE_ALL = "all";
    public static final String WIRE_CAT_APP_PROMO = "app_promo";
    public static final String WIRE_CAT_ECOMMERCE = "ecommerce";
    public static final String WIRE_CAT_FEED = "feed";
    public static final String WIRE_CAT_COMMUNITY = "community";
    public static final String WIRE_CAT_GAME = "game";
    public static final String WIRE_CAT_OUTDOOR = "outdoor";
    public static final String WIRE_CAT_CROSS = "cross_brand";
    public static final String WIRE_CAT_EXCHANGE = "traffic_swap";
    public static final String WIRE_COOP_CPA = "CPA";
    public static final String WIRE_COOP_CPC = "CPC";
    public static final String WIRE_COOP_CPS = "CPS";
    public static final String WIRE_COOP_CPM = "CPM";
    public static final String WIRE_COOP_CPD = "CPD";
    public static final String WIRE_COOP_JOINT = "joint_ops";
    public static final String WIRE_SETTLE_POSTPAY = "postpay";
    public static final String WIRE_SETTLE_PREPAY = "prepay";
    public static final String WIRE_SETTLE_WEEKLY = "weekly";
    public static final String WIRE_SETTLE_MONTHLY = "monthly";
    public static final String WIRE_SETTLE_MILESTONE = "milestone";
    /**
     * The category and coop lists put "all" first, then every wire code in declaration order.
     */
    private static final List<String> DEFAULT_CATEGORIES;
    private static final List<String> DEFAULT_COOP_MODELS;
    /**
     * Unlike the other two lists, settlement modes have no "all" entry.
     */
    private static final List<String> DEFAULT_SETTLE_MODES;
    /**
     * Each template has a distinct id from 1001 to 1008 and uses only the wire constants above, so
     * its codes always resolve in the LabelRes lookups.
     */
    private static final List<AdStrategyTemplate> STRATEGY_CATALOG;

    private AdDomainConstants() {
    }

    static {
        DEFAULT_CATEGORIES = CollectionsKt.listOf(WIRE_ALL, WIRE_CAT_APP_PROMO, WIRE_CAT_ECOMMERCE, WIRE_CAT_FEED, WIRE_CAT_COMMUNITY, WIRE_CAT_GAME, WIRE_CAT_OUTDOOR, WIRE_CAT_CROSS, WIRE_CAT_EXCHANGE);
        DEFAULT_COOP_MODELS = CollectionsKt.listOf(WIRE_ALL, WIRE_COOP_CPA, WIRE_COOP_CPC, WIRE_COOP_CPS, WIRE_COOP_CPM, WIRE_COOP_CPD, WIRE_COOP_JOINT);
        DEFAULT_SETTLE_MODES = CollectionsKt.listOf(WIRE_SETTLE_POSTPAY, WIRE_SETTLE_PREPAY, WIRE_SETTLE_WEEKLY, WIRE_SETTLE_MONTHLY, WIRE_SETTLE_MILESTONE);
        // Every category except "all" appears exactly once across the eight templates. CPS and CPC
        // are each used twice, weekly settlement three times and monthly twice.
        STRATEGY_CATALOG = CollectionsKt.listOf(new AdStrategyTemplate(1001L, 1, WIRE_CAT_FEED, WIRE_COOP_CPM, WIRE_SETTLE_WEEKLY, R.string.tpl_feed_title, R.string.tpl_feed_summary, R.string.tpl_feed_kpi, R.string.tpl_feed_budget, new AdRoiInput(10000.0, 25.0, 3.2, 5.5, 45.0)), new AdStrategyTemplate(1002L, 1, WIRE_CAT_APP_PROMO, WIRE_COOP_CPA, WIRE_SETTLE_POSTPAY, R.string.tpl_app_promo_title, R.string.tpl_app_promo_summary, R.string.tpl_app_promo_kpi, R.string.tpl_app_promo_budget, new AdRoiInput(20000.0, 35.0, 4.0, 8.0, 18.0)), new AdStrategyTemplate(1003L, 1, WIRE_CAT_ECOMMERCE, WIRE_COOP_CPS, WIRE_SETTLE_MONTHLY, R.string.tpl_ecommerce_title, R.string.tpl_ecommerce_summary, R.string.tpl_ecommerce_kpi, R.string.tpl_ecommerce_budget, new AdRoiInput(15000.0, 20.0, 2.8, 4.0, 68.0)), new AdStrategyTemplate(1004L, 2, WIRE_CAT_COMMUNITY, WIRE_COOP_CPC, WIRE_SETTLE_WEEKLY, R.string.tpl_community_title, R.string.tpl_community_summary, R.string.tpl_community_kpi, R.string.tpl_community_budget, new AdRoiInput(8000.0, 18.0, 4.5, 6.0, 28.0)), new AdStrategyTemplate(1005L, 1, WIRE_CAT_GAME, WIRE_COOP_JOINT, WIRE_SETTLE_MONTHLY, R.string.tpl_game_title, R.string.tpl_game_summary, R.string.tpl_game_kpi, R.string.tpl_game_budget, new AdRoiInput(30000.0, 40.0, 3.5, 7.0, 32.0)), new AdStrategyTemplate(1006L, 2, WIRE_CAT_OUTDOOR, WIRE_COOP_CPD, WIRE_SETTLE_PREPAY, R.string.tpl_outdoor_title, R.string.tpl_outdoor_summary, R.string.tpl_outdoor_kpi, R.string.tpl_outdoor_budget, new AdRoiInput(50000.0, 45.0, 2.0, 3.0, 120.0)), new AdStrategyTemplate(1007L, 2, WIRE_CAT_CROSS, WIRE_COOP_CPS, WIRE_SETTLE_MILESTONE, R.string.tpl_cross_brand_title, R.string.tpl_cross_brand_summary, R.string.tpl_cross_brand_kpi, R.string.tpl_cross_brand_budget, new AdRoiInput(12000.0, 15.0, 3.8, 5.0, 42.0)), new AdStrategyTemplate(1008L, 2, WIRE_CAT_EXCHANGE, WIRE_COOP_CPC, WIRE_SETTLE_WEEKLY, R.string.tpl_traffic_swap_title, R.string.tpl_traffic_swap_summary, R.string.tpl_traffic_swap_kpi, R.string.tpl_traffic_swap_budget, new AdRoiInput(6000.0, 12.0, 4.2, 6.5, 22.0)));
    }

    // Unknown non-blank values are shown as they are; blank ones fall back to a default label
    public final String localizedCategory(Context context, String str) {
        // The switch is tried first, so any wire code or alias wins, and isBlank is consulted only
        // for values the switch does not know. A null str throws NullPointerException from the
        // switch before that check is reached.
        Integer num = categoryLabelRes(str);
        if (num == null) {
            if (StringsKt.isBlank(str)) {
                // The fallback resource is the same one app_promo resolves to.
                num = Integer.valueOf(R.string.cat_app_promo);
            } else {
                // Example: "game" resolves to the R.string.cat_game string, while "foo" comes back unchanged
                // as "foo".
                return str;
            }
        }
        return context.getString(num.intValue());
    }

    /**
     * Same lookup order as localizedCategory, but the fallback for values that isBlank accepts is
     * the CPA wire code itself, not a resource string.
     */
    public final String localizedCoopModel(Context context, String str) {
        Integer num = coopModelLabelRes(str);
        if (num != null) {
            return context.getString(num.intValue());
        }
        if (StringsKt.isBlank(str)) {
            return WIRE_COOP_CPA;
        }
        return str;
    }

    /**
     * Same lookup order as localizedCategory. The fallback for blank values is the postpay label, the
     * publish draft's default settle mode.
     */
    public final String localizedSettleMode(Context context, String str) {
        Integer num = settleModeLabelRes(str);
        if (num == null) {
            if (StringsKt.isBlank(str)) {
                num = Integer.valueOf(R.string.settle_postpay);
            } else {
                return str;
            }
        }
        return context.getString(num.intValue());
    }

    /**
     * These getters return the shared static lists themselves, not copies.
     */
    public final List<String> getDEFAULT_CATEGORIES() {
        return DEFAULT_CATEGORIES;
    }

    public final List<String> getDEFAULT_COOP_MODELS() {
        return DEFAULT_COOP_MODELS;
    }

    public final List<String> getDEFAULT_SETTLE_MODES() {
        return DEFAULT_SETTLE_MODES;
    }

    public final List<AdStrategyTemplate> getSTRATEGY_CATALOG() {
        return STRATEGY_CATALOG;
    }

    // Accepts both wire codes and the Chinese display labels
    public final Integer categoryLabelRes(String str) {
        // A String switch compares with equals, so matching is exact and case-sensitive: "Feed" or
        // " feed" returns null.
        switch (str) {
            // The wire code cross_brand and its alias are separate cases that return the same
            // R.string.cat_cross_brand. The same holds for feed with R.string.cat_feed and outdoor with R.string.cat_outdoor.
            case WIRE_CAT_CROSS:
                return Integer.valueOf(R.string.cat_cross_brand);
            case "\u516c\u4f17\u53f7/\u793e\u7fa4":
            case WIRE_CAT_COMMUNITY:
                return Integer.valueOf(R.string.cat_community);
            case "\u6362\u91cf\u5408\u4f5c":
            case WIRE_CAT_EXCHANGE:
                return Integer.valueOf(R.string.cat_traffic_swap);
            case "\u7535\u5546\u5e26\u8d27":
            case WIRE_CAT_ECOMMERCE:
                return Integer.valueOf(R.string.cat_ecommerce);
            case "\u5f02\u4e1a\u5408\u4f5c":
                return Integer.valueOf(R.string.cat_cross_brand);
            case "\u5168\u90e8":
            case WIRE_ALL:
                return Integer.valueOf(R.string.cat_all);
            case WIRE_CAT_FEED:
                return Integer.valueOf(R.string.cat_feed);
            case "\u6e38\u620f\u5206\u53d1":
            case WIRE_CAT_GAME:
                return Integer.valueOf(R.string.cat_game);
            case "\u5e94\u7528\u63a8\u5e7f":
            case WIRE_CAT_APP_PROMO:
                return Integer.valueOf(R.string.cat_app_promo);
            case "\u4fe1\u606f\u6d41":
                return Integer.valueOf(R.string.cat_feed);
            case WIRE_CAT_OUTDOOR:
                return Integer.valueOf(R.string.cat_outdoor);
            case "\u7ebf\u4e0b\u5927\u5c4f":
                return Integer.valueOf(R.string.cat_outdoor);
            default:
                return null;
        }
    }

    /**
     * Only the upper-case codes match, so "cpa" returns null and localizedCoopModel shows it
     * unchanged. The five CPx codes have no alias; only joint_ops and all do.
     */
    public final Integer coopModelLabelRes(String str) {
        switch (str) {
            case WIRE_COOP_CPA:
                return Integer.valueOf(R.string.coop_cpa);
            case WIRE_COOP_CPC:
                return Integer.valueOf(R.string.coop_cpc);
            case WIRE_COOP_CPD:
                return Integer.valueOf(R.string.coop_cpd);
            case WIRE_COOP_CPM:
                return Integer.valueOf(R.string.coop_cpm);
            case WIRE_COOP_CPS:
                return Integer.valueOf(R.string.coop_cps);
            case WIRE_COOP_JOINT:
            case "\u8054\u5408\u8fd0\u8425":
                return Integer.valueOf(R.string.coop_joint_ops);
            case "\u5168\u90e8":
            case WIRE_ALL:
                return Integer.valueOf(R.string.coop_all);
            default:
                return null;
        }
    }

    /**
     * There is no "all" case here, matching DEFAULT_SETTLE_MODES, so "all" returns null and
     * localizedSettleMode shows it unchanged.
     */
    public final Integer settleModeLabelRes(String str) {
        switch (str) {
            case WIRE_SETTLE_MILESTONE:
            case "\u5e73\u53f0\u62c5\u4fdd":
                return Integer.valueOf(R.string.settle_milestone);
            case WIRE_SETTLE_MONTHLY:
            case "\u6708\u7ed3":
                return Integer.valueOf(R.string.settle_monthly);
            case WIRE_SETTLE_POSTPAY:
            case "\u540e\u4ed8":
                return Integer.valueOf(R.string.settle_postpay);
            case WIRE_SETTLE_PREPAY:
            case "\u9884\u4ed8":
                return Integer.valueOf(R.string.settle_prepay);
            case WIRE_SETTLE_WEEKLY:
            case "\u5468\u7ed3":
                return Integer.valueOf(R.string.settle_weekly);
            default:
                return null;
        }
    }
}
