/*
 * Robolectric tests of the ad vocabulary in AdDomainConstants and AdFollowStatus. They check how
 * codes and localized aliases become labels, what the default lists and the strategy catalog hold,
 * and how follow-up statuses cycle and parse from codes. Labels resolve against the application's
 * resources, so a missing string fails a test.
 */
package com.norbelia.ad

import com.norbelia.ad.model.AdDomainConstants
import com.norbelia.ad.model.AdFollowStatus
import com.norbelia.ad.model.AdLeadRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VocabularyTest {
    private val c get() = RuntimeEnvironment.getApplication()
    private val d = AdDomainConstants.INSTANCE

    @Test
    fun labelsTakeCodesAndAliasesWithFallbacks() {
        // A code and its label give the same label, and a blank falls back to a default; "Feed"
        // comes back unchanged, so matching is case-sensitive.
        assertEquals(listOf("信息流", "信息流", "应用推广", "Feed"), listOf("feed", "信息流", " ", "Feed").map { d.localizedCategory(c, it) })
        // Empty input falls back to "CPA", yet "cpa" is returned as given; "all" gets its own
        // label here.
        assertEquals(listOf("联合运营", "联合运营", "CPA", "cpa", "全部"), listOf("joint_ops", "联合运营", "", "cpa", "all").map { d.localizedCoopModel(c, it) })
        // Unlike coop models, "all" is not matched here and comes back as given.
        assertEquals(listOf("平台担保", "月结", "后付", "all"), listOf("milestone", "月结", "  ", "all").map { d.localizedSettleMode(c, it) })
    }

    @Test
    fun listsAndCatalog() {
        assertEquals("all", d.getDEFAULT_CATEGORIES()[0])
        assertEquals("all", d.getDEFAULT_COOP_MODELS()[0])
        // Settle modes have no leading "all": exactly these five, in this order.
        assertEquals(listOf("postpay", "prepay", "weekly", "monthly", "milestone"), d.getDEFAULT_SETTLE_MODES())
        val catalog = d.getSTRATEGY_CATALOG()
        // Eight templates, ids 1001 to 1008 in order, together use every category except the
        // leading "all", and no other category.
        assertEquals((1001L..1008L).toList(), catalog.map { it.id })
        assertEquals(d.getDEFAULT_CATEGORIES().drop(1).toSet(), catalog.map { it.category }.toSet())
        catalog.forEach { t ->
            listOf(t.titleRes, t.summaryRes, t.kpiChecklistRes, t.budgetGuideRes).forEach { c.getString(it) }
            listOf(d.categoryLabelRes(t.category), d.coopModelLabelRes(t.coopModel), d.settleModeLabelRes(t.settleMode)).forEach { requireNotNull(it) }
        }
    }

    @Test
    fun followStatusCyclesAndReadsCodes() {
        // Five steps from PENDING show a cycle of four: the fifth next() wraps back to pending.
        val walk = generateSequence(AdFollowStatus.PENDING) { it.next() }.take(5).toList()
        assertEquals(listOf("pending", "contacted", "negotiating", "closed", "pending"), walk.map { it.code })
        assertEquals(listOf("待跟进", "已联系", "洽谈中", "已成交"), walk.take(4).map { c.getString(it.labelRes) })
        assertEquals(AdFollowStatus.CONTACTED, AdLeadRecord(followStatusCode = "contacted").followStatus)
        // An unknown code falls back to PENDING rather than failing.
        assertEquals(AdFollowStatus.PENDING, AdLeadRecord(followStatusCode = "done").followStatus)
    }
}
