/*
 * Builds one HTML notification that summarises a run and sends it over SMTP. execute reads the
 * mail server from the batch runtime properties, and getEmailMessage gathers the sender,
 * recipients, subject and body, all drawn from WilshireFeedFileProcessorProperties. getEmailBody
 * assembles the page in order: a success or failure header, per-file insert counts when the data
 * update succeeded, one table per error type and then per warning type, and, for a failed update,
 * a note for each file not marked good. Any failure while building or sending leaves the stage as
 * a SystemException.
 */
package com.teldelor.pension.wilshire.steps;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BatchRuntimePeoperties;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailSender;
import com.teldelor.pension.wilshire.enums.HTMLTags;
import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.files.WilshireFeedFile;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;
import com.teldelor.pension.wilshire.utils.WilshireFeedFileProcessorProperties;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SendNotificationsStage implements FileProcessingStage {

    private static Logger logger = Logger.getLogger(SendNotificationsStage.class);

    @Override
    public String getStageName() {
        return "SEND NOTIFICATION STAGE";
    }

    @Override
    public boolean execute(WilshireFeedFileProcess process) throws SystemException {
        try {
            EmailSender emailSender = new EmailSender("smtp", getMailServerName(), null, null);
            emailSender.send(getEmailMessage(process));
            logger.error("Process has finished sending notifications.");
            return true;

        } catch (Exception e) {
            // Catching Exception also covers runtime failures such as a missing property value, so
            // every error from building or sending is rethrown as a SystemException.
            throw new SystemException(e, "Error Sending Notification");
        }
    }

    private String getMailServerName() {
        Properties batchRuntimePeoperties = BatchRuntimePeoperties.get("batch");
        return batchRuntimePeoperties.getProperty("MF.dev.smtpMailServerName");
    }

    private WilshireFeedFileProcessorProperties getWilshireProperties() {
        return WilshireFeedFileProcessorProperties.getInstance();
    }

    private EmailMessage getEmailMessage(WilshireFeedFileProcess process) throws EmailMessageException {
        return new EmailMessage(getSenderEmailAddress(), getRecipientsEmailAddress(), null, getEmailSubject(process),
                getEmailBody(process), "text/html");
    }

    private String getSenderEmailAddress() {
        return getWilshireProperties().getPropertyValue("senderEmailAddress");
    }

    private String[] getRecipientsEmailAddress() {
        // Splits the comma-separated property, drops empty entries and trims the rest; for
        // example, "a,,b " yields "a" and "b". A missing property makes split throw, which execute
        // wraps.
        String emailIds = getWilshireProperties().getPropertyValue("recipientEmailAddress");
        List<String> emailIdList = new ArrayList<String>();
        for (String emailId : emailIds.split(",")) {
            if (StringUtils.isNotEmpty(emailId)) {
                emailIdList.add(StringUtils.trim(emailId));
            }
        }
        return emailIdList.toArray(new String[emailIdList.size()]);
    }

    /**
     * The subject pattern receives the process name as {0} and the environment name as {1}.
     */
    private String getEmailSubject(WilshireFeedFileProcess process) {
        return MessageFormat.format(getWilshireProperties().getPropertyValue("emailSubjectFormat"),
                process.getProcessName(), process.getEnvironmentName());
    }

    private String getEmailBody(WilshireFeedFileProcess process) {
        WilshireFeedFileProcessorProperties property = getWilshireProperties();
        StringBuilder builder = new StringBuilder();

        builder.append(HTMLTags.HR_TAG.getTag());
        builder.append(HTMLTags.BR_TAG.getTag()); // <BR>

        // Header
        String emailBodyHeader = (process.isDataUpdateSuccess()) ? "emailBodySuccessHeaderFormat"
                : "emailBodyFailureHeaderFormat";
        // The header pattern key depends on the update outcome, and either pattern gets the
        // process name as {0}.
        builder.append(MessageFormat.format(property.getPropertyValue(emailBodyHeader), process.getProcessName()));
        builder.append(HTMLTags.BR_TAG.getTag()); // <BR>

        if (process.isDataUpdateSuccess()) {
            createSummaryRecord(builder, process);
        }

        // Errors are rendered before warnings, each map entry as its own table under a heading
        // taken from its message type.
        for (Map.Entry<MessageType, Set<String>> entry : process.getErrorMap().entrySet()) {
            createTables(builder, entry, property, "ErrorMessageFormat");
        }

        for (Map.Entry<MessageType, Set<String>> entry : process.getWarningMap().entrySet()) {
            createTables(builder, entry, property, "WarningMessageFormat");
        }

        builder.append(HTMLTags.HR_TAG.getTag());

        if (!process.isDataUpdateSuccess()) {

            builder.append(HTMLTags.BR_TAG.getTag()); // <BR>

            for (WilshireFeedFile feedFile : process.getProcessFiles()) {
                // Only files that validation left not good get a failure note, with the file name
                // filling {0} of emailBodyFailureNote; these are the same files
                // ArchiveFeedFileStage moves to the bad directory.
                if (!feedFile.isFeedFileGood()) {
                    builder.append(HTMLTags.BR_TAG.getTag());

                    String note = property.getPropertyValue("emailBodyFailureNote");
                    builder.append(MessageFormat.format(note, feedFile.getFeedFileName()));
                }
            }
            builder.append(HTMLTags.BR_TAG.getTag()).append(HTMLTags.BR_TAG.getTag()); // <BR>

        }

        return builder.toString();
    }

    /**
     * Each file's success message key comes from its feed file type, and the inserted record count
     * fills {0}. Converting the count to a String first makes MessageFormat insert it as plain
     * text, whereas a numeric argument would get locale grouping such as 1,234.
     */
    private void createSummaryRecord(StringBuilder builder, WilshireFeedFileProcess process) {
        WilshireFeedFileProcessorProperties property = getWilshireProperties();
        builder.append(HTMLTags.HR_TAG.getTag());

        for (WilshireFeedFile wilshireFeedFile : process.getProcessFiles()) {
            builder.append(HTMLTags.BR_TAG.getTag());

            String text = MessageFormat.format(property.getPropertyValue(wilshireFeedFile.getFeedFileType()
                    .getSuccessMessageKey()), String.valueOf(wilshireFeedFile.getRecordsInserted()));
            builder.append(text);
            logger.error(text);
            builder.append(HTMLTags.BR_TAG.getTag());
        }
    }

    /**
     * Writes one heading and table for a single error or warning type. The type's enum name is
     * itself the property key for its label, and that label fills {0} of the pattern named by
     * messageFormatKey.
     */
    private void createTables(StringBuilder builder, Map.Entry<MessageType, Set<String>> entry,
            WilshireFeedFileProcessorProperties property, String messageFormatKey) {

        String formatText = property.getPropertyValue(messageFormatKey);
        String errorMessage = property.getPropertyValue(entry.getKey().name());
        String errorText = MessageFormat.format(formatText, errorMessage);

        builder.append(HTMLTags.HR_BORDER_TAG.getTag());
        builder.append(HTMLTags.BR_TAG.getTag()); // <BR>

        builder.append(errorText);
        logger.error(errorText);

        builder.append(HTMLTags.BR_TAG.getTag()).append(HTMLTags.BR_TAG.getTag()); // <BR>
        builder.append(HTMLTags.TABLE_OPEN_TAG.getTag());

        // A header row is written only when the type has a template; its header string uses the
        // same "~" separator as the data rows.
        if (entry.getKey().getErrorMessageTemplate() != null) {
            String header = entry.getKey().getErrorMessageTemplate().getHeader();
            logger.error(header);

            builder.append(HTMLTags.TR_OPEN_TAG.getTag());
            for (String headerElement : header.split("~")) {
                builder.append(HTMLTags.TD_BORDER_OPEN_TAG.getTag()).append(headerElement)
                        .append(HTMLTags.TD_CLOSE_TAG.getTag());
                builder.append(HTMLTags.TD_OPEN_TAG.getTag()).append(HTMLTags.TD_CLOSE_TAG.getTag());
            }
            builder.append(HTMLTags.TR_CLOSE_TAG.getTag());
        }

        for (String error : entry.getValue()) {
            logger.error(error);

            builder.append(HTMLTags.TR_OPEN_TAG.getTag());
            // String.split drops trailing empty pieces, so "A~B~" gives two columns, not three.
            String[] data = error.split("~");
            for (String column : data) {
                // Each real cell is followed by an empty spacer cell, so a row "A~B" produces four
                // cells, matching the spacing of the header row.
                builder.append(HTMLTags.TD_OPEN_TAG.getTag()).append(column).append(HTMLTags.TD_CLOSE_TAG.getTag());
                builder.append(HTMLTags.TD_OPEN_TAG.getTag()).append(HTMLTags.TD_CLOSE_TAG.getTag());
            }
            builder.append(HTMLTags.TR_CLOSE_TAG.getTag());
        }

        builder.append(HTMLTags.TABLE_CLOSE_TAG.getTag());
        builder.append(HTMLTags.BR_TAG.getTag()); // <BR>

        // The record count appears only for types with a template, as the header row does, and it
        // counts the distinct messages held in the set.
        if (entry.getKey().getErrorMessageTemplate() != null) {
            builder.append(entry.getValue().size()).append(" record(s) selected.");
            builder.append(HTMLTags.BR_TAG.getTag()); // <BR>
        }
    }
}
