package com.teldelor.pension.service.fund;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/**
 * Local wrapper for FundService. Every method runs the bean call between the container's preInvoke
 * and postInvoke, keyed by a number used by that method alone (108 to 126). Every exit path gives
 * the EJSDeployedSupport back to the container.
 */
public class EJSLocalStatelessFundService_7132ba60 extends EJSLocalWrapper implements FundService {

    /**
     * This method shows the pattern the others repeat. Only the number, the argument packing and
     * the bean method differ.
     */
    @Override
    public List getFundFeeWaiverIndicator(Date date) throws SystemException {

        // This is taken before the try so the finally can always return it with
        // putEJSDeployedSupport. If this line throws, nothing was taken and nothing is put back.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // This stays null unless the container asks for the arguments, so in that case preInvoke
        // receives null rather than an array.
        Object args[] = null;
        // This starts null so the return below compiles on every path. It keeps that value
        // whenever the bean call does not complete and control still reaches the return.
        List result = null;
        try {
            // Arguments go into args in the same order as the method's parameters.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = date;
            }
            // The bean instance comes only from preInvoke, so the container's checks for this
            // method run before the bean does. The number here must match the one given to
            // postInvoke in the finally. A copied method needs a new number in both places.
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 108,
                    deployedSupport, args);
            result = fundServiceBean.getFundFeeWaiverIndicator(date);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            // RemoteException and any other Throwable are not rethrown here. They are handed to
            // deployedSupport as unchecked, and the container decides what follows.
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            // postInvoke runs even when preInvoke or the bean call failed, so each preInvoke is
            // paired with exactly one postInvoke.
            try {
                // This uses the same number as preInvoke above.
                container.postInvoke(this, 108, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                // This is an inner finally so the support object is returned even when postInvoke
                // throws something other than RemoteException.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This is the same pattern with number 109. The three-argument overload below uses 110, so the
     * container tells the two overloads apart by number, not by name.
     */
    @Override
    public List getFundIdsForAdvanceFilter(FandpFilterCriteria filterCriteria)
            throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = filterCriteria;
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 109,
                    deployedSupport, args);
            result = fundServiceBean.getFundIdsForAdvanceFilter(filterCriteria);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 109, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 110. The three arguments fill indexes 0 to 2 in parameter order.
     */
    @Override
    public List getFundIdsForAdvanceFilter(FandpFilterCriteria filterCriteria, Date contractDate,
            HistoricalIreportDAO histIRepDAO) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array length must match the parameter count, which is three here.
                args = new Object[3];
                args[0] = filterCriteria;
                args[1] = contractDate;
                args[2] = histIRepDAO;
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 110,
                    deployedSupport, args);
            result = fundServiceBean.getFundIdsForAdvanceFilter(filterCriteria, contractDate,
                    histIRepDAO);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 110, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 111.
     */
    @Override
    public List getGIFLFundsList(boolean returnClonedCopy) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The boolean is boxed because args holds only objects.
                args[0] = new Boolean(returnClonedCopy);
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 111,
                    deployedSupport, args);
            result = fundServiceBean.getGIFLFundsList(returnClonedCopy);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 111, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 112. It takes no parameters, so the container gets an empty array, not
     * null, when it asks for arguments.
     */
    @Override
    public List getHQSFundList() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 112,
                    deployedSupport, args);
            result = fundServiceBean.getHQSFundList();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 112, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 113 and takes no parameters, like getHQSFundList.
     */
    @Override
    public List getJHIFunds() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 113,
                    deployedSupport, args);
            result = fundServiceBean.getJHIFunds();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 113, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 114 and takes no parameters.
     */
    @Override
    public List getListOfAllFundsClosedToNB() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 114,
                    deployedSupport, args);
            result = fundServiceBean.getListOfAllFundsClosedToNB();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 114, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 115. The list is placed in args as the same reference given to the bean.
     */
    @Override
    public List getListOfFundsClosedToNB(List fundList) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = fundList;
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 115,
                    deployedSupport, args);
            result = fundServiceBean.getListOfFundsClosedToNB(fundList);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 115, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 116 and takes one String argument.
     */
    @Override
    public List getListOfSVFCompetingFunds(String sourceFundId) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = sourceFundId;
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 116,
                    deployedSupport, args);
            result = fundServiceBean.getListOfSVFCompetingFunds(sourceFundId);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 116, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 117 and takes no parameters.
     */
    @Override
    public List getMLRestrictedFunds() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 117,
                    deployedSupport, args);
            result = FundServiceBean.getMLRestrictedFunds();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 117, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 118 and takes one String argument.
     */
    @Override
    public List getMarketIndexFootnoteForFund(String contractId) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = contractId;
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 118,
                    deployedSupport, args);
            result = fundServiceBean.getMarketIndexFootnoteForFund(contractId);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 118, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 119 and takes one String argument.
     */
    @Override
    public List getMoneyMarketFundsByCompany(String companyCode) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = companyCode;
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 119,
                    deployedSupport, args);
            result = fundServiceBean.getMoneyMarketFundsByCompany(companyCode);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 119, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 120. The date goes at index 0 and the fund code at index 1, matching the
     * parameter order.
     */
    @Override
    public List getPBACompetingFunds(Date asOfDate, String fundCode) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = asOfDate;
                args[1] = fundCode;
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 120,
                    deployedSupport, args);
            result = fundServiceBean.getPBACompetingFunds(asOfDate, fundCode);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 120, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 121.
     */
    @Override
    public List getProducerCodes(int firstValue, int secondValue) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                // Both ints are boxed in parameter order, so firstValue is at index 0 and
                // secondValue at index 1.
                args[0] = new Integer(firstValue);
                args[1] = new Integer(secondValue);
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 121,
                    deployedSupport, args);
            result = fundServiceBean.getProducerCodes(firstValue, secondValue);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 121, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 122 and takes one Date argument.
     */
    @Override
    public List getSVFCompetingFunds(Date asOfDate) throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = asOfDate;
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 122,
                    deployedSupport, args);
            result = fundServiceBean.getSVFCompetingFunds(asOfDate);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 122, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 123 and takes no parameters.
     */
    @Override
    public List getSVGIFDefaultFunds() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 123,
                    deployedSupport, args);
            result = fundServiceBean.getSVGIFDefaultFunds();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 123, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 124 and takes no parameters.
     */
    @Override
    public List getSVGIFFunds() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 124,
                    deployedSupport, args);
            result = fundServiceBean.getSVGIFFunds();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 124, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 125. The date and the two codes fill indexes 0 to 2 in parameter order.
     */
    @Override
    public List getServiceProviderCoveredFunds(Date asOfDate, String firstCode, String secondCode)
            throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = asOfDate;
                args[1] = firstCode;
                args[2] = secondCode;
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 125,
                    deployedSupport, args);
            result = fundServiceBean.getServiceProviderCoveredFunds(asOfDate, firstCode, secondCode);
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 125, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * This uses number 126, the highest number in this class, and takes no parameters.
     */
    @Override
    public List getSortedAssetClasses() throws SystemException {

        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            FundServiceBean fundServiceBean = (FundServiceBean) container.preInvoke(this, 126,
                    deployedSupport, args);
            result = fundServiceBean.getSortedAssetClasses();
        } catch (SystemException ex1) {
            deployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (RemoteException ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } catch (Throwable ex1) {
            deployedSupport.setUncheckedLocalException(ex1);
        } finally {
            try {
                container.postInvoke(this, 126, deployedSupport);
            } catch (RemoteException ex1) {
                deployedSupport.setUncheckedLocalException(ex1);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }
}
