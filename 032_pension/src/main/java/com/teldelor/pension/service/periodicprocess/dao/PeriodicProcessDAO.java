/*
 * Reads periodic process definitions joined with their schedule rows, and writes run log rows,
 * through the injected DataSource and the JDBC handler classes. The three read methods share one
 * join query, optionally filtered by id or class name. They pass the raw rows to
 * processSelectPeriodicProcessSqlResult, which groups them by process id into one
 * PeriodicProcessVO holding a PeriodicProcessScheduleVO per row. insertRunLog creates a run log
 * row, and updateRunLog later rewrites its end time, status and detail, matching on process id,
 * host clone name and start time. Both writes cut detail to 1024 characters.
 */
package com.teldelor.pension.service.periodicprocess.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.teldelor.pension.service.dao.DaoConstants;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessRunLogVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessScheduleVO;
import com.teldelor.pension.service.periodicprocess.valueobject.PeriodicProcessVO;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;

public class PeriodicProcessDAO implements DaoConstants {
	private DataSource dataSource;
	/**
	 * Longest detail text written to the run log; longer text is cut to its first 1024 characters
	 * before both insert and update.
	 */
	private static final int MAX_DETAIL_LENGTH = 1024;
	
	/**
	 * Inner join, so a process with no schedule row is never returned, and a process with several
	 * schedule rows yields one row per schedule. The twelve columns must stay in the order of the
	 * Class arrays below and of the index reads in processSelectPeriodicProcessSqlResult.
	 */
	private static final String SQL_SELECT_PERIODIC_PROCESS =
		"select p.periodic_process_id, p.name, p.class_name, p.properties, p.last_updated_ts, " +
		       "ps.host_clone_name, ps.schedule_type_code, ps.schedule_expression, " +
		       "ps.active_ind, ps.site_mode, ps.application_id, ps.last_updated_ts ps_last_updated_ts " +
		"from EZK100.periodic_process p, " +
		          "EZK100.periodic_process_schedule ps " +
		"where p.periodic_process_id = ps.periodic_process_id";
	
	private static final String SQL_INSERT_RUN_LOG =
		"insert into EZK100.periodic_process_run_log " +
		"(periodic_process_id, host_clone_name, start_ts, end_ts, status_code, detail) values (?, ?, ?, ?, ?, ?)";
	
	private static final String SQL_UPDATE_RUN_LOG =
		"update EZK100.periodic_process_run_log set " + 
		"end_ts = ?, status_code = ?, detail = ? where " +
		"periodic_process_id = ? and host_clone_name = ? and start_ts = ?";
	
	/**
	 * Codes stored in schedule_type_code; any other code leaves the schedule's type null.
	 */
	private static final String TIME_INTERVAL = "I";
	private static final String CRON = "C";
	
	public PeriodicProcessDAO(DataSource dataSource) {
		this.dataSource = dataSource;
	}
	
	public PeriodicProcessVO getPeriodicProcess(final Integer periodicProcessId) throws DAOException {
		// Every matching row has the same id, so grouping yields at most one process, carrying all
		// of its schedules.
		final String sql = SQL_SELECT_PERIODIC_PROCESS + " and p.periodic_process_id = ?";
		final SelectMultiFieldMultiRowQueryHandler handler = new SelectMultiFieldMultiRowQueryHandler(dataSource, sql,
				new int[] { Types.INTEGER },
				new Class[] {
					Integer.class, 
					String.class, 
					String.class, 
					String.class, 
					Timestamp.class, 
					String.class, 
					String.class, 
					String.class, 
					String.class, 
					String.class, 
					String.class, 
					Timestamp.class});
		
		// One Object array per row, each element typed by the Class array in column order.
		final Object[][] rows = (Object[][]) handler.select(new Object[] {periodicProcessId});
		List<PeriodicProcessVO> processVos = processSelectPeriodicProcessSqlResult(rows);
		
		// No match, or a process with no schedule row, gives null.
		if (processVos.isEmpty()) {
			return null;
		}
		return processVos.iterator().next();
	}
	
