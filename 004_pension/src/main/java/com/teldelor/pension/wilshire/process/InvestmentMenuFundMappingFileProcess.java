/*
 * Wraps a single investment menu fund mapping file that should be processed only after the current
 * quarter's data has been loaded. validateExternalDependancy takes the current quarter start date
 * and asks the fund repository whether data exists for that date. A false result is logged as an
 * error and returned rather than thrown, so the caller decides what to do. Error and warning maps
 * and the update-success flag are held per instance.
 */
package com.teldelor.pension.wilshire.process;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.dao.FundRepository;
import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.files.InvestmentMenuFundMappingFile;
import com.teldelor.pension.wilshire.files.WilshireFeedFile;
import com.teldelor.pension.wilshire.handler.InvestmentMenuFundMappingUpdateHandler;
import com.teldelor.pension.wilshire.handler.WilshireDataUpdateHandler;
import com.teldelor.pension.wilshire.steps.ValidateFileExistsStage;
import com.teldelor.pension.wilshire.utils.WilshireFeedFileProcessorProperties;
import com.teldelor.pension.wilshire.utils.WilshireProcessUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class represents the process related to Investment Menu and Mapping files.
 */
public class InvestmentMenuFundMappingFileProcess implements WilshireFeedFileProcess {

	/**
	 * The logger is obtained for ValidateFileExistsStage, so messages from this class are logged
	 * under that category.
	 */
	private static Logger logger = Logger.getLogger(ValidateFileExistsStage.class);

	private InvestmentMenuFundMappingFile investmentMenuFundMappingFile = null;

	private Map<MessageType, Set<String>> errorMap = new EnumMap<MessageType, Set<String>>(MessageType.class);
	
	private Map<MessageType, Set<String>> warningMap = new EnumMap<MessageType, Set<String>>(MessageType.class);

	private boolean isDataUpdateSuccess;
	
	private final String environmentName;
	
	public InvestmentMenuFundMappingFileProcess(final String environmentName) {

		// Created once here; getProcessFiles and the getter always return this same instance.
		this.investmentMenuFundMappingFile = new InvestmentMenuFundMappingFile();

		this.environmentName = environmentName;
	}

	public String getProcessName() {
		return WilshireFeedFileProcessorProperties.getInstance().getPropertyValue("ProcessKey_2");
	}

	/**
	 * The returned list always holds exactly one file.
	 */
	public List<WilshireFeedFile> getProcessFiles() {
		final List<WilshireFeedFile> files = new ArrayList<WilshireFeedFile>();
		files.add(getInvestmentMenuFundMappingFile());
		return files;
	}

	/**
	 * @return Returns the investmentMenuFundMappingFile.
	 */
	public InvestmentMenuFundMappingFile getInvestmentMenuFundMappingFile() {
		return investmentMenuFundMappingFile;
	}
	
	public Map<MessageType, Set<String>> getErrorMap() {
		return this.errorMap;
	}

	/**
	 * Returns the handler that updates the data for this process.
	 * 
	 * @return the data update handler
	 */
	public WilshireDataUpdateHandler getDataUpdateHandler() {
		// Creates a new handler on every call.
		return new InvestmentMenuFundMappingUpdateHandler();
	}

	public Map<MessageType, Set<String>> getWarningMap() {
		return this.warningMap;
	}

	/**
	 * Check if the WILSHIRE data available in the COFIDUCIARY_HISTORY table for the current quarter.
	 */
	public boolean validateExternalDependancy() throws SystemException {
		// This date is both the value passed to the repository and the one logged. The debug
		// message is only built when debug logging is enabled.
		final Date currentQuarterDate = WilshireProcessUtility.getCurrentQuarterStartDate();
		if(logger.isDebugEnabled()) {
			logger.debug("Checking COFIDUCIARY_HISTORY table for date - "+currentQuarterDate);
		}
		final boolean isDataAvailable = FundRepository.getInstance().isWilshireDataUpdatedForCurrentQuarter(currentQuarterDate);
		if(!isDataAvailable) {
			// Logs the quarter and its start date for diagnosis, then falls through to return
			// false without throwing.
			logger.error("Wilshire data not yet loaded for current quarter - "+WilshireProcessUtility.getCurrentQuarter()+" . Quarter Start date - "+currentQuarterDate);
		}
		return isDataAvailable;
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
