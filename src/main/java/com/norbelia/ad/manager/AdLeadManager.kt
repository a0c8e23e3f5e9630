/*
 * Persists the ad publish draft, saved lead records and unlocked outreach ids as JSON strings in
 * one key-value store, using MMKV when it opens and SharedPreferences otherwise. Every public call
 * goes through readValue, writeValue and removeValue, which reopen the store each time, so nothing
 * is cached in memory. A saved lead lives in two places: its id in a JSON id list and its record
 * under its own prefixed key. The mutating calls update both, then return the reloaded list sorted
 * by savedAt.
 */
package com.norbelia.ad.manager

import android.content.Context
import android.content.SharedPreferences
import com.norbelia.ad.model.AdFollowStatus
import com.norbelia.ad.model.AdLeadRecord
import com.norbelia.ad.model.AdPublishDraft
import com.norbelia.ad.model.AdStrategyTemplate
import com.norbelia.total.AGBase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

/**
 * Local storage for the publish draft, saved leads and unlocked outreach ids.
 */
object AdLeadManager {

    private const val PUBLISH_DRAFT = "ad_publish_draft_json"
    private const val OUTREACH_UNLOCKED_IDS = "ad_outreach_unlocked_ids"
    private const val SAVED_LEAD_IDS = "ad_saved_lead_ids"
    /**
     * Each lead record is stored under this prefix followed by its id, e.g. ad_lead_item_42.
     */
    private const val AD_LEAD_ITEM_PREFIX = "ad_lead_item_"

    /**
     * Used both as the MMKV instance id and as the SharedPreferences file name.
     */
    private val SHARED_PREF_NAME = "anguo_ad_ledger_v1"

    private val gson = Gson()

    private fun getPreferences(): SharedPreferences =
        AGBase.mContext
            .getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    // Falls back to SharedPreferences when MMKV is unavailable.
    private fun openMmkv(): MMKV? = try {
        // Any Throwable from opening MMKV yields null, so that one call goes to SharedPreferences;
        // the two backends keep separate data.
        MMKV.mmkvWithID(SHARED_PREF_NAME)
    } catch (_: Throwable) {
        null
    }

    private fun readValue(key: String): String {
        val mmkv = openMmkv()
        return if (mmkv != null) {
            mmkv.decodeString(key, "") ?: ""
        } else {
            getPreferences().getString(key, "") ?: ""
        }
    }

    private fun writeValue(key: String, value: String) {
        val mmkv = openMmkv()
        if (mmkv != null) {
            mmkv.encode(key, value)
        } else {
            getPreferences().edit().putString(key, value).apply()
        }
    }

    private fun removeValue(key: String) {
        val mmkv = openMmkv()
        if (mmkv != null) {
            mmkv.removeValueForKey(key)
        } else {
            getPreferences().edit().remove(key).apply()
        }
    }

    private fun loadLongList(key: String): MutableList<Long> {
        val raw = readValue(key)
        // Blank text, JSON null and malformed content all give an empty mutable list, so callers
        // can add to the result without checks.
        if (raw.isBlank()) return mutableListOf()
        return try {
            val type = object : TypeToken<List<Long>>() {}.type
            gson.fromJson<List<Long>>(raw, type)?.toMutableList()
                ?: mutableListOf()
        } catch (_: Throwable) {
            mutableListOf()
        }
    }

    private fun saveLongList(key: String, ids: List<Long>) {
        // distinct() drops repeated ids but keeps each first occurrence, so the newest-first order
        // set by callers survives.
        writeValue(key, gson.toJson(ids.distinct()))
    }

    /**
     * Loads publish draft state.
     */
    fun loadPublishDraft(): AdPublishDraft {
        val raw = readValue(PUBLISH_DRAFT)
        // A missing or unparseable draft falls back to a default AdPublishDraft instead of
        // throwing.
        if (raw.isBlank()) return AdPublishDraft()
        return try {
            gson.fromJson(raw, AdPublishDraft::class.java) ?: AdPublishDraft()
        } catch (_: Throwable) {
            AdPublishDraft()
        }
    }

    /**
     * Saves publish draft state.
     */
    fun savePublishDraft(draft: AdPublishDraft) {
        writeValue(PUBLISH_DRAFT, gson.toJson(draft))
    }

    fun clearPublishDraft() {
        removeValue(PUBLISH_DRAFT)
    }

    /**
     * Loads unlocked outreach ids.
     */
    fun loadUnlockedIds(): Set<Long> {
        return loadLongList(OUTREACH_UNLOCKED_IDS).toSet()
    }

    /**
     * Marks an outreach id as unlocked.
     */
    fun unlockOutreach(id: Long) {
        // Non-positive ids are ignored; a new id goes to the front, and an id already unlocked
        // leaves the list unwritten.
        if (id <= 0L) return
        val ids = loadLongList(OUTREACH_UNLOCKED_IDS)
        if (!ids.contains(id)) {
            ids.add(0, id)
            saveLongList(OUTREACH_UNLOCKED_IDS, ids)
        }
    }

