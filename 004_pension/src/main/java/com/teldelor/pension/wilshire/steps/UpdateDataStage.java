/*
 * Applies the parsed data through the process's update handler only when no parse or validation
 * errors were recorded, then sets the success flag that the archive and notification stages read.
 * If updateData throws, the flag stays false. Otherwise the stage returns true.
 */
package com.teldelor.pension.wilshire.steps;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;

import org.apache.log4j.Logger;

public class UpdateDataStage implements FileProcessingStage {

    private static Logger logger = Logger.getLogger(UpdateDataStage.class);

    @Override
    public String getStageName() {
        return "UPDATE DATA STAGE";
    }

    @Override
    public boolean execute(WilshireFeedFileProcess process) throws SystemException {

        if (process.getErrorMap().isEmpty()) {
            process.getDataUpdateHandler().updateData(process);
            process.setDataUpdateSuccess(true);
            logger.error("Process successfully updated CSDB");
        }

        return true;
    }
}
