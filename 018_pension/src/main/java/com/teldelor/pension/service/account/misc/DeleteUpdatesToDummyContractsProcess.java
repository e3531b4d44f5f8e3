package com.teldelor.pension.service.account.misc;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.service.account.entity.DummyContractScratchEntity;
import com.teldelor.pension.service.account.entity.DummyContractScratchEntityHome;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Category;

/**
 * Process task to remove entries in DummyContractScratch table
 * based on configured lifetime after last update.
 */
public class DeleteUpdatesToDummyContractsProcess implements PeriodicProcess {
	
    private Category log = Category.getInstance(getClass());
    
	/**
	 * In minutes. If it is never set it stays 0, the expiry date becomes the current time, and
	 * every row updated before this run is deleted.
	 */
	private int dataLifetime;    
    
	/**
	 * Helper method to calculate the minimum updated date value
	 * to clear entries upon.
	 * 
	 * @return the date before which updated entries are expired
	 */
	private Date getExpiryDate() {
	    // delete all rows updated more than <dataLifetime> minutes ago
		GregorianCalendar cal = new GregorianCalendar();
	    // Example: with dataLifetime 30 at 10:00, rows last updated before 09:30 expire. A
	    // negative value gives a future date.
	    cal.add(GregorianCalendar.MINUTE, -dataLifetime);
	    return cal.getTime();		
	}

	public void execute() {
		// Errors are only logged; the next scheduled run tries again with a fresh bean.
		try 
		{	
	    	// need to get the ejb home interface
	    		InitialContext ctx = new InitialContext();
         		Object homeObj = ctx.lookup(DummyContractScratchEntityHome.class.getName());
         		DummyContractScratchEntityHome home = (DummyContractScratchEntityHome) PortableRemoteObject.narrow(homeObj, DummyContractScratchEntityHome.class);
                DummyContractScratchEntity updateLog = home.create();
                
            // remove logged updates older than this time and date
            updateLog.deleteDummyContractScratchData(getExpiryDate());
            updateLog.remove();
		}
		catch (NamingException ne)
		{
			log.error(ne);
		}
		catch (CreateException ce)
		{
			log.error(ce);
		}
		catch (RemoteException re)
		{
			log.error(re);
		}
		catch (RemoveException re)
		{
			log.error(re);
		} 
	}
	
	/**
	 * Get lifetime of update dummy contract data.
	 * @return number of minutes before rows expire.
	 */
	public int getDataLifetime() {
		return dataLifetime;
	}

	/**
	 * Set lifetime of update dummy contract data.
	 * @param dataLifetime number of minutes before rows expire.
	 */
	public void setDataLifetime(int dataLifetime) {
		this.dataLifetime = dataLifetime;
	}

}
