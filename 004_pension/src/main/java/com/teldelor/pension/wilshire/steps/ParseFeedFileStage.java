/*
 * Runs each process file's own parser in turn and copies any parse errors into the process error
 * map. Those errors later keep UpdateDataStage from updating data and stop ValidateFileDataStage
 * from validating that file. The stage does not end the run itself: it returns true even when
 * errors were found.
 */
package com.teldelor.pension.wilshire.steps;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.files.WilshireFeedFile;
import com.teldelor.pension.wilshire.parser.FeedFileParser;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;

import org.apache.log4j.Logger;

public class ParseFeedFileStage implements FileProcessingStage {

    private static Logger logger = Logger.getLogger(ArchiveFeedFileStage.class);

    @Override
    public String getStageName() {
        return "PARSE FEED FILE STAGE";
    }

    @Override
    public boolean execute(WilshireFeedFileProcess process) throws SystemException {
        for (WilshireFeedFile feedFile : process.getProcessFiles()) {
            FeedFileParser parser = feedFile.getFileParser();
            parser.parseFeedFile();

            if (!feedFile.getParseErrors().isEmpty()) {
                // Add file specific parse errors to process error map.
                process.getErrorMap().putAll(feedFile.getParseErrors());
                logger.error("Process found errors while parsing the file - " + feedFile.getFeedFileName());
            }
        }
        return true;
    }

}
