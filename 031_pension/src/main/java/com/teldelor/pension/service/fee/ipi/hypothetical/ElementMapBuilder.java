/*
 * Collects each Element's content into an EnumMap until closeModel is called. set stores one
 * non-empty string for any element; add handles only DISCONTINUANCE_CHARGE_SCALE, appending year
 * and percentage rows to a list kept under that key. Once closeModel runs, set, add and
 * doNotInclude all throw IllegalStateException, and the caller holds an unmodifiable view of the
 * map.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.util.document.model.ModelBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This class builds up the map of content for each document element.
 * 
 */
public class ElementMapBuilder implements
	ModelBuilder<Element, ElementGroup, Map<Element, Object>> {

	/**
	 * Maps each attribute to its position in the array given to add: index 0 holds the year, index
	 * 1 the percentage charge.
	 */
	enum DiscontinuanceChargeAttribute {
		YEAR(0), PERCENTAGE_CHARGE(1);

		private final int contentIndex;

		private DiscontinuanceChargeAttribute(int contentIndex) {
			this.contentIndex = contentIndex;
		}
	}

	public static class DiscontinuanceChargeScale {
		private final String year;
		private final String amount;

		DiscontinuanceChargeScale(String year, String amount) {
			this.year = year;
			this.amount = amount;
		}

		public String getYear() {
			return year;
		}

		public String getAmount() {
			return amount;
		}
	}

	private final EnumMap<Element, Object> contentMap = new EnumMap<Element, Object>(
		Element.class);
	private boolean isClosed;

	private void checkClosed() {
		if (isClosed) {
			throw new IllegalStateException("Build concluded");
		}
	}

	private static String checkEmpty(String content) {
		if (StringUtils.isEmpty(content)) {
			throw new IllegalArgumentException("Content is empty");
		}
		return content;
	}
 
	/**
	 * One list serves the whole build; each row is appended to it, and the same list is stored
	 * again under DISCONTINUANCE_CHARGE_SCALE.
	 */
	List<DiscontinuanceChargeScale> discList = new ArrayList<DiscontinuanceChargeScale>();
		 
	private void putDiscontinuanceCharge(String year, String percentageCharge) {	
		 checkEmpty(year);		
		 checkEmpty(percentageCharge);		 
		 discList.add( new DiscontinuanceChargeScale(year,percentageCharge));
		 contentMap.put(Element.DISCONTINUANCE_CHARGE_SCALE,discList);		 
	}

	@Override
	public void add(Element documentElement, String[] content) {
		checkClosed();
		switch (documentElement) {		
		case DISCONTINUANCE_CHARGE_SCALE: 
			// content must have at least two entries; a shorter array fails with
			// ArrayIndexOutOfBoundsException before anything is stored.
			putDiscontinuanceCharge(
				content[DiscontinuanceChargeAttribute.YEAR.contentIndex],
				content[DiscontinuanceChargeAttribute.PERCENTAGE_CHARGE.contentIndex]);
			return;
		// Every other element must go through set, so add rejects it.
		default:
			throw new IllegalArgumentException(
				"Add operation cannot be performed on " + documentElement);
		}
	}

	@Override
	public void set(Element documentElement, String content) {
		checkClosed();
		// A repeated set on the same element replaces the earlier value; null or empty content is
		// rejected before the map changes.
		contentMap.put(documentElement, checkEmpty(content));
	}

	@Override
	public void doNotInclude(ElementGroup documentSection) {
		// Nothing is recorded for the group; an excluded element simply has no entry in the map.
		checkClosed();
	}

	@Override
	public Map<Element, Object> closeModel() {
		// Closing first means any later mutator call fails, so the returned view stays as it was
		// when closed.
		isClosed = true;
		return Collections.unmodifiableMap(contentMap);
	}
}