    /**
     * Loads saved leads.
     */
    fun loadSavedLeads(): List<AdLeadRecord> {
        val ids = loadLongList(SAVED_LEAD_IDS)
        // Ids whose record is missing or unreadable are skipped but stay in the id list; the
        // result is ordered by savedAt, newest first, whatever the id-list order.
        return ids.mapNotNull { id -> loadLead(id) }
            .sortedByDescending { it.savedAt }
    }

    fun loadLead(id: Long): AdLeadRecord? {
        if (id <= 0L) return null
        val raw = readValue("$AD_LEAD_ITEM_PREFIX$id")
        if (raw.isBlank()) return null
        return try {
            gson.fromJson(raw, AdLeadRecord::class.java)
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Saves a lead from current draft and marks as saved lead.
     */
    fun saveLead(draft: AdPublishDraft): List<AdLeadRecord> {
        // The current time in milliseconds becomes id, savedAt and createdAt, so two saves in the
        // same millisecond share one key and the second record replaces the first.
        val now = System.currentTimeMillis()
        val lead = AdLeadRecord(
            id = now,
            title = draft.title.trim(),
            type = draft.type,
            category = draft.category,
            coopModel = draft.coopModel,
            settleMode = draft.settleMode,
            budget = draft.budget.trim(),
            content = draft.content.trim(),
            company = draft.company.trim(),
            contactName = draft.contactName.trim(),
            wechat = draft.wechat.trim(),
            phone = draft.phone.trim(),
            followStatusCode = AdFollowStatus.PENDING.code,
            savedAt = now,
            createdAt = now
        )

        writeValue("$AD_LEAD_ITEM_PREFIX$now", gson.toJson(lead))

        val savedIds = loadLongList(SAVED_LEAD_IDS)
        // Removing before inserting keeps the id listed once, at the front, even if it was already
        // there.
        savedIds.remove(now)
        savedIds.add(0, now)
        saveLongList(SAVED_LEAD_IDS, savedIds)

        return loadSavedLeads()
    }

    /**
     * Saves a preset template as saved lead.
     */
    fun saveFromTemplate(context: Context, template: AdStrategyTemplate): List<AdLeadRecord> {
        // An earlier record with the template id supplies contact fields, follow status and
        // timestamps, so re-saving a template keeps those while refreshing the template text.
        val existed = loadLead(template.id)
        val now = System.currentTimeMillis()

        // Timestamps are kept only when positive: an existing savedAt of 1000 stays 1000, while a
        // missing record or a savedAt of 0 takes now.
        val lead = AdLeadRecord(
            id = template.id,
            title = context.getString(template.titleRes),
            type = template.type,
            category = template.category,
            coopModel = template.coopModel,
            settleMode = template.settleMode,
            budget = context.getString(template.budgetGuideRes),
            content = context.getString(template.summaryRes) + "\n\n" +
                context.getString(template.kpiChecklistRes),
            company = existed?.company ?: "",
            contactName = existed?.contactName ?: "",
            wechat = existed?.wechat ?: "",
            phone = existed?.phone ?: "",
            followStatusCode = existed?.followStatusCode ?: AdFollowStatus.PENDING.code,
            savedAt = if ((existed?.savedAt ?: 0L) > 0L) existed?.savedAt ?: now else now,
            createdAt = if ((existed?.createdAt ?: 0L) > 0L) existed?.createdAt ?: now else now
        )

        writeValue("$AD_LEAD_ITEM_PREFIX${template.id}", gson.toJson(lead))

        val savedIds = loadLongList(SAVED_LEAD_IDS)
        savedIds.remove(template.id)
        savedIds.add(0, template.id)
        saveLongList(SAVED_LEAD_IDS, savedIds)

        return loadSavedLeads()
    }

    /**
     * Checks whether a lead is already saved.
     */
    fun isSaved(id: Long): Boolean {
        // Checks only the id list, so an id whose record is gone still counts as saved.
        return loadLongList(SAVED_LEAD_IDS).contains(id)
    }

    /**
     * Removes one saved lead.
     */
    fun removeSavedLead(id: Long): List<AdLeadRecord> {
        val savedIds = loadLongList(SAVED_LEAD_IDS)
        savedIds.remove(id)
        saveLongList(SAVED_LEAD_IDS, savedIds)
        // The id list is written before the record is removed; an unknown id just rewrites the
        // list unchanged.
        removeValue("$AD_LEAD_ITEM_PREFIX$id")
        return loadSavedLeads()
    }

    /**
     * Advances the follow status of a saved lead.
     */
    fun advanceFollowStatus(id: Long): List<AdLeadRecord> {
        // An unknown id writes nothing and returns the current list.
        val lead = loadLead(id) ?: return loadSavedLeads()
        val nextCode = lead.followStatus.next().code
        // Only the status code changes; savedAt stays the same, so the lead keeps its place in the
        // sorted list.
        val updated = lead.copy(followStatusCode = nextCode)
        writeValue("$AD_LEAD_ITEM_PREFIX$id", gson.toJson(updated))
        return loadSavedLeads()
    }
}
