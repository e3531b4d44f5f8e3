package com.teldelor.pension.service.account.misc;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AccountServiceHome;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;
import java.util.GregorianCalendar;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

/**
 * Daily periodic process that will clear the product cache
 * once a day.
 * 
 */
public class ClearProductCacheProcess implements PeriodicProcess {
        private Category log = Category.getInstance(getClass());
		
		/**
		 * Static, so a setter called on any instance changes the schedule for all of them. The
		 * default is 07:00.
		 */
		private static int hour = 7;
		private static int minutes = 0;
		private Logger logger = Logger.getLogger(getClass());
		
		//Boolean that gets changed after execute gets called the first time
		//GregorianCalendar variables in this process don't persist through server starts/process executes
		//The singleton that holds the time does
		private static boolean notFirstTimeIn = false;

		
        
        public ClearProductCacheProcess(){
        }
       /**
         * If it's the first time through, we ignore the process and initialize our 
         * LastUpdated time in our singleton.  Otherwise, we check the process hour and
         * minute from input to determine the time to process.  The process is then 
         * ran and the singleton is updated every time its greater then the day
         * of the last updated.
         */


        public void execute(){
        		// The singleton's time is set when that class loads, so the first comparison below
        		// uses the load time.
        		LastUpdatedSingleton singleton = LastUpdatedSingleton.getInstance();
        		GregorianCalendar afterTime = null;

        		//Don't run on first executed (that always initiates our last updated singleton
        		if (notFirstTimeIn) {
        			// Only the day of month is compared. Once a refresh is recorded for a day, no
        			// further refresh runs until the day number changes.
        			GregorianCalendar lastUpdate = singleton.getLastUpdated();
        			GregorianCalendar timeNow = new GregorianCalendar();
        			if (timeNow.get(java.util.Calendar.DAY_OF_MONTH) != lastUpdate.get(java.util.Calendar.DAY_OF_MONTH)) {
        				afterTime = getTimeToExecuteAfter();
        				// after() is strict, so the refresh runs on the first execute later than
        				// hh:mm:00. How late that is depends on how often the scheduler calls
        				// execute.
        				if (timeNow.after(afterTime)) {
        						// Failures are only logged inside refreshProductCacheNow, so the
        						// day is still recorded as done and there is no retry until the
        						// next day.
        						refreshProductCacheNow();
        						// Records the actual refresh time, not the scheduled time.
        						singleton.setLastUpdated(new GregorianCalendar());
        						// afterTime is advanced only for the log message; the next run is
        						// decided by the day check above.
        						afterTime.add(java.util.Calendar.DAY_OF_MONTH,1);
        						logger.info("Next product refresh will be on -> " + afterTime.getTime().toString());
        				} //end if    
        			}//end if
        		} //end if
        		// Set after the check, so the first call never refreshes, even when it is past the
        		// scheduled time.
        		notFirstTimeIn = true;
        }
       /**
         * Gets the time to execute for the current day.  This is based on the
         * configured hour/minute setting.
         */

        private GregorianCalendar getTimeToExecuteAfter(){
                GregorianCalendar afterTime = null;
                int year = GregorianCalendar.getInstance().get(java.util.Calendar.YEAR);
                int month = GregorianCalendar.getInstance().get(java.util.Calendar.MONTH);
                int day = GregorianCalendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);

				// Today's date at the configured hour and minute with seconds zero. With hour 7
				// and minutes 0, this is today at 07:00:00.
				afterTime = new GregorianCalendar(year, month, day, getExecutionHour(), getExecutionMinutes(), 0);
                return afterTime;
        }
        /**
         * Looks up the Account Service and calls the method to clear
         * the product cache right now.
         */
        private void refreshProductCacheNow(){
                try{
                        // A new bean is created and removed on every refresh; nothing is cached
                        // between runs.
                        InitialContext ctx = new InitialContext();
                        Object homeObj = ctx.lookup(AccountServiceHome.class.getName());
                        AccountServiceHome accountHome = (AccountServiceHome) PortableRemoteObject.narrow(homeObj, AccountServiceHome.class);
                        AccountService account = accountHome.create();
                        CustomerServicePrincipal fp= new CustomerServicePrincipal();
		          fp.setName("ViewFundsRefresh");
                        String[] roles = new String[1];
                        roles[0]="ViewFundsRefresh";                      
                        fp.setRoles(roles);         
                        account.executeClearProductCache(fp);
                        account.remove();
                }catch(NamingException ne){
                        log.error(ne);
                }catch(CreateException ce){
                        log.error(ce);
                }catch(RemoteException re){
                        log.error(re);
                }catch(RemoveException re){
                        log.error(re);
                }catch(AccountException ae){
                	log.error(ae);
                }
                        
        }
         /**
         * Sets the hour after which the daily product cache refresh runs.
         */
         public void setExecutionHour(int executionHour) {
                hour = executionHour;
        }
		
        public int getExecutionHour(){
        	return ClearProductCacheProcess.hour;
        }
		
         /**
         * Sets the minutes after which the daily product cache refresh runs.
         */

        public void setExecutionMinutes(int executionMinutes){		
        	minutes = executionMinutes;
        }
		
        public int getExecutionMinutes(){
        	return ClearProductCacheProcess.minutes;
        }			
}
