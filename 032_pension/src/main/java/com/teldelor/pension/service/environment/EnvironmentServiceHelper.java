/*
 * Gives callers one shared entry point to a few environment lookups, each done through a fresh
 * remote service session. Every method asks the inherited getHome for the EnvironmentServiceHome,
 * calls create, makes one business call, calls remove, then returns the value. The methods up to
 * isLateBatchEZK turn create, remove and remote failures into SystemException with a class name,
 * method tag and message. The methods from isUsZipCodeValidForState on wrap the same failures in
 * RuntimeException, so their callers declare no checked exception. Nothing is cached between
 * calls, and this class adds no fields beyond the single instance.
 */
package com.teldelor.pension.service.environment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.BaseServiceHelper;
import com.teldelor.pension.service.environment.valueobject.ContractDatesVO;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

public class EnvironmentServiceHelper extends BaseServiceHelper {

    /**
     * Built eagerly when the class loads, so getInstance never returns null and every caller
     * shares this one object.
     */
    static private EnvironmentServiceHelper instance = new EnvironmentServiceHelper();

    /**
     * Private so that the static instance is the only way to obtain a helper.
     */
    private EnvironmentServiceHelper() {
        super();
    }

    public static EnvironmentServiceHelper getInstance() {
        return instance;
    }

