/*
 * Defines four follow statuses in a fixed cycle, each pairing the string code used when it is
 * stored with its labelRes value. Companion.fromCode turns a stored code back into a status by
 * scanning entries, and next() advances one step around the cycle. Repeated next() calls visit
 * PENDING, CONTACTED, NEGOTIATING, CLOSED and then start again.
 */
package com.norbelia.ad.model;

import java.util.Iterator;

import unnamed.cy3;
import unnamed.j56;
import unnamed.jy8;
import unnamed.nl4;
import unnamed.ol4;
import unnamed.v;

public enum AdFollowStatus {
    PENDING("pending", jy8.s0),
    CONTACTED("contacted", jy8.q0),
    NEGOTIATING("negotiating", jy8.r0),
    CLOSED("closed", jy8.p0);

    /**
     * Built once from the four constants listed in the static block; fromCode scans this
     * collection.
     */
    private static final nl4 entries;
    public static final Companion Companion = new Companion(null);
    private final String code;
    private final int labelRes;

    static {
        AdFollowStatus[] adFollowStatusArr = {
                PENDING,
                CONTACTED,
                NEGOTIATING,
                CLOSED
        };
        entries = ol4.a(adFollowStatusArr);
    }

    AdFollowStatus(String code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }

    public static nl4 getEntries() {
        return entries;
    }

    public static final class Companion {
        /**
         * The cy3 argument is ignored: this constructor only forwards to the private one, and the
         * static Companion field passes null.
         */
        public Companion(cy3 marker) {
            this();
        }

        private Companion() {
        }

        // Unknown codes fall back to PENDING
        public final AdFollowStatus fromCode(String code) {
            // Linear scan comparing each code with j56.c. The first match breaks out with objA
            // set, while running out of entries leaves objA null. Example: "contacted" returns
            // CONTACTED and "done" returns PENDING.
            Object objA;
            Iterator it = AdFollowStatus.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    objA = null;
                    break;
                }
                objA = it.next();
                if (j56.c(((AdFollowStatus) objA).getCode(), code)) {
                    break;
                }
            }
            AdFollowStatus adFollowStatus = (AdFollowStatus) objA;
            return adFollowStatus == null ? PENDING : adFollowStatus;
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    // Cycles through the statuses, wrapping from CLOSED back to PENDING
    public final AdFollowStatus next() {
        // Example: NEGOTIATING.next() is CLOSED and CLOSED.next() is PENDING, so four calls return
        // to the starting status. None of the four constants reaches the default branch.
        switch (this) {
            case PENDING:
                return CONTACTED;
            case CONTACTED:
                return NEGOTIATING;
            case NEGOTIATING:
                return CLOSED;
            case CLOSED:
                return PENDING;
            default:
                v.a();
                return null;
        }
    }
}
