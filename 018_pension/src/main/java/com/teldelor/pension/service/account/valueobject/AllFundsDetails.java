package com.teldelor.pension.service.account.valueobject;

import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AccountServiceHome;

import java.io.Serializable;
import java.util.Collection;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Singleton preloaded with the display information of all funds, keyed by
 * fund id. The funds are loaded through the account service on the first
 * call to getInstance.
 */
public class AllFundsDetails implements Serializable {
	private static AllFundsDetails instance = null;
	private Hashtable funds = new Hashtable();

	/**
	 * Constructor for AllFundsDetails.
	 */
	private AllFundsDetails() {
	}
	public static synchronized AllFundsDetails getInstance() {
		// The instance is assigned before loading, so a failed load is never retried. Later calls
		// get the same table, however little it holds.
		if (instance == null) {
			instance = new AllFundsDetails();
			instance.loadInstance();
		}
		return instance;
	}
	/**
	 * Looks up the AccountServiceHome by class name, narrows it, creates the service and fetches
	 * the display information of all funds.
	 */
	private void loadInstance() {
		try {
		      InitialContext context = new InitialContext();
		      Object object = context.lookup( AccountServiceHome.class.getName() );
		      AccountServiceHome home = (AccountServiceHome) PortableRemoteObject.narrow(object, AccountServiceHome.class );
		      AccountService entity = home.create();
		      FundDisplayInformation []fundInfo = entity.executeAllFundsDisplayInformationTransaction();
		      
		      // A later fund with the same id replaces the earlier one. An exception partway
		      // through stops the loop, and funds already put are kept.
		      for (int i = 0; i < fundInfo.length; i++){
		    	  funds.put (fundInfo[i].getId(), fundInfo[i]);
		      }
		} catch (Exception e){
			// failures leave the fund table empty
		}
	}
	/**
	 * Returns null for an unknown id. A null fundId makes the Hashtable throw
	 * NullPointerException.
	 */
	public FundDisplayInformation getFund(String fundId){
		return (FundDisplayInformation)funds.get(fundId);
	}
	public Collection getFundsAsCollection(){
		// A view backed by the table, not a copy.
		return funds.values();
	}
}
