/*
 * Checks that the index constants in ResIdGroupL pick, from resLArray, the ids named in
 * ResIdGroupA and two literal values, so reordering the array or changing an index fails here.
 */
package com.ixsalin.iptv.android

import io.nn.lpop.AppResourceIds.ResIdGroupA
import io.nn.lpop.AppResourceIds.ResIdGroupL
import org.junit.Assert.assertEquals
import org.junit.Test

class AppResourceIdsTest {
    @Test
    fun attributeIndexesPickTheIdsTheyStandFor() {
        val ids = ResIdGroupL.resLArray
        assertEquals(ResIdGroupA.resA04, ids[ResIdGroupL.resL01])
        assertEquals(ResIdGroupA.resA02, ids[ResIdGroupL.resL02])
        assertEquals(ResIdGroupA.resA12, ids[ResIdGroupL.resL04])
        assertEquals(listOf(16843071, 16843072), listOf(ids[ResIdGroupL.resL05], ids[ResIdGroupL.resL03]))
    }
}
