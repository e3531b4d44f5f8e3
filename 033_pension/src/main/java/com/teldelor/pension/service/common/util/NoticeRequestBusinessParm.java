/*
 * Holds notice timing and limit settings as enum constants that start with built-in defaults and
 * can be overwritten from business parameters read through the notice trigger DAO. Because the
 * values live on the enum constants, each load changes them for every user of NoticeDuration.
 * Constructing the class runs a load and, if the DAO fails with SystemException, logs the error
 * and keeps the current values.
 */
package com.teldelor.pension.service.common.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;

import java.util.Map;

import org.apache.log4j.Logger;

public class NoticeRequestBusinessParm {

    private static Logger logger = Logger
            .getLogger(NoticeRequestBusinessParm.class);

    public static enum NoticeDuration {
        
        /**
         * Each constant pairs its business parameter key with a default, for example GENERATION
         * uses key NOTICE_DOCUMENT_GENERATION_DURATION and 45 until a loaded value replaces it.
         */
        GENERATION("NOTICE_DOCUMENT_GENERATION_DURATION", 45),
        PREVIEW("NOTICE_PREVIEW_DURATION", 55),
        NOTIFICATION("NOTICE_ADVANCE_NOTIFICATION_DURATION", 90),
        CHANGE_REGENERATION("NOTICE_CHANGE_REGEN_DURATION", 10),
        
        RETRY_COUNT("NOTICE_MAXIMUM_RETRY_COUNT", 3),
        THRESHOLD_SN_STATUS("NOTICE_RECON_THRESHOLD_SN_STATUS", 2),
        THRESHOLD_IP_STATUS("NOTICE_RECON_TRHESHOLD_IP_STATUS", 5),
        
        GENERATION_LIMIT("NOTICE_DOCUMENT_GENERATION_LIMIT", 2000),
        
        ZIP_CREATION_LIMIT("NOTICE_ZIP_CREATION_LIMIT", 500);

        String businessParm;
        /**
         * Not final, so setDuration changes the value seen by every holder of the constant.
         */
        int duration;

        private NoticeDuration(String businessParm, int defaultDuration) {
            this.businessParm = businessParm;
            this.duration = defaultDuration;

        }

        /**
         * @return the businessParm
         */
        public String getBusinessParm() {
            return businessParm;
        }

        /**
         * @return the duration
         */
        public int getDuration() {
            return duration;
        }

        /**
         * @param duration
         *            the duration to set
         */
        public void setDuration(int duration) {
            this.duration = duration;
        }
    }

    public NoticeRequestBusinessParm() {
        logger.info("Entered-NoticeRequestProcessor() Constructor");
        try {
            loadNoticeBusinessParmValue();
        } catch (SystemException e) {
            logger.error("SENDSERVICE:Unable to load business parm details"
                            + e);
        }
    }

    /**
     * Loads the configured business parm values into the durations; parms not
     * present keep their current value.
     * 
     * @throws SystemException
     */
    public static void loadNoticeBusinessParmValue() throws SystemException {
        logger.info("Entered-loadNoticeBusinessParmValue()");
        Map<String, String> businessParmMap = DaoFactory.INSTANCE
                .getNoticeTriggerDao().getBusinessParmDetails();
        int duration = 0;
        for (NoticeDuration businessParm : NoticeDuration.values()) {
            // Only keys present with a non-null value override, for example a map holding
            // "NOTICE_MAXIMUM_RETRY_COUNT" as "5" sets RETRY_COUNT to 5 while the other constants
            // keep what they had.
            if (businessParmMap.get(businessParm.getBusinessParm()) != null) {
                // A non-numeric value throws NumberFormatException, which neither this method nor
                // the constructor catches; constants earlier in declaration order have already
                // been updated when it does.
                duration = Integer.parseInt(businessParmMap.get(businessParm.getBusinessParm()));
                businessParm.setDuration(duration);
            }
        }
        logger.info("Exit-loadNoticeBusinessParmValue()");
    }
}