    /**
     * Returns whatever the remote service gives for the contract number, possibly null; a failure
     * at any of the three steps becomes a SystemException instead.
     */
    public ContractDatesVO getContractDates(int contractNumber)
            throws SystemException {
        ContractDatesVO vo = null;
        try {
            EnvironmentServiceHome home = (EnvironmentServiceHome) getHome(EnvironmentServiceHome.class);
            // Each method creates its own session and never reuses one, so no remote state carries
            // over from one lookup to the next.
            EnvironmentService service = home.create();
            vo = service.getContractDates(contractNumber);
            // Runs only after the lookup has returned; if it throws RemoveException, the value
            // already held in vo is not returned and the caller gets a SystemException.
            service.remove();
        } catch (CreateException ce) {
            throw new SystemException(ce, this.getClass().getName(),
                    "getContractDates",
                    "DomainService could not be created.");
        } catch (RemoveException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getContractDates",
                    "DomainService could not be removed.");
        } catch (RemoteException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getContractDates", "DomainService throw RemoteException.");
        }
        return vo;
    }

    /**
     * getCountries looks up countries.
     * 
     * @return represents the two letter code and country
     */
    public Map getCountries() throws SystemException {

        // Stays null only until the remote call assigns it; every failure path throws, so a caller
        // sees null only if the service itself returned null.
        Map countries = null;
        try {
            EnvironmentServiceHome home = (EnvironmentServiceHome) getHome(EnvironmentServiceHome.class);
            EnvironmentService service = home.create();
            countries = service.getCountries();
            service.remove();
        } catch (CreateException ce) {
            throw new SystemException(ce, this.getClass().getName(),
                    "getCountries",
                    "EnvironmentService could not be created.");
        } catch (RemoveException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getCountries",
                    "EnvironmentService could not be removed.");
        } catch (RemoteException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getCountries", "EnvironmentService throw RemoteException.");
        }
        return countries;
    }

    /**
     * resolveCountryNameAndCode looks up a country's name and code.
     * 
     * @return Country name and code
     */
    public DeCodeVO resolveCountryNameAndCode(String country)
            throws SystemException {

        // The country argument is passed through unchanged, so any matching by name or by code is
        // done by the remote service, not here.
        DeCodeVO retVal = null;
        try {
            EnvironmentServiceHome home = (EnvironmentServiceHome) getHome(EnvironmentServiceHome.class);
            EnvironmentService service = home.create();
            retVal = service.resolveCountryNameAndCode(country);
            service.remove();
        } catch (CreateException ce) {
            throw new SystemException(ce, this.getClass().getName(),
                    "getCountries",
                    "EnvironmentService could not be created.");
        } catch (RemoveException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getCountries",
                    "EnvironmentService could not be removed.");
        } catch (RemoteException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getCountries", "EnvironmentService throw RemoteException.");
        }
        return retVal;
    }

    public Date getEffectiveDate(int contractNumber) throws SystemException {
        // Same create, call, remove sequence as getContractDates, forwarding the contract number
        // and returning the service's date.
        Date effectiveDate = null;
        try {
            EnvironmentServiceHome home = (EnvironmentServiceHome) getHome(EnvironmentServiceHome.class);
            EnvironmentService service = home.create();
            effectiveDate = service.getEffectiveDate(contractNumber);
            service.remove();
        } catch (CreateException ce) {
            throw new SystemException(ce, this.getClass().getName(),
                    "getEffectiveDate",
                    "DomainService could not be created.");
        } catch (RemoveException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getEffectiveDate",
                    "DomainService could not be removed.");
        } catch (RemoteException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getEffectiveDate", "DomainService throw RemoteException.");
        }
        return effectiveDate;
    }

    public Date getAsOfDate() throws SystemException {
        // Takes no argument; the date comes entirely from the remote service on each call, with no
        // caching here.
        Date result = null;
        try {
            EnvironmentServiceHome home = (EnvironmentServiceHome) getHome(EnvironmentServiceHome.class);
            EnvironmentService service = home.create();
            result = service.getAsOfDate();
            service.remove();
        } catch (CreateException ce) {
            throw new SystemException(ce, this.getClass().getName(),
                    "getAsOfDate", "DomainService could not be created.");
        } catch (RemoveException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getAsOfDate", "DomainService could not be removed.");
        } catch (RemoteException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getAsOfDate", "DomainService throw RemoteException.");
        }
        return result;
    }

    /**
     * This method returns true if the system is in late batch PSW.
     * 
     * @return Boolean
     * @throws SystemException
     */

    public boolean isLateBatchPSW() throws SystemException {
        // The false default is never returned on failure: every catch throws, so a returned false
        // always comes from the service.
        boolean isLateBatchPSW = false;
        try {
            EnvironmentServiceHome home = (EnvironmentServiceHome) getHome(EnvironmentServiceHome.class);
            EnvironmentService service = home.create();
            isLateBatchPSW = service.isLateBatchPSW();
            service.remove();
        } catch (CreateException ce) {
            throw new SystemException(ce, this.getClass().getName(),
                    "getAsOfDate", "DomainService could not be created.");
        } catch (RemoveException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getAsOfDate", "DomainService could not be removed.");
        } catch (RemoteException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getAsOfDate", "DomainService throw RemoteException.");
        }
        return isLateBatchPSW;
    }

    /**
     * This method returns true if the system is in late batch EZK.
     * 
     * @return Boolean
     * @throws SystemException
     */

    public boolean isLateBatchEZK() throws SystemException {
        // As in isLateBatchPSW, a returned false always comes from the service, because every
        // failure path throws.
        boolean isLateBatchEZK = false;
        try {
            EnvironmentServiceHome home = (EnvironmentServiceHome) getHome(EnvironmentServiceHome.class);
            EnvironmentService service = home.create();
            isLateBatchEZK = service.isLateBatchEZK();
            service.remove();
        } catch (CreateException ce) {
            throw new SystemException(ce, this.getClass().getName(),
                    "getAsOfDate", "DomainService could not be created.");
        } catch (RemoveException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getAsOfDate", "DomainService could not be removed.");
        } catch (RemoteException re) {
            throw new SystemException(re, this.getClass().getName(),
                    "getAsOfDate", "DomainService throw RemoteException.");
        }
        return isLateBatchEZK;
    }

    /**
     * Check to see if the zip code entered matches the format that is required
     * for the US state selected.
     * 
     * @param stateCode
     *            the selected state abbreviation
     * @param zipCode
     *            the text of the zip code.
     * @return true if the format of the zip code matches.
     */
    public boolean isUsZipCodeValidForState(final String stateCode,
            final String zipCode) {

        // The outer catch handles RemoteException from create and from the zip-code call.
        // CreateException and both remove failures are wrapped where they occur, so every checked
        // failure leaves as a RuntimeException with the original as its cause.
        try {
            EnvironmentServiceHome home = (EnvironmentServiceHome) getHome(EnvironmentServiceHome.class);
            // Declared before the inner try so the business call and remove can use it once create
            // has succeeded.
            EnvironmentService remoteService = null;
            try {
                remoteService = home.create();
            } catch (CreateException ce) {
                throw new RuntimeException(ce);
            }
            // If this throws RemoteException, remove is skipped and control goes straight to the
            // outer catch.
            boolean result = remoteService.isUsZipCodeValidForState(stateCode,
                    zipCode);

            // Its RemoteException is caught here rather than by the outer block; either way the
            // result just computed is dropped and a RuntimeException is thrown.
            try {
                remoteService.remove();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            } catch (RemoveException e) {
                throw new RuntimeException(e);
            }
            return result;
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Same create, call, remove sequence as isUsZipCodeValidForState, returning the service's map
     * unchanged; each call opens a new remote session.
     */
    public Map<String, String> getLifecycleFamilyNames() {

        try {
            EnvironmentServiceHome home = (EnvironmentServiceHome) getHome(EnvironmentServiceHome.class);
            EnvironmentService remoteService = null;
            try {
                remoteService = home.create();
            } catch (CreateException ce) {
                throw new RuntimeException(ce);
            }
            Map<String, String> result = remoteService.getLifecycleFamilyNames();

            try {
                remoteService.remove();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            } catch (RemoveException e) {
                throw new RuntimeException(e);
            }
            return result;
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Forwards code to the remote getLifecycleFamilyName and returns that string unchanged,
     * wrapping every checked failure in a RuntimeException.
     */
    public String getLifecycleFamilyNameByCode(final String code) {

        try {
            EnvironmentServiceHome home = (EnvironmentServiceHome) getHome(EnvironmentServiceHome.class);
            EnvironmentService remoteService = null;
            try {
                remoteService = home.create();
            } catch (CreateException ce) {
                throw new RuntimeException(ce);
            }
            String result = remoteService.getLifecycleFamilyName(code);

            try {
                remoteService.remove();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            } catch (RemoveException e) {
                throw new RuntimeException(e);
            }
            return result;
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
