/*
 * Exercises AdLeadManager's storage in the anguo_ad_ledger_v1 preferences file. It covers the
 * publish draft, saved leads with their order, follow status and contact fields, and the set of
 * unlocked outreach ids. It also checks how each of these copes with bad or missing data.
 */
package com.norbelia.ad

import com.norbelia.ad.manager.AdLeadManager
import com.norbelia.ad.model.AdDomainConstants
import com.norbelia.ad.model.AdFollowStatus
import com.norbelia.ad.model.AdPublishDraft
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LeadStorageTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** MMKV can't open here, so the store is this SharedPreferences file. */
    private val store get() = app.getSharedPreferences("anguo_ad_ledger_v1", 0)

    private val catalog get() = AdDomainConstants.INSTANCE.getSTRATEGY_CATALOG()

    @Test
    fun draftSavesLoadsClearsAndSurvivesBadData() {
        // With nothing stored yet, a default draft is loaded.
        assertEquals(AdPublishDraft(), AdLeadManager.loadPublishDraft())
        val draft = AdPublishDraft(title = "t", settleMode = "weekly")
        AdLeadManager.savePublishDraft(draft)
        assertTrue(store.contains("ad_publish_draft_json"))
        assertEquals(draft, AdLeadManager.loadPublishDraft())
        AdLeadManager.clearPublishDraft()
        assertEquals(AdPublishDraft(), AdLeadManager.loadPublishDraft())
        // Unparseable JSON also loads as the default draft, without an exception.
        store.edit().putString("ad_publish_draft_json", "{not json").commit()
        assertEquals(AdPublishDraft(), AdLeadManager.loadPublishDraft())
        // Blank fields don't count as content.
        assertFalse(AdPublishDraft(phone = " ").hasUserContent())
        assertTrue(AdPublishDraft(phone = "1").hasUserContent())
    }

    @Test
    fun savedLeadsKeepOrderStatusAndContacts() {
        // saveLead trims the title and WeChat fields and returns the whole saved list.
        val leads = AdLeadManager.saveLead(AdPublishDraft(title = "  Lead  ", wechat = " wx "))
        val lead = leads.single()
        assertEquals("Lead" to "wx", lead.title to lead.wechat)
        assertEquals(AdFollowStatus.PENDING, lead.followStatus)
        // Keeps the two save times apart, so the newest-first order asserted below cannot tie.
        Thread.sleep(2)
        val template = catalog[0]
        val withTemplate = AdLeadManager.saveFromTemplate(app, template)
        // The template, saved later, comes first.
        assertEquals(listOf(template.id, lead.id), withTemplate.map { it.id })
        assertTrue(AdLeadManager.isSaved(template.id))

        // Re-saving a template keeps its status and saved time and refreshes the template text.
        AdLeadManager.advanceFollowStatus(template.id)
        // Captured after one step, from PENDING to CONTACTED.
        val before = AdLeadManager.loadLead(template.id)!!
        val again = AdLeadManager.saveFromTemplate(app, template).first { it.id == template.id }
        assertEquals(AdFollowStatus.CONTACTED, again.followStatus)
        assertEquals(before.savedAt, again.savedAt)
        // The title is read again from the template's string resource.
        assertEquals(app.getString(template.titleRes), again.title)

        // Unknown ids change nothing; removing drops the lead and its id.
        assertEquals(2, AdLeadManager.advanceFollowStatus(42L).size)
        assertEquals(listOf(lead.id), AdLeadManager.removeSavedLead(template.id).map { it.id })
        assertFalse(AdLeadManager.isSaved(template.id))

        // An id whose record is gone stays listed as saved but is not loaded.
        store.edit().remove("ad_lead_item_${lead.id}").commit()
        // The id list and each record are stored apart, so the id stays listed after its record is
        // removed.
        assertTrue(AdLeadManager.isSaved(lead.id))
        // Ids without records are skipped on load.
        assertTrue(AdLeadManager.loadSavedLeads().isEmpty())
    }

    @Test
    fun unlockedOutreachIdsArePositiveAndDistinct() {
        // Zero and negative ids are ignored, and the repeated 7 is kept only once.
        AdLeadManager.unlockOutreach(0L)
        AdLeadManager.unlockOutreach(-3L)
        AdLeadManager.unlockOutreach(7L)
        AdLeadManager.unlockOutreach(7L)
        AdLeadManager.unlockOutreach(9L)
        assertEquals(setOf(7L, 9L), AdLeadManager.loadUnlockedIds())
        // Stored as a JSON array, with the most recent unlock first.
        assertEquals("[9,7]", store.getString("ad_outreach_unlocked_ids", ""))
    }
}
