/*
 * Checks that BulletList turns its text arguments into an FO list block that uses the given label
 * and distance in points, with one item per non-empty argument and nothing at all when every
 * argument is empty.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical.render;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The bulleted lists of the hypothetical fee letter: one item per section that has text.
 */
public class BulletListTest {

	@Test
	public void onlyTheChildrenWithTextGetABullet() {
		// The empty middle argument gets no item, so the two remaining texts keep their order. The
		// distance of 12 appears as "12pt".
		String list = new BulletList("&#x2022;", 12).format("Trustee fee", "", "Broker fee");

		assertEquals("<fo:list-block provisional-distance-between-starts=\"12pt\">"
				+ "<fo:list-item><fo:list-item-label end-indent=\"label-end()\"><fo:block>&#x2022;</fo:block>"
				+ "</fo:list-item-label><fo:list-item-body start-indent=\"body-start()\"><fo:block>Trustee fee"
				+ "</fo:block></fo:list-item-body></fo:list-item>"
				+ "<fo:list-item><fo:list-item-label end-indent=\"label-end()\"><fo:block>&#x2022;</fo:block>"
				+ "</fo:list-item-label><fo:list-item-body start-indent=\"body-start()\"><fo:block>Broker fee"
				+ "</fo:block></fo:list-item-body></fo:list-item></fo:list-block>", list);
	}

	@Test
	public void aSectionWithoutTextLeavesNoList() {
		// With no text to list, the whole list block is left out rather than written empty, even
		// with a different distance.
		assertEquals("", new BulletList("&#x2022;", 48).format("", ""));
	}
}
