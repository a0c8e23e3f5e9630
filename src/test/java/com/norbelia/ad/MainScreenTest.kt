/*
 * Walks the main screen's template list, category filter, publish draft and saved-leads tab
 * through Compose semantics. It checks that the draft survives recreation and that the follow
 * status cycles.
 */
package com.norbelia.ad

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun templatesDraftAndSavedLeads() {
        val main = Ui.startMain()
        var root = main.get().window.decorView
        // Reads root each time it is called, so it follows root after the reassignment below.
        val count = { text: String -> Ui.texts(root).count { it == text } }
        assertEquals(8, count("保存"))
        Ui.click(root, "游戏分发")
        assertEquals(1, count("保存"))
        assertTrue(Ui.texts(root).contains("游戏分发联合运营"))
        Ui.click(root, "全部")
        Ui.click(root, "保存")
        // Each click takes the first unsaved button, because a saved button's label changes.
        Ui.click(root, "保存")
        assertEquals(2, count("已保存"))
        Ui.click(root, "游戏分发")
        // Neither saved template is in this category.
        assertEquals(listOf(1, 0), listOf(count("保存"), count("已保存")))
        Ui.click(root, "全部")

        Ui.click(root, "发布草稿")
        Ui.click(root, "存为线索")
        assertEquals("草稿为空，没有可保存的内容", ShadowToast.getTextOfLatestToast())
        Ui.type(root, "标题", "测试线索")
        Ui.type(root, "内容", "华东区投放说明")
        // The typed draft must survive recreation for the save below to succeed.
        main.recreate()
        Ui.idle()
        root = main.get().window.decorView
        Ui.click(root, "存为线索")
        assertEquals("已存为线索", ShadowToast.getTextOfLatestToast())

        Ui.click(root, "已存线索")
        // The list holds the two templates and the new lead.
        assertEquals(3, count("下一状态"))
        // The new lead is listed first.
        assertEquals(listOf("测试线索", "华东区投放说明"), Ui.texts(root).run { listOf(get(3), get(5)) })
        for (status in listOf("已联系", "洽谈中", "已成交", "待跟进")) {
            Ui.click(root, "下一状态")
            assertTrue(Ui.texts(root).contains("跟进状态：$status"))
        }
        // Four steps bring the first lead back to its starting status, so all three leads show
        // that status.
        assertEquals(3, count("跟进状态：待跟进"))
        Ui.click(root, "删除")
        assertEquals(2, count("下一状态"))
        assertFalse(Ui.texts(root).contains("测试线索"))
    }
}
