package com.teldelor.pension.wilshire.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;

/**
 * Interface to handle the data update from the parsed feed file.
 * 
 */
public interface WilshireDataUpdateHandler {
	
	/**
	 * To update the data into the database.
	 * @param process the object that is used to get the details which is required to perform update.
	 * @throws SystemException
	 */
	void updateData(WilshireFeedFileProcess process) throws SystemException;
}
