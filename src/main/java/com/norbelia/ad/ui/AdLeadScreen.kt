/*
 * The main screen: strategy templates with their filters, the publish draft and the saved leads,
 * on three tabs. Every list shows what AdLeadManager returned; the draft is saved as it is edited.
 */
package com.norbelia.ad.ui

import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.ad.R
import com.norbelia.ad.manager.AdLeadManager
import com.norbelia.ad.model.AdDomainConstants
import com.norbelia.ad.model.AdLeadRecord
import com.norbelia.ad.model.AdPublishDraft
import com.norbelia.ad.model.AdStrategyTemplate
import com.norbelia.total.ui.compose.components.AGThemeCompose
import com.norbelia.total.utils.ToastUtil

/** MainActivity's content. */
val adLeadScreenContent: @Composable () -> Unit = { AdLeadScreen() }

/**
 * The single domain-constants instance that every composable here uses for code lists, the
 * strategy catalog and localized labels.
 */
private val domain = AdDomainConstants.INSTANCE

/**
 * Holds the selected tab and the leads list shared by all three tabs. Every tab gets a setter, so
 * the list AdLeadManager returns after a save, status change or removal replaces this state, and
 * the other tabs see it.
 */
@Composable
fun AdLeadScreen() {
    // The tab index survives configuration changes. The leads list uses plain remember, so it is
    // read again from AdLeadManager.loadSavedLeads when the screen is recreated.
    var tab by rememberSaveable { mutableIntStateOf(0) }
    var leads by remember { mutableStateOf(AdLeadManager.loadSavedLeads()) }
    AGThemeCompose(null, false, false) {
        Surface(Modifier.fillMaxSize()) {
            Column {
                TabRow(selectedTabIndex = tab) {
                    // The position in this list is the tab index: 0 is templates, 1 is publish and
                    // 2 is saved. The when below depends on that order.
                    listOf(R.string.tab_templates, R.string.tab_publish, R.string.tab_saved).forEachIndexed { i, res ->
                        Tab(selected = tab == i, onClick = { tab = i }, text = { Text(stringResource(res)) })
                    }
                }
                // One scrolling column hosts whichever tab is shown, so each tab body emits its
                // fields and cards straight into it.
                Column(
                    Modifier.verticalScroll(rememberScrollState()).padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Any index other than 0 or 1 shows the saved leads.
                    when (tab) {
                        0 -> Templates(leads) { leads = it }
                        1 -> PublishDraft { leads = it }
                        else -> SavedLeads(leads) { leads = it }
                    }
                }
            }
        }
    }
}

/** Labels of a category, cooperation model and settle mode, as one line. */
private fun labels(context: Context, category: String, coopModel: String, settleMode: String) =
    listOf(
        domain.localizedCategory(context, category),
        domain.localizedCoopModel(context, coopModel),
        domain.localizedSettleMode(context, settleMode),
    ).joinToString(" · ")

/** One chip per code, the selected one checked. */
@Composable
private fun Choice(codes: List<String>, selected: String, label: (String) -> String, onSelect: (String) -> Unit) {
    // The row scrolls sideways, so a long code list stays on one line.
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // A chip is checked by equality with selected, so if selected is not among codes, no chip
        // is checked.
        codes.forEach { code ->
            FilterChip(selected = code == selected, onClick = { onSelect(code) }, label = { Text(label(code)) })
        }
    }
}

/**
 * Narrows the catalog by the two chip choices, and WIRE_ALL in either one turns that filter off.
 * For example, category WIRE_ALL with one specific coop model shows that model's templates from
 * every category.
 */
@Composable
private fun Templates(leads: List<AdLeadRecord>, onLeads: (List<AdLeadRecord>) -> Unit) {
    val context = LocalContext.current
    var category by rememberSaveable { mutableStateOf(AdDomainConstants.WIRE_ALL) }
    var coopModel by rememberSaveable { mutableStateOf(AdDomainConstants.WIRE_ALL) }
    // These chips use the full category and coop-model lists, unlike the draft, which drops the
    // first code of each.
    Choice(domain.getDEFAULT_CATEGORIES(), category, { domain.localizedCategory(context, it) }) { category = it }
    Choice(domain.getDEFAULT_COOP_MODELS(), coopModel, { domain.localizedCoopModel(context, it) }) { coopModel = it }
    domain.getSTRATEGY_CATALOG().filter {
        (category == AdDomainConstants.WIRE_ALL || it.category == category) &&
            (coopModel == AdDomainConstants.WIRE_ALL || it.coopModel == coopModel)
    }.forEach { template ->
        val saved = remember(leads, template.id) { AdLeadManager.isSaved(template.id) }
        // saveFromTemplate returns the updated list, which is passed up to AdLeadScreen.
        TemplateCard(template, saved) { onLeads(AdLeadManager.saveFromTemplate(context, template)) }
    }
}

