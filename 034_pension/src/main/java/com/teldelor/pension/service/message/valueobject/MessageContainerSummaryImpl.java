/*
 * Keeps per-category message counts for one message-center node and a cached total. The total is
 * recomputed only when counts are set through either setter.
 */
package com.teldelor.pension.service.message.valueobject;

import java.util.EnumMap;
import java.util.Iterator;

public class MessageContainerSummaryImpl implements MessageContainerSummary {
	
	private MessageCenterComponentId id;
	private EnumMap<MessageCategory, Integer> countMap;
	private int total;
	
	public MessageContainerSummaryImpl(MessageCenterComponentId id) {
		this.id = id;
	}
	
	public MessageCenterComponentId getId() {
		return id;
	}

	/**
	 * The map is kept by reference. Later changes to it show up in the per-category counts but not
	 * in the total, which is summed only here.
	 */
	public void setCountMap(EnumMap<MessageCategory, Integer> countMap) {
		this.countMap = countMap;
		total = countTotal();
	}
	
	/**
	 * For example, setCounts(2, 3, 5) gives URGENT 2, ACTION 3 and FYI 5, and a total of 10.
	 */
	public void setCounts(int urgentCount, int actionCount, int fyiCount) {
		this.countMap = new EnumMap<MessageCategory, Integer>(MessageCategory.class);
		countMap.put(MessageCategory.URGENT, Integer.valueOf(urgentCount));
		countMap.put(MessageCategory.ACTION, Integer.valueOf(actionCount));
		countMap.put(MessageCategory.FYI, Integer.valueOf(fyiCount));
		total = countTotal();
	}

	/**
	 * Returns 0 for a category missing from the map, for a null count, or when no counts have been
	 * set yet.
	 */
	public int getMessageCount(MessageCategory category) {
		Integer count =  countMap == null ? null : countMap.get(category) ;
		return count == null ? 0 : count.intValue();
	}
	
	/**
	 * Skips null values, so a map holding nulls still sums.
	 */
	protected int countTotal() {
		int total = 0;
		if (countMap != null) {
			for (Iterator<Integer> it = countMap.values().iterator(); it
					.hasNext();) {
				Integer c = it.next();
				if (c != null) {
					total += c.intValue();
				}
			}
		}
		return total;
	}

	public int getMessageCount() {
		return total;
	}
}
