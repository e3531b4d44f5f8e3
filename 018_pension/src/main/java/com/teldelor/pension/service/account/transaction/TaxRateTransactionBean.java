package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.CombinedTaxRate;
import com.teldelor.pension.service.account.entity.TaxRateEntity;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.TaxRate;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Implementation class for Tax Rate Transaction
 */
public class TaxRateTransactionBean extends BaseStatelessTransactionBean
	implements SessionBean {

	/**
	 * Default constructor
	 */
	public TaxRateTransactionBean() {
	}

	private SessionContext mySessionCtx;


	/**
	 * Returns the combined tax rates for the given state.
	 * 
	 * @param principal
	 * @param sStateCode
	 * @return the tax rates, or null if none are found
	 * @throws AccountException
	 */
	public TaxRate[] execute(CustomerServicePrincipal principal,String sStateCode) throws AccountException {
		TaxRate[] taxRates = null;
		try {
			TaxRateEntity taxRateEntity = getTaxRateEntity(sStateCode);
			CombinedTaxRate[] combinedTaxRates = taxRateEntity.getCombinedTaxRateData();
			taxRates = createTaxRateValueObject(combinedTaxRates);
		} catch (RemoteException ex) {
			throw new EJBException(ex.toString());
		} finally {
			logTransaction(TAX_RATE_TRAN_TYPE_ID,
					new java.util.Date());
		}
		return taxRates;
	}
	
	/**
	 * This method is used to convert combinedTaxRates to taxRates.
	 * 
	 * @param combinedTaxRates
	 * @return taxRates
	 */
	private TaxRate[] createTaxRateValueObject(CombinedTaxRate[] combinedTaxRates) {

		TaxRate[] taxRates = null;
		
		if (combinedTaxRates!=null){
			taxRates = new TaxRate[combinedTaxRates.length];
		

		for (int i=0;i< combinedTaxRates.length ;i++){
		
			taxRates[i] = new TaxRate(combinedTaxRates[i].getTaxBasis() ,
										  combinedTaxRates[i].getFlatAmount() ,
										  combinedTaxRates[i].getTaxRatePercent() );
			}
		}
		
		return taxRates;
	}



	
	/**
	 * Access is always allowed for this transaction.
	 */
	@Override
	protected boolean checkAccess( AccessControlInformation accessControl, Object status) {
		return true;
	}

}
