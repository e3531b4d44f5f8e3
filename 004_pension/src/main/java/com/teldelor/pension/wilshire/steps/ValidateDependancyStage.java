/*
 * Delegates to the process's external dependency check and returns its result unchanged; a false
 * result, by the stage contract, makes the process quit.
 */
package com.teldelor.pension.wilshire.steps;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;

public class ValidateDependancyStage implements FileProcessingStage {

    @Override
    public String getStageName() {
        return "VALIDATE EXTERNAL DEPENDANCY STAGE";
    }

    @Override
    public boolean execute(WilshireFeedFileProcess process) throws SystemException {
        return process.validateExternalDependancy();
    }

}
