/*
 * Runs each file that parsed without errors through that file's own validator. A file with no
 * validation errors is marked good, which keeps it out of the bad directory and out of the failure
 * notes. Otherwise its errors go into the process error map and so block UpdateDataStage. The
 * stage returns true whether or not errors were found.
 */
package com.teldelor.pension.wilshire.steps;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.files.WilshireFeedFile;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;
import com.teldelor.pension.wilshire.validators.WilshireFeedFileValidator;

import org.apache.log4j.Logger;

public class ValidateFileDataStage implements FileProcessingStage {

    private static Logger logger = Logger.getLogger(ValidateFileDataStage.class);

    @Override
    public String getStageName() {
        return "VALIDATE DATA STAGE";
    }

    @Override
    public boolean execute(WilshireFeedFileProcess process) throws SystemException {
        for (WilshireFeedFile feedFile : process.getProcessFiles()) {
            if (feedFile.getParseErrors().isEmpty()) { // Validate only if parsing
                // doesn't gives errors

                WilshireFeedFileValidator validator = feedFile.getFileValidator();
                validator.validate(feedFile);

                if (validator.getErrors().isEmpty()) {
                    feedFile.setFeedFileGood(true);
                    logger.error("Feed file validated and has no errors - " + feedFile.getFeedFileName());

                } else {
                    // Add file specific data/validation errors to process
                    // error map.
                    process.getErrorMap().putAll(validator.getErrors());
                    logger.error("Process found data errors while validating the file - " + feedFile.getFeedFileName());
                }

                // Warnings are copied for every validated file, even one with errors, and they do
                // not affect the good flag.
                process.getWarningMap().putAll(validator.getWarnings());

            }
        }
        return true;
    }
}
