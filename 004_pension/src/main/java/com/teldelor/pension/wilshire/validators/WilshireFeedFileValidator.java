/*
 * Contract for feed-file validators: validate a feed file, then read the collected errors and
 * warnings, each grouped by message type.
 */
package com.teldelor.pension.wilshire.validators;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.files.WilshireFeedFile;

import java.util.Map;
import java.util.Set;

public interface WilshireFeedFileValidator {

	public void validate(WilshireFeedFile feedFile) throws SystemException;
	
	public Map<MessageType, Set<String>> getErrors();
	
	public Map<MessageType, Set<String>> getWarnings();

}
