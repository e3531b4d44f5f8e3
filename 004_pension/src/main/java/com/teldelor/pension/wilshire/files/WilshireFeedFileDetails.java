package com.teldelor.pension.wilshire.files;

import java.util.EnumMap;
import java.util.List;
import java.util.Set;

/**
 * Used to manage the parsed feed file details and keeping it in memory.
 * 
 * @param <H> Header enum type of the parsed records
 * @param <O> Type of the objects used for update
 */
public interface WilshireFeedFileDetails<H extends Enum<H>, O> {

	/**
	 * Gives the parsed details of feed file into the EnumMap. The H is the header Enum Type.
	 * @return List
	 */
	List<EnumMap<H, String>> getParsedData();
	
	/**
	 * This Set holds the Objects which are used for Update.
	 * @return Set
	 */
	Set<O> getValuesToUpdate();
}
