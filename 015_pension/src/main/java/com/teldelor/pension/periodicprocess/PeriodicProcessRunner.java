/*
 * Quartz job that runs one configured periodic process and records each run through the service
 * delegate. Quartz calls execute(JobExecutionContext), which reads the process id, clone name,
 * application id and site mode from the job data map, loads the process record and passes it to
 * the six-argument execute. That method checks the best-matching schedule, builds the process with
 * PeriodicProcessUtil, writes a Running log entry, runs the process, then writes Success or Failed
 * with the stack trace. Implementing StatefulJob tells Quartz not to fire the same job detail
 * concurrently.
 */
package com.teldelor.pension.periodicprocess;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.PeriodicProcessServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessScheduleVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Properties;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.StatefulJob;

public class PeriodicProcessRunner implements StatefulJob {

    /**
     * Data-map keys shared with PeriodicProcessUtil.scheduleProcesses, which writes these entries
     * into every job it creates; the string values must agree on both sides.
     */
    public enum PeriodicProcessKey {
        KEY_PERIODIC_PROCESS_ID("periodicProcessId"),
        KEY_PROCESS_NAME("processName"),
        KEY_APPLICATION_ID("applicationId"),
        KEY_SITE_MODE("siteMode");

        private String value;

        PeriodicProcessKey(String value){
            this.value = value;
        }

        public String getValue(){
            return value;
        }

    }

    protected Logger logger = Logger.getLogger(PeriodicProcessRunner.class);

    /**
     * Runs a process record directly. Non-empty overridingProperties replace the record's own
     * properties, and ignoreSchedule lets a process whose schedule is inactive run anyway.
     */
    public void execute(PeriodicProcessVO periodicProcess,
                        Properties overridingProperties,
                        boolean ignoreSchedule,
                        String processName,
                        String applicationId,
                        String siteMode) throws JobExecutionException {
        PeriodicProcessServiceDelegate delegate = PeriodicProcessServiceDelegate.getInstance(applicationId);
        PeriodicProcessRunLogVO runLogVo = new PeriodicProcessRunLogVO();
        try {
            PeriodicProcessScheduleVO closestMatchSchedule = PeriodicProcessUtil.findClosestMatchSchedule(periodicProcess, processName, applicationId, siteMode);

            // Only an inactive schedule stops the run; when no schedule matches at all,
            // closestMatchSchedule is null and the process still runs.
            if (!ignoreSchedule && closestMatchSchedule != null && !closestMatchSchedule.isActive()) {
                logger.debug("Schedule disabled");
                return;
            }

            PeriodicProcess process = PeriodicProcessUtil.createPeriodicProcess(periodicProcess, overridingProperties);

            if (logger.isInfoEnabled()) {
                logger.info("Now executing " + periodicProcess.getClassName());
            }

            // The log entry is filled only after the process is built, so if creation throws, the
            // catch block writes an end entry without logBeginPeriodicProcess ever having been
            // called.
            runLogVo.setStartTs(new Timestamp(new Date().getTime()));
            runLogVo.setHostCloneName(processName);
            runLogVo.setPeriodicProcessId(periodicProcess.getPeriodicProcessId());
            runLogVo.setStatus(PeriodicProcessRunLogVO.Status.Running);
            delegate.logBeginPeriodicProcess(runLogVo);

            process.execute();

            runLogVo.setEndTs(new Timestamp(new Date().getTime()));
            runLogVo.setStatus(PeriodicProcessRunLogVO.Status.Success);
            delegate.logEndPeriodicProcess(runLogVo);
            logger.info("Finished execution");
        } catch (Exception e) {
            runLogVo.setEndTs(new Timestamp(new Date().getTime()));
            runLogVo.setStatus(PeriodicProcessRunLogVO.Status.Failed);
            runLogVo.setDetail(ExceptionUtils.getFullStackTrace(e));
            // If writing the failure log itself throws SystemException, that exception is rethrown
            // instead of the original one; false asks Quartz not to refire the job immediately.
            try {
                delegate.logEndPeriodicProcess(runLogVo);
            } catch (SystemException se) {
                throw new JobExecutionException(se, false);
            }
            throw new JobExecutionException(e, false);
        }
    }

    public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
        JobDataMap jobDataMap = jobExecutionContext.getJobDetail().getJobDataMap();
        // These values were put in by scheduleProcesses; the record is reloaded on every firing,
        // so edits to its class name or properties take effect without rescheduling.
        Integer periodicProcessId = jobDataMap.getInt(PeriodicProcessKey.KEY_PERIODIC_PROCESS_ID.getValue());
        String processName = jobDataMap.getString(PeriodicProcessKey.KEY_PROCESS_NAME.getValue());
        String applicationId = jobDataMap.getString(PeriodicProcessKey.KEY_APPLICATION_ID.getValue());
        String siteMode = jobDataMap.getString(PeriodicProcessKey.KEY_SITE_MODE.getValue());
        PeriodicProcessServiceDelegate delegate = PeriodicProcessServiceDelegate.getInstance(applicationId);
        try {
            PeriodicProcessVO periodicProcess = delegate.getPeriodicProcess(periodicProcessId);
            execute(periodicProcess, null, false, processName, applicationId, siteMode);
        } catch (Exception e) {
            throw new JobExecutionException(e, false);
        }
    }
}
