package com.teldelor.pension.wilshire.steps;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;

/**
 * This Interface is used to implement/plugin any custom stage of the processing or Business
 * logic into the process. This interface defines the function of each stage.
 *
 */
public interface FileProcessingStage {

    /**
     * Stage Name. Example - ARCHIVE FILE STAGE.
     *
     * @return - Stage Name
     */
    public String getStageName();

    /**
     * Method that executes a particular stage business logic. An example of business logic
     * could be ValidateFileExistsStage validating whether file exists or not.
     *
     * @param process - WilshireFeedFileProcess that contains information like what files needs
     *            to be processed.
     * @return - true or false. true = stage execution finished properly. false = stage
     *         execution hit a show stopper and the process needs to quit.
     * @throws SystemException
     */
    public boolean execute(WilshireFeedFileProcess process) throws SystemException;

}
