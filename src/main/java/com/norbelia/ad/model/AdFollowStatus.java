/*
 * Defines four follow statuses in a fixed cycle, each pairing the string code used when it is
 * stored with its labelRes value. Companion.fromCode turns a stored code back into a status by
 * scanning entries, and next() advances one step around the cycle. Repeated next() calls visit
 * PENDING, CONTACTED, NEGOTIATING, CLOSED and then start again.
 */
package com.norbelia.ad.model;

import com.norbelia.ad.R;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AdFollowStatus {
    PENDING("pending", R.string.follow_pending),
    CONTACTED("contacted", R.string.follow_contacted),
    NEGOTIATING("negotiating", R.string.follow_negotiating),
    CLOSED("closed", R.string.follow_closed);

    /**
     * Built once from the four constants listed in the static block; fromCode scans this
     * collection.
     */
    private static final EnumEntries<AdFollowStatus> entries;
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
        entries = EnumEntriesKt.enumEntries(adFollowStatusArr);
    }

    AdFollowStatus(String code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }

    public static EnumEntries<AdFollowStatus> getEntries() {
        return entries;
    }

    public static final class Companion {
        /**
         * The DefaultConstructorMarker argument is ignored: this constructor only forwards to the private one, and the
         * static Companion field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Unknown codes fall back to PENDING
        public final AdFollowStatus fromCode(String code) {
            // Linear scan comparing each code with Intrinsics.areEqual. The first match breaks out with status
            // set, while running out of entries leaves status null. Example: "contacted" returns
            // CONTACTED and "done" returns PENDING.
            AdFollowStatus status;
            Iterator<AdFollowStatus> it = AdFollowStatus.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    status = null;
                    break;
                }
                status = it.next();
                if (Intrinsics.areEqual(status.getCode(), code)) {
                    break;
                }
            }
            return status == null ? PENDING : status;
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
                throw new NoWhenBranchMatchedException();
        }
    }
}