	public PeriodicProcessVO getPeriodicProcessByClassName(final String className) throws DAOException {
		// If several processes share this class name, the grouped list holds all of them and the
		// one returned depends on HashMap iteration order.
		final String sql = SQL_SELECT_PERIODIC_PROCESS + " and p.class_name = ?";
		final SelectMultiFieldMultiRowQueryHandler handler = new SelectMultiFieldMultiRowQueryHandler(dataSource, sql,
				new int[] { Types.VARCHAR },
				new Class[] {
					Integer.class, 
					String.class, 
					String.class, 
					String.class, 
					Timestamp.class, 
					String.class, 
					String.class, 
					String.class, 
					String.class, 
					String.class, 
					String.class, 
					Timestamp.class});
		
		final Object[][] rows = (Object[][]) handler.select(new Object[] {className});
		List<PeriodicProcessVO> processVos = processSelectPeriodicProcessSqlResult(rows);
		
		if (processVos.isEmpty()) {
			return null;
		}
		return processVos.iterator().next();
	}
	
	public List<PeriodicProcessVO> getPeriodicProcesses() throws DAOException {
		// No filter: every process that has at least one schedule, with all its schedules.
		final String sql = SQL_SELECT_PERIODIC_PROCESS;
		final SelectMultiFieldMultiRowQueryHandler handler = new SelectMultiFieldMultiRowQueryHandler(dataSource, sql,
				new int[] { },
				new Class[] {
					Integer.class, 
					String.class, 
					String.class, 
					String.class, 
					Timestamp.class, 
					String.class, 
					String.class, 
					String.class, 
					String.class, 
					String.class, 
					String.class, 
					Timestamp.class});
		
		final Object[][] rows = (Object[][]) handler.select(new Object[] {});
		return processSelectPeriodicProcessSqlResult(rows);
	}
	
	/**
	 * Reads each row's columns by a running index; the first row for an id creates the process,
	 * and later rows for that id only add another schedule. For example, rows (7, host A) and (7,
	 * host B) give one process 7 with two schedules. The returned list follows HashMap order, not
	 * query order.
	 */
	private List<PeriodicProcessVO> processSelectPeriodicProcessSqlResult(final Object[][] rows) {
		Map<Integer, PeriodicProcessVO> periodicProcessMap = 
			new HashMap<Integer, PeriodicProcessVO>();
		
		for (Object[] columns : rows) {
			int index = 0;
			Integer periodicProcessId = (Integer)  columns[index++];
			String name = (String) columns[index++];
			String className = (String) columns[index++];
			String properties = (String) columns[index++];
			Timestamp lastUpdatedTs = (Timestamp) columns[index++];
			String hostCloneName = (String) columns[index++];
			String scheduleTypeCode = (String) columns[index++];
			String scheduleExpression = (String) columns[index++];
			String activeInd = (String) columns[index++];
			String siteMode = (String) columns[index++];
			String applicationId = (String) columns[index++];
			Timestamp psLastUpdatedTs = (Timestamp) columns[index++];
			
			PeriodicProcessVO periodicProcess = periodicProcessMap.get(periodicProcessId);
			if (periodicProcess == null) {
				periodicProcess = new PeriodicProcessVO();
				periodicProcessMap.put(periodicProcessId, periodicProcess);
				periodicProcess.setPeriodicProcessId(periodicProcessId);
				periodicProcess.setName(name);
				// Process fields come from the first row seen for this id; the copies on later
				// rows are ignored.
				periodicProcess.setProperties(convertProperties(properties));
				periodicProcess.setClassName(className);
				periodicProcess.setLastUpdatedTs(lastUpdatedTs);
			}
			
			PeriodicProcessScheduleVO periodicProcessSchedule = new PeriodicProcessScheduleVO();
			periodicProcessSchedule.setPeriodicProcessId(periodicProcessId);
			periodicProcessSchedule.setHostCloneName(hostCloneName);
			periodicProcessSchedule.setLastUpdatedTs(psLastUpdatedTs);
			// Only the exact string "Y" makes the schedule active; null, "N" or lowercase "y" all
			// give inactive.
			periodicProcessSchedule.setActive("Y".equals(activeInd));
			periodicProcessSchedule.setSiteMode(siteMode);
			periodicProcessSchedule.setApplicationId(applicationId);
			periodicProcessSchedule.setScheduleExpression(scheduleExpression);
			
			if (TIME_INTERVAL.equals(scheduleTypeCode)) {
				periodicProcessSchedule.setScheduleType(PeriodicProcessScheduleVO.ScheduleType.timeinterval);
			} else if (CRON.equals(scheduleTypeCode)) {
				periodicProcessSchedule.setScheduleType(PeriodicProcessScheduleVO.ScheduleType.cron);
			}
			periodicProcess.getSchedules().add(periodicProcessSchedule);
		}
		return new ArrayList<PeriodicProcessVO>(periodicProcessMap.values());
	}
	
