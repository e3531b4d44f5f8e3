package com.teldelor.pension.service.order.qdia.anr;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.qdia.util.AnnualNoticeReminderUtility;
import com.teldelor.pension.service.order.qdia.valueobject.AnnualNoticeReminderVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Processor class used for annual notice reminder processing. This will be used
 * for getting list of contract Ids for which reminder notice are to be sent out
 * and fires the annual notice reminder event for each of them.
 */
public class AnnualNoticeReminderPeriodicProcessor  {


	private static AnnualNoticeReminderPeriodicProcessor instance = null;

	/**
	 * Constructor
	 */
	private AnnualNoticeReminderPeriodicProcessor() {
	}

	/**
	 * Get the instance of this class
	 * 
	 * @return the single instance of this class
	 */
	public static AnnualNoticeReminderPeriodicProcessor getInstance() {
		if (instance == null)
			instance = new AnnualNoticeReminderPeriodicProcessor();
		return instance;
	}

	/**
	 * Execute the process in the periodic mode
	 */
	public void execute() throws SystemException {

		try {
			
			
			List<AnnualNoticeReminderVO> annualNoticeReminderVOs = getOrderService().getContractIdsForAnnualNoticeReminderProcess();
			
			// Fires one reminder event per returned contract; an empty list fires none.
			for (AnnualNoticeReminderVO temp : annualNoticeReminderVOs) {
				
				AnnualNoticeReminderUtility.fireQDIAAnnualNoticeReminderEvent(temp);	
			}
		
		} catch (RemoteException e) {
			// Only the RemoteException's message text is carried into the SystemException.
			String message = " Exception occured while processing the Annual Notice Remainder periodic process";
			throw new SystemException(message + " \n " + e.getMessage());
		}
	}
	
	/**
	 * Looks up the order service home in JNDI by the home interface's class name and creates a new
	 * remote on every call. Any lookup, narrow or create failure becomes a SystemException.
	 */
	private OrderServiceRemote getOrderService() throws SystemException {
        try {
            EJBHome home = null;
            Context context = new InitialContext();
            Object objref = context.lookup(OrderServiceHome.class.getName());
            // A null lookup result is turned into a NamingException so it ends in the same catch
            // as other lookup failures.
            if (objref == null) {
                throw new NamingException("Home not found "
                        + OrderServiceHome.class.getName());
            }
            // A remote home reference has to be narrowed rather than cast directly.
            home = (EJBHome) PortableRemoteObject.narrow(objref, Class
                    .forName(OrderServiceHome.class.getName()));
            OrderServiceHome orderHome = (OrderServiceHome) home;
            return orderHome.create();
        } catch (Exception e) {
            throw new SystemException("In " + this.getClass().getName()
                    + "getOrderService CreateException occurred."
                    + e.getMessage());
        }
    }
}
