/*
 * Groups a covered fund list file and an investment menu file into one process, along with
 * per-instance error and warning maps and a data-update success flag. Callers take the files from
 * getProcessFiles, get the update handler from getDataUpdateHandler, and record the outcome with
 * setDataUpdateSuccess. The external dependency check here always passes, so this process never
 * waits on other data.
 */
package com.teldelor.pension.wilshire.process;

import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.files.CoveredFundListFile;
import com.teldelor.pension.wilshire.files.InvestmentMenuFile;
import com.teldelor.pension.wilshire.files.WilshireFeedFile;
import com.teldelor.pension.wilshire.handler.InvestmentMenuAndCoveredFundUpdateHandler;
import com.teldelor.pension.wilshire.handler.WilshireDataUpdateHandler;
import com.teldelor.pension.wilshire.utils.WilshireFeedFileProcessorProperties;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class represents the process related to Investment Menu and Covered Fund files.
 */
public class InvestmentMenuAndCoveredFundProcess implements WilshireFeedFileProcess {

	private InvestmentMenuFile investmentMenuFile = null;

	private CoveredFundListFile coveredFundListFile = null;
	
	/**
	 * An EnumMap keeps its keys in MessageType declaration order. getErrorMap returns this same
	 * instance, so callers add messages to it directly.
	 */
	private Map<MessageType, Set<String>> errorMap = new EnumMap<MessageType, Set<String>>(MessageType.class);
	
	private Map<MessageType, Set<String>> warningMap = new EnumMap<MessageType, Set<String>>(MessageType.class);

	/**
	 * Stays false until setDataUpdateSuccess is called.
	 */
	private boolean isDataUpdateSuccess;
	
	private final String environmentName;

	public InvestmentMenuAndCoveredFundProcess(final String environmentName) {
		super();

		this.investmentMenuFile = new InvestmentMenuFile();
		this.coveredFundListFile = new CoveredFundListFile();
		this.environmentName = environmentName;
	}

	public String getProcessName() {
		// The name is read from the processor properties under a fixed key, so configuration sets
		// it.
		return WilshireFeedFileProcessorProperties.getInstance().getPropertyValue("ProcessKey_1");
	}

	public List<WilshireFeedFile> getProcessFiles() {
		// Covered fund list first, then investment menu. A new list is built on each call but
		// holds the same file instances created in the constructor, so changes made through it
		// show up through the getters.
		final List<WilshireFeedFile> files = new ArrayList<WilshireFeedFile>();
		files.add(getCoveredFundListFile());
		files.add(getInvestmentMenuFile());
		return files;
	}

	/**
	 * @return Returns the coveredFundListFile.
	 */
	public CoveredFundListFile getCoveredFundListFile() {
		return coveredFundListFile;
	}

	/**
	 * @return Returns the investmentMenuFile.
	 */
	public InvestmentMenuFile getInvestmentMenuFile() {
		return investmentMenuFile;
	}
	
	public Map<MessageType, Set<String>> getErrorMap() {
		return this.errorMap;
	}

	public Map<MessageType, Set<String>> getWarningMap() {
		return this.warningMap;
	}
	
	/**
	 * Returns the handler that updates the data for this process.
	 * 
	 * @return the data update handler
	 */
	public WilshireDataUpdateHandler getDataUpdateHandler() {
		// Creates a new handler on every call, so no handler state carries over between calls.
		return new InvestmentMenuAndCoveredFundUpdateHandler();
	}

	/**
	 * There is no external dependancy for the current process.
	 */
	public boolean validateExternalDependancy() {
		return true;
	}
	
	public boolean isDataUpdateSuccess() {
		return isDataUpdateSuccess;
	}

	public void setDataUpdateSuccess(final boolean isDataUpdateSuccess) {
		this.isDataUpdateSuccess = isDataUpdateSuccess;
	}

	public String getEnvironmentName() {
		return environmentName;
	}

	

}