/**
 * saved only chooses between an outlined "saved" button and a filled "save" button. Both call
 * onSave.
 */
@Composable
private fun TemplateCard(template: AdStrategyTemplate, saved: Boolean, onSave: () -> Unit) {
    val context = LocalContext.current
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(stringResource(template.titleRes), style = MaterialTheme.typography.titleMedium)
            Text(labels(context, template.category, template.coopModel, template.settleMode))
            Text(stringResource(template.summaryRes))
            Text(stringResource(template.kpiChecklistRes))
            Text(stringResource(template.budgetGuideRes))
            if (saved) {
                OutlinedButton(onClick = onSave) { Text(stringResource(R.string.saved)) }
            } else {
                Button(onClick = onSave) { Text(stringResource(R.string.save)) }
            }
        }
    }
}

/**
 * The draft is loaded once into local state. edit both replaces that state and persists it, so
 * every keystroke or chip change is stored right away.
 */
@Composable
private fun PublishDraft(onLeads: (List<AdLeadRecord>) -> Unit) {
    val context = LocalContext.current
    var draft by remember { mutableStateOf(AdLeadManager.loadPublishDraft()) }
    val edit: (AdPublishDraft) -> Unit = {
        draft = it
        AdLeadManager.savePublishDraft(it)
    }
    // Each triple holds a label resource, the field's current value and a function that copies the
    // current draft with that one field changed. A text change runs through edit, which stores and
    // saves the new copy.
    listOf<Triple<Int, String, (String) -> AdPublishDraft>>(
        Triple(R.string.field_title, draft.title) { draft.copy(title = it) },
        Triple(R.string.field_budget, draft.budget) { draft.copy(budget = it) },
        Triple(R.string.field_content, draft.content) { draft.copy(content = it) },
        Triple(R.string.field_company, draft.company) { draft.copy(company = it) },
        Triple(R.string.field_contact_name, draft.contactName) { draft.copy(contactName = it) },
        Triple(R.string.field_wechat, draft.wechat) { draft.copy(wechat = it) },
        Triple(R.string.field_phone, draft.phone) { draft.copy(phone = it) },
    ).forEach { (label, value, change) ->
        OutlinedTextField(value, { edit(change(it)) }, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) })
    }
    // drop(1) leaves out the first code of the category and coop-model lists. The settle-mode
    // chips below keep every code.
    Choice(domain.getDEFAULT_CATEGORIES().drop(1), draft.category, { domain.localizedCategory(context, it) }) {
        edit(draft.copy(category = it))
    }
    Choice(domain.getDEFAULT_COOP_MODELS().drop(1), draft.coopModel, { domain.localizedCoopModel(context, it) }) {
        edit(draft.copy(coopModel = it))
    }
    Choice(domain.getDEFAULT_SETTLE_MODES(), draft.settleMode, { domain.localizedSettleMode(context, it) }) {
        edit(draft.copy(settleMode = it))
    }
    // Only a draft with user content becomes a lead. After that, the stored draft is cleared and
    // the local state is reset to a default AdPublishDraft, so the fields appear empty; otherwise
    // only a toast appears.
    Button(onClick = {
        if (draft.hasUserContent()) {
            onLeads(AdLeadManager.saveLead(draft))
            AdLeadManager.clearPublishDraft()
            draft = AdPublishDraft()
            ToastUtil.showRes(R.string.lead_saved)
        } else {
            ToastUtil.showRes(R.string.draft_empty)
        }
    }) { Text(stringResource(R.string.save_as_lead)) }
}

/**
 * Shows one card per lead. Its two buttons pass the lead's id to AdLeadManager and hand the
 * returned list up, so the card updates or disappears.
 */
@Composable
private fun SavedLeads(leads: List<AdLeadRecord>, onLeads: (List<AdLeadRecord>) -> Unit) {
    val context = LocalContext.current
    // When the list is empty, only this text is shown, because the loop below draws nothing.
    if (leads.isEmpty()) Text(stringResource(R.string.no_saved_leads))
    leads.forEach { lead ->
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(lead.title, style = MaterialTheme.typography.titleMedium)
                Text(labels(context, lead.category, lead.coopModel, lead.settleMode))
                Text(lead.content)
                Text(stringResource(R.string.lead_budget, lead.budget))
                Text(stringResource(R.string.lead_contact, lead.company, lead.contactName, lead.wechat, lead.phone))
                // The follow status is shown through its own label resource, nested inside the
                // status string.
                Text(stringResource(R.string.lead_status, stringResource(lead.followStatus.labelRes)))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { onLeads(AdLeadManager.advanceFollowStatus(lead.id)) }) {
                        Text(stringResource(R.string.next_status))
                    }
                    OutlinedButton(onClick = { onLeads(AdLeadManager.removeSavedLead(lead.id)) }) {
                        Text(stringResource(R.string.remove))
                    }
                }
            }
        }
    }
}
