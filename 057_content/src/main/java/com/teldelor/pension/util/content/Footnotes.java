/*
 * Selects from the cached footnote content the footnotes whose symbol is among the requested
 * symbols, and returns them in ascending order number. The singleton is also its own comparator,
 * and sortFootnotes passes it to Arrays.sort.
 */
package com.teldelor.pension.util.content;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.util.content.manager.ContentCacheManager;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class Footnotes implements Comparator {
	
	private static Footnotes instance = new Footnotes();
	
	public static Footnotes getInstance() { return instance; }
	
	private Logger logger = Logger.getLogger(Footnotes.class);

	private Footnotes() {
		
	}
	/**
	 * Each requested symbol is a key in a map, so duplicate symbols count once. If two cached
	 * footnotes share a symbol, the later one in the cache array replaces the earlier. An empty
	 * symbols array gives an empty result.
	 */
	public Footnote[] sortFootnotes(String[] symbols) throws Exception {
		
		
		Content[] footnotes = ContentCacheManager.getInstance().getContentByType(ContentTypeManager.instance().FOOTNOTE);
		
		HashMap hash = new HashMap();
		HashMap hashNotes = new HashMap();
		for (int i=0; i<symbols.length; i++) {	
			hash.put(symbols[i], symbols[i]);
		}
		
		for (int i=0; i<footnotes.length; i++) {	
			if(hash.containsKey(((Footnote)footnotes[i]).getSymbol())){
			hashNotes.put(((Footnote)footnotes[i]).getSymbol(), footnotes[i]);
			}
		}
		
		// HashMap values come back in no fixed order, so the sort below is what decides the order
		// of the result.
		Footnote[] notes = (Footnote[])hashNotes.values().toArray(new Footnote[0]);          
		Arrays.sort(notes,this);
		return notes;
		
	}
	
	/**
	 * Orders by order number, lowest first: numbers 3 and 1 return 1, so 1 sorts first. Equal
	 * numbers return 0.
	 */
	public int compare(Object  obj1, Object obj2) {
		Footnote f1 = (Footnote)obj1;
		Footnote f2 = (Footnote)obj2;
		
			if (f1.getOrderNumber() < f2.getOrderNumber()) {
				return -1;
			} else if (f1.getOrderNumber() > f2.getOrderNumber()) {
				return 1;
			}
 		return 0;
	}
	
	

}
