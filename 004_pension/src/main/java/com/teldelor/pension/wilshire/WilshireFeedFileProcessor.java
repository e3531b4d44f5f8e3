package com.teldelor.pension.wilshire;

import com.teldelor.pension.wilshire.enums.WilshireFeedProcessStatus;
import com.teldelor.pension.wilshire.exception.InvalidFeedFileFound;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;
import com.teldelor.pension.wilshire.steps.ArchiveFeedFileStage;
import com.teldelor.pension.wilshire.steps.FileProcessingStage;
import com.teldelor.pension.wilshire.steps.ParseFeedFileStage;
import com.teldelor.pension.wilshire.steps.SendNotificationsStage;
import com.teldelor.pension.wilshire.steps.UpdateDataStage;
import com.teldelor.pension.wilshire.steps.ValidateDependancyStage;
import com.teldelor.pension.wilshire.steps.ValidateFileDataStage;
import com.teldelor.pension.wilshire.steps.ValidateFileExistsStage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.log4j.Logger;

/**
 * Process class to process wilshire feed file
 *
 */
public class WilshireFeedFileProcessor {
	
	private static Logger logger = Logger.getLogger(WilshireFeedFileProcessor.class);
	
	/**
	 * Process is a chain of tasks defined for a given 
	 * Wilshire feed data file process
	 * This returns the status of the process
	 * to be sent as the exit code of LoadWilshireFeedFile
	 * 
	 * @param process
	 * @return
	 */
	public WilshireFeedProcessStatus process(WilshireFeedFileProcess process){
		
		// A fresh list of stage instances is built on each call, so no stage object is shared
		// between runs.
		List<FileProcessingStage> stages = getWilshireFeedFileProcessingStages();
			
		for(FileProcessingStage stage : stages){
			try {
				if(logger.isDebugEnabled())
					logger.debug("** START - " + stage.getStageName() + " - **");
				 // Execute and check the status of the current stage. If execution failed  stop the process
				boolean executeNext = stage.execute(process); 
				if(logger.isDebugEnabled())
					logger.debug("** END - " + stage.getStageName() + " - **");
				// A stage returning false ends the run quietly. Later stages, including archiving,
				// are skipped, and the result comes only from the error map, so an empty map still
				// yields SUCCESS.
				if(!executeNext){ 

					break;
				}
				
			} catch (InvalidFeedFileFound exception){
				// Any exception also skips the remaining stages and returns SYSTEM_ERROR;
				// InvalidFeedFileFound is logged without the stage name.
				logger.error(exception);
				return WilshireFeedProcessStatus.SYSTEM_ERROR;
			}catch (Exception e) {
				logger.error("Process Failed at " + stage.getStageName());
				logger.error("Details :  " + ExceptionUtils.getStackTrace(e));
				return WilshireFeedProcessStatus.SYSTEM_ERROR;
			}
		}
		
		// A validation error term exist if process status is SUCCESS but the error map is not empty.
		return process.getErrorMap().isEmpty() ? WilshireFeedProcessStatus.SUCCESS :
			WilshireFeedProcessStatus.VALIDATION_ERROR;
	}
	
	private List<FileProcessingStage> getWilshireFeedFileProcessingStages(){
		// Order matters: the file must exist and dependencies be checked before parsing, data is
		// validated before update, and archiving runs last.
		List<FileProcessingStage> stages = new ArrayList<FileProcessingStage>();
		stages.add(new ValidateFileExistsStage());
		stages.add(new ValidateDependancyStage());
		stages.add(new ParseFeedFileStage());
		stages.add(new ValidateFileDataStage());
		stages.add(new UpdateDataStage());
		stages.add(new SendNotificationsStage());
		stages.add(new ArchiveFeedFileStage());
		return stages;
	}
}
