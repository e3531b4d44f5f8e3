/*
 * Defines what each feed file process supplies: a name, the files to parse, error and warning
 * maps, a data update handler, an external dependency check that may throw SystemException, and a
 * data-update success flag.
 */
package com.teldelor.pension.wilshire.process;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.files.WilshireFeedFile;
import com.teldelor.pension.wilshire.handler.WilshireDataUpdateHandler;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface WilshireFeedFileProcess {

	String getProcessName();

	List<WilshireFeedFile> getProcessFiles();

	Map<MessageType, Set<String>> getErrorMap();
	
	Map<MessageType, Set<String>> getWarningMap();

	WilshireDataUpdateHandler getDataUpdateHandler();
	
	boolean validateExternalDependancy() throws SystemException;

	public boolean isDataUpdateSuccess();
	
	public void setDataUpdateSuccess(final boolean isDataUpdateSuccess);
	
	public String getEnvironmentName();
	
}
