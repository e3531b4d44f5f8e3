/*
 * Pairs a message-center content item with its published date, and offers three comparators that
 * sort these pairs in ascending order by content key, by trimmed text, or by published date to the
 * minute. The key and text comparators call getCmaMessageContent() on both arguments, so every
 * element needs its content set before it is sorted that way.
 */
package com.teldelor.pension.service.message.report.valueobject;

import com.teldelor.pension.content.valueobject.MessageCenter;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class BDGlobalMessage implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private MessageCenter cmaMessageContent;
	
	private Date publishedDate;

	public MessageCenter getCmaMessageContent() {
		return cmaMessageContent;
	}

	public void setCmaMessageContent(MessageCenter cmaMessageContent) {
		this.cmaMessageContent = cmaMessageContent;
	}

	public Date getPublishedDate() {
		return publishedDate;
	}

	public void setPublishedDate(Date publishedDate) {
		this.publishedDate = publishedDate;
	}
	/**
	 * Comparator used to sort ascending by key.
	 * 
	 */

	public static class ComparatorByKey implements Comparator<BDGlobalMessage> {
	
		public int compare(BDGlobalMessage o1, BDGlobalMessage o2) {
			
			// Explicit less-than and greater-than branches return -1, 0 or 1 without subtracting
			// the keys, so keys of opposite sign cannot overflow the result.
			int key1 = o1.getCmaMessageContent().getKey();
			
			int key2 = o2.getCmaMessageContent().getKey();
			
			if (key1 < key2) {
				return -1;
			} else if (key1 > key2) {
				return 1;
			} else {
				return 0;
			}
		}
	}
	
	/**
	 * Comparator used to sort ascending by short text.
	 * 
	 */

	public static class ComparatorByShortText implements Comparator<BDGlobalMessage> {
	
		public int compare(BDGlobalMessage o1, BDGlobalMessage o2) {
			
			// trimToEmpty maps null text to "" and drops surrounding spaces, so null text sorts
			// with empty text at the front. The String comparison is case-sensitive, so "Zeta"
			// sorts before "alpha".
			String shortText1 = StringUtils.trimToEmpty(o1.getCmaMessageContent().getText());
			
			String shortText2 = StringUtils.trimToEmpty(o2.getCmaMessageContent().getText());
			
			return shortText1.compareTo(shortText2);
			
		}
	}

	/**
	 * Comparator used to sort ascending by published date.
	 * 
	 */

	public static class ComparatorByPublishedDate implements Comparator<BDGlobalMessage> {

		public int compare(BDGlobalMessage o1, BDGlobalMessage o2) {
			
			Date date1 = o1.getPublishedDate();
			Date date2 = o2.getPublishedDate();
			
			// Null dates sort before any non-null date, and two null dates compare as equal.
			if (date1 == null && date2 == null) {
				return 0;
			} else if (date1 == null) {
				return -1;
			} else if (date2 == null){
				return 1;
			}
			
			// Truncating to the minute makes dates within the same minute compare as equal; for
			// example, 10:15:05 and 10:15:59 both become 10:15 and give 0.
			Date d1 = DateUtils.truncate(date1, Calendar.MINUTE);
			Date d2 = DateUtils.truncate(date2, Calendar.MINUTE);
			
			return d1.compareTo(d2);
		}
	}
	
}
