package com.teldelor.pension.service.fund;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundOffering;
import com.teldelor.pension.service.fund.valueobject.FundShortListVO;
import com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues;
import com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates;
import com.teldelor.pension.service.fund.valueobject.InvestmentGroup;
import com.teldelor.pension.service.fund.valueobject.LookupDescription;
import com.teldelor.pension.service.fund.valueobject.MarketIndexIbPerformance;
import com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance;
import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;

import java.rmi.RemoteException;

// ----- generated local wrapper over FundServiceBean -----
public class EJSLocalStatelessFundService_7132ba60 extends EJSLocalWrapper implements FundService {
    /**
     * Every method here follows the same order: take an EJSDeployedSupport from the container,
     * call preInvoke with the method's index, call the bean, then call postInvoke with that same
     * index and return the support object. The index must be the same in preInvoke and postInvoke
     * within one method and must differ from every other method's index. This class uses 17
     * through 33, one per method, in declaration order.
     */
    public com.teldelor.pension.service.fund.valueobject.FundClassVO getFirstFundClassInSortedList() throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundClassVO _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            // The argument array is built only when the container asks for it. Otherwise null goes
            // to preInvoke and no array is allocated. Its length and slot order must match the
            // bean method's parameter list; here that list is empty.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            // The cast assumes preInvoke returns a FundServiceBean. Any other type raises
            // ClassCastException, which the Throwable branch records like any other unchecked
            // failure.
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 17, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getFirstFundClassInSortedList();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            // RemoteException and every other Throwable are recorded on _EJS_s as unchecked, not
            // rethrown here. What the caller then sees depends on postInvoke. If postInvoke
            // returns normally, this method returns null, because _EJS_result was never assigned.
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            // postInvoke runs on every path, including after the checked exception has been
            // rethrown.
            try {
                container.postInvoke(this, 17, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                // The nested finally hands the support object back even when postInvoke throws.
                // Each one taken at the top of the method is therefore always returned.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // This is null whenever the bean call did not complete normally and postInvoke let control
        // return.
        return _EJS_result;
    }

    public com.teldelor.pension.service.fund.valueobject.FundFootnote getFundFootnote(java.lang.String footnoteCode) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundFootnote _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // footnoteCode goes into the array exactly as received. A null code is stored and
                // then passed on to the bean unchanged.
                _EJS_params[0] = footnoteCode;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 18, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getFundFootnote(footnoteCode);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 18, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public com.teldelor.pension.service.fund.valueobject.FundMetrics getFundMetrics(java.lang.String productNo, java.lang.String classNo) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundMetrics _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The slot order follows the parameter list: productNo in slot 0 and classNo in
                // slot 1.
                _EJS_params = new Object[2];
                _EJS_params[0] = productNo;
                _EJS_params[1] = classNo;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 19, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getFundMetrics(productNo, classNo);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 19, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * This method takes the same arguments as getFundMetrics but has its own index, 20. The two
     * must keep distinct indices even though their signatures differ only by name.
     */
    public com.teldelor.pension.service.fund.valueobject.FundMetrics getFundMetricsInfo(java.lang.String productNo, java.lang.String classNo) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundMetrics _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The slot order follows the parameter list: productNo in slot 0 and classNo in
                // slot 1.
                _EJS_params = new Object[2];
                _EJS_params[0] = productNo;
                _EJS_params[1] = classNo;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 20, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getFundMetricsInfo(productNo, classNo);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 20, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public com.teldelor.pension.service.fund.valueobject.FundOffering getProduct(java.lang.String tdeskIdIn, java.lang.String classIn, boolean includeLookupInformation) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundOffering _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots, in parameter order: tdeskIdIn, classIn, then the boxed flag.
                _EJS_params = new Object[3];
                _EJS_params[0] = tdeskIdIn;
                _EJS_params[1] = classIn;
                // A primitive boolean cannot be stored in an Object array, so it is boxed for the
                // argument array. The bean call below still receives the primitive value.
                _EJS_params[2] = new Boolean(includeLookupInformation);
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 21, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getProduct(tdeskIdIn, classIn, includeLookupInformation);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 21, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public com.teldelor.pension.service.fund.valueobject.FundOffering getProductForFundOffering(com.teldelor.pension.service.fund.valueobject.FundOffering fundOff) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundOffering _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The same FundOffering reference is placed in the array and passed to the bean.
                // Nothing in this method replaces it.
                _EJS_params = new Object[1];
                _EJS_params[0] = fundOff;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 22, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getProductForFundOffering(fundOff);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 22, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public com.teldelor.pension.service.fund.valueobject.FundShortListVO getFundShortListWeightings(java.lang.String contractNumber, java.util.HashSet objectIdsSet, java.util.Date asOfDate, java.lang.String staticData) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundShortListVO _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four slots, in parameter order: contractNumber, objectIdsSet, asOfDate,
                // staticData.
                _EJS_params = new Object[4];
                _EJS_params[0] = contractNumber;
                _EJS_params[1] = objectIdsSet;
                _EJS_params[2] = asOfDate;
                _EJS_params[3] = staticData;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 23, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getFundShortListWeightings(contractNumber, objectIdsSet, asOfDate, staticData);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 23, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues getStandardDeviationAndUnitValues(java.lang.String productNo, java.lang.String classNo) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundStandardDeviationAndUnitValues _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The slot order follows the parameter list: productNo in slot 0 and classNo in
                // slot 1.
                _EJS_params = new Object[2];
                _EJS_params[0] = productNo;
                _EJS_params[1] = classNo;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 24, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getStandardDeviationAndUnitValues(productNo, classNo);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 24, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public com.teldelor.pension.service.fund.valueobject.FundUnitValueHistory[] getFundUnitValueHistories(java.lang.String productNo, java.lang.String[] classNos, java.util.Date startDate, java.util.Date endDate) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        FundUnitValueHistory[] _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The classNos array is stored as a single element, not spread across slots. The
                // argument array therefore always has four slots, whatever the length of classNos.
                _EJS_params = new Object[4];
                _EJS_params[0] = productNo;
                _EJS_params[1] = classNos;
                _EJS_params[2] = startDate;
                _EJS_params[3] = endDate;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 25, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getFundUnitValueHistories(productNo, classNos, startDate, endDate);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 25, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(java.lang.String contractNumber) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        GuaranteedFundInterestRates _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = contractNumber;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 26, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getGuaranteedFundInterestRatesUsingContract(contractNumber);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 26, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * This overload shares its name with the one-argument form above, so the two are told apart
     * only by index: 26 for the one-argument form and 27 for this one. Reusing either index would
     * merge their container handling.
     */
    public com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(java.lang.String contractNumber, java.util.Date newEffDate) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        GuaranteedFundInterestRates _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The slot order follows the parameter list: contractNumber in slot 0 and
                // newEffDate in slot 1.
                _EJS_params = new Object[2];
                _EJS_params[0] = contractNumber;
                _EJS_params[1] = newEffDate;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 27, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getGuaranteedFundInterestRatesUsingContract(contractNumber, newEffDate);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 27, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingRateType(java.lang.String rtype) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        GuaranteedFundInterestRates _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = rtype;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 28, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getGuaranteedFundInterestRatesUsingRateType(rtype);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 28, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public com.teldelor.pension.service.fund.valueobject.InvestmentGroup getInvestementGroup(java.lang.Integer investmentGroupId) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        InvestmentGroup _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                // The Integer is stored as received, so a null id reaches both the argument array
                // and the bean.
                _EJS_params[0] = investmentGroupId;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 29, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getInvestementGroup(investmentGroupId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 29, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public com.teldelor.pension.service.fund.valueobject.LookupDescription familyFundHideToCloseNB() throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        LookupDescription _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A zero-length array is still created when arguments are requested. preInvoke
                // then receives an empty array rather than null, and the caller can tell that
                // arguments were asked for.
                _EJS_params = new Object[0];
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 30, _EJS_s, _EJS_params);
            _EJS_result = beanRef.familyFundHideToCloseNB();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 30, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Both market index methods take the same single tdesk argument and differ only by return type
     * and index, 31 here and 32 below.
     */
    public com.teldelor.pension.service.fund.valueobject.MarketIndexIbPerformance getMarketIndexIbPerformance(java.lang.String tdesk) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        MarketIndexIbPerformance _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = tdesk;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 31, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getMarketIndexIbPerformance(tdesk);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 31, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance getMarketIndexPerformance(java.lang.String tdesk) throws com.teldelor.pension.exception.SystemException {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        MarketIndexPerformance _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[1];
                _EJS_params[0] = tdesk;
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 32, _EJS_s, _EJS_params);
            _EJS_result = beanRef.getMarketIndexPerformance(tdesk);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 32, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * No checked exception is declared, so there is no SystemException branch. Every failure from
     * the bean, checked or not, goes to the unchecked handlers.
     */
    public com.teldelor.pension.service.fund.valueobject.RiskCategoryVO[] getInvestmentCategoriesList() {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        RiskCategoryVO[] _EJS_result = null;
        Object[] _EJS_params = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_params = new Object[0];
            }
            FundServiceBean beanRef = (FundServiceBean) container.preInvoke(this, 33, _EJS_s, _EJS_params);
            // If the bean throws, _EJS_result stays null. This null is what the method returns
            // when postInvoke completes normally.
            _EJS_result = beanRef.getInvestmentCategoriesList();
        } catch (RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable t1) {
            _EJS_s.setUncheckedLocalException(t1);
        } finally {
            try {
                container.postInvoke(this, 33, _EJS_s);
            } catch (RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

}
