/*
 * Session bean that builds a map of risk tolerance records by looking up entity beans through the
 * home returned by the inherited getHome. It fetches a fixed run of five keys. The whole call
 * fails on the first lookup that does not succeed.
 */
package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.account.transaction.BaseTransactionBean;
import com.teldelor.pension.service.party.entity.RiskTolerance;
import com.teldelor.pension.service.party.entity.RiskToleranceEntity;
import com.teldelor.pension.service.party.entity.RiskToleranceEntityHome;
import com.teldelor.pension.service.party.entity.RiskToleranceEntityKey;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;

public class RiskToleranceEntityTransactionBean extends BaseTransactionBean
        implements SessionBean {
        
    public HashMap getRiskToleranceRecords() {
        HashMap riskToleranceMap = new HashMap();
        String riskToleranceId="";
        RiskToleranceEntityHome riskToleranceEntityHome = (RiskToleranceEntityHome)getHome(RiskToleranceEntityHome.class);
        
        // Ids are built as "0" plus i, so i from 1 to 5 gives "01" through "05"; raising the bound
        // past 9 would produce "010", not a two-character id.
        for(int i=1;i<=5;i++){
            try{
                RiskToleranceEntityKey riskToleranceEntityKey = new RiskToleranceEntityKey("0"+i);
                RiskToleranceEntity riskToleranceEntity = riskToleranceEntityHome.findByPrimaryKey(riskToleranceEntityKey);
                RiskTolerance riskTolerance = riskToleranceEntity.getRiskTolerance();
                
                riskToleranceId = "0"+i;
                // The map key repeats the string used for the entity key, so callers look records
                // up in the same "0n" form.
                riskToleranceMap.put(riskToleranceId,riskTolerance);
                
            } catch(FinderException e){
                generalLog.error(e);
                // A missing id or a remote failure stops the loop, so no partial map is ever
                // returned.
                throw new EJBException(e.toString());
            } catch(RemoteException e){
                generalLog.error(e);
                throw new EJBException(e.toString());
            }
        }
        return riskToleranceMap;
        
    }


    public void ejbCreate() throws CreateException {
    }
}