	/**
	 * Inserts one new run log row; getStatus must return non-null because its code is bound
	 * directly to the CHAR column.
	 */
	public void insertRunLog(PeriodicProcessRunLogVO runLog) throws DAOException {
        SQLInsertHandler handler = new SQLInsertHandler(dataSource, SQL_INSERT_RUN_LOG,
        		new int[] {
	        		Types.INTEGER, 
	        		Types.VARCHAR, 
	        		Types.TIMESTAMP, 
	        		Types.TIMESTAMP, 
	        		Types.CHAR, 
	        		Types.VARCHAR});
        
        String detail = runLog.getDetail();
        // For example, a 1500-character detail keeps characters 0 to 1023, and a null detail is
        // written as null.
        if (detail != null && detail.length() > MAX_DETAIL_LENGTH) {
        	detail = detail.substring(0,MAX_DETAIL_LENGTH);
        }
        
        handler.insert(new Object[] {
        		runLog.getPeriodicProcessId(),
        		runLog.getHostCloneName(),
        		runLog.getStartTs(),
        		runLog.getEndTs(),
        		runLog.getStatus().getCode(),
        		detail});
	}
	
	/**
	 * The start time must equal the exact timestamp used at insert, together with the same process
	 * id and host clone name, or the update matches no row.
	 */
	public void updateRunLog(PeriodicProcessRunLogVO runLog) throws DAOException {
        SQLUpdateHandler handler = new SQLUpdateHandler(dataSource, SQL_UPDATE_RUN_LOG, 
        		new int[] {
        			Types.TIMESTAMP,
        			Types.CHAR,
        			Types.VARCHAR,
        			Types.INTEGER,
        			Types.VARCHAR,
        			Types.TIMESTAMP});
        
        String detail = runLog.getDetail();
        if (detail != null && detail.length() > MAX_DETAIL_LENGTH) {
        	detail = detail.substring(0,MAX_DETAIL_LENGTH);
        }
        
        // Values follow the placeholder order: first the three set columns, then the three
        // where-clause keys.
        handler.update(new Object[] {
        		runLog.getEndTs(),
        		runLog.getStatus().getCode(),
        		detail,
        		runLog.getPeriodicProcessId(),
        		runLog.getHostCloneName(),
        		runLog.getStartTs()});
	}
	
	/**
	 * Splits the text on semicolons, then splits each token at its first colon and trims both
	 * sides, storing blank parts as null. For example, "a: 1 ;b:" gives a→"1" and b→null, and null
	 * or empty input gives an empty map. Each token must contain a colon: with none, indexOf gives
	 * -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
	 */
	private Map<String, String> convertProperties(String properties) {
		Map<String, String> result = new HashMap<String, String>();
		
		if (properties != null && properties.length() > 0) {
			StringTokenizer tokenizer = new StringTokenizer(properties, ";");
			while (tokenizer.hasMoreTokens()) {
				String nextToken = tokenizer.nextToken();
				int indexOfColon = nextToken.indexOf(":");
				String key = StringUtils.trimToNull(nextToken.substring(0, indexOfColon));
				String value = StringUtils.trimToNull(nextToken.substring(indexOfColon + 1));
				
				// A repeated key overwrites the earlier value, so the last pair wins.
				result.put(key, value);
			}
		}
		return result;
	}
}
