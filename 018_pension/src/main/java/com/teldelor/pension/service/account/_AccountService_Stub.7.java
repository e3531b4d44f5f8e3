package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundToFundFromList;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for AccountService. Runs the fund group, unit value
 * history and fund-to-fund list transactions, sending requests and mapping
 * remote failures back to AccountException.
 */
public class _AccountService_Stub extends Stub implements AccountService {

	/**
	 * These fields cache Class objects for marshalling. Each stays null until first use. Two
	 * threads filling one at the same time just repeat the lookup.
	 */
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$account$AccountException;
	static Class class$com$teldelor$pension$service$account$AccountService;
	static Class array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistorySummary;
			static Class class$com$teldelor$pension$service$account$valueobject$FundToFundFromList;
						static Class array$Lcom$teldelor$pension$service$account$entity$FundGrouping;

	/**
	 * Method executeFundListForUnitValueHistoryTransaction
	 * 
	 * @param model
	 * @param fundIdentifier
	 * @param asOfDate
	 * @param isDetailView
	 * @return FundUnitValueHistorySummary[]
	 * @throws AccountException,
	 *             RemoteException
	 */
	public FundUnitValueHistorySummary[] executeFundListForUnitValueHistoryTransaction(
			CustomerServicePrincipal model,
			String fundIdentifier,
			String asOfDate,
			boolean isDetailView)
			throws java.rmi.RemoteException,
			AccountException {
		// Loops only to retry: a RemarshalException on the remote path or a null servant on the
		// local path starts over. Every other path returns or throws.
		while (true) {
			// Util.isLocal picks the path. A servant in this VM is called directly, but the
			// arguments and result are still copied so callers keep pass-by-value behaviour.
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					try {
						OutputStream out =
							(OutputStream) _request(
								"executeFundListForUnitValueHistoryTransaction",
								true);
						// The write order (model, fundIdentifier, asOfDate, then isDetailView as a
						// primitive boolean) must match the order the server reads them.
						out.write_value(
							model,
							class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null
								? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal =
									class$(
										"com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
								: class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
						out.write_value(
							fundIdentifier,
							class$java$lang$String == null
								? (class$java$lang$String = class$("java.lang.String"))
								: class$java$lang$String);
						out.write_value(
							asOfDate,
							class$java$lang$String == null
								? (class$java$lang$String = class$("java.lang.String"))
								: class$java$lang$String);
						out.write_boolean(isDetailView);
						in = (InputStream) _invoke(out);
						FundUnitValueHistorySummary[] fundsUnitHistorySummary =
							(FundUnitValueHistorySummary[]) in.read_value(
								array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistorySummary == null
									? (array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistorySummary =
										class$(
											"[Lcom.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;"))
									: array$Lcom$teldelor$pension$service$account$valueobject$FundUnitValueHistorySummary);
						return fundsUnitHistorySummary;
					} catch (ApplicationException e) {
						in = (InputStream) e.getInputStream();
						// An application error reply starts with a repository id string. Only the
						// AccountEx id is unmarshalled as AccountException; any other id becomes
						// an UnexpectedException carrying that id.
						String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
							throw (AccountException) in.read_value(
								class$com$teldelor$pension$service$account$AccountException == null
									? (class$com$teldelor$pension$service$account$AccountException =
										class$(
											"com.teldelor.pension.service.account.AccountException"))
									: class$com$teldelor$pension$service$account$AccountException);
						} else {
							throw new UnexpectedException(id);
						}
					} catch (RemarshalException e) {
						// RemarshalException means the ORB wants the request sent again, so the
						// loop builds a fresh _request.
						continue;
					}
				} catch (SystemException e) {
					// CORBA system exceptions are mapped to their RemoteException equivalents.
					throw Util.mapSystemException(e);
				} finally {
					// Runs on every remote exit. in is still null if the failure came before a
					// reply arrived.
					_releaseReply(in);
				}
			} else {
				ServantObject so =
					_servant_preinvoke(
						"executeFundListForUnitValueHistoryTransaction",
						class$com$teldelor$pension$service$account$AccountService == null
							? (class$com$teldelor$pension$service$account$AccountService =
								class$("com.teldelor.pension.service.account.AccountService"))
							: class$com$teldelor$pension$service$account$AccountService);
				// A null servant means a local call can't be made now. The loop re-checks isLocal
				// and may take the remote path.
				if (so == null)
					continue;
				try {
					Object[] arg$ =
						new Object[] {
							model,
							fundIdentifier,
							asOfDate };
					// All arguments are copied in one call so references shared between them stay
					// shared in the copies. The servant then can't change the caller's objects.
					// isDetailView is a primitive and is passed as is.
					arg$ = Util.copyObjects(arg$, _orb());
					model = (CustomerServicePrincipal) arg$[0];
					fundIdentifier = (String) arg$[1];
					asOfDate = (String) arg$[2];

					// The result is copied as well, so the caller and servant never share the
					// returned array.
					return (FundUnitValueHistorySummary[]) Util.copyObject(
						((AccountService) so.servant)
							.executeFundListForUnitValueHistoryTransaction(
							model,
							fundIdentifier,
							asOfDate,
							isDetailView),
						_orb());
				} catch (Throwable ex) {
					// The exception is copied before it is inspected. Only AccountException is
					// rethrown as declared; anything else goes through Util.wrapException.
					Throwable exCopy =
						(Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof AccountException)
						throw (AccountException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					// Must follow every successful _servant_preinvoke, including when the servant
					// throws.
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Method executeFundToFundListTransaction
	 * 
	 * @param model
	 * @param fundGroupId
	 * @param groupBy
	 * @return FundToFundFromList
	 * @throws AccountException,
	 *             RemoteException
	 */
	public FundToFundFromList executeFundToFundListTransaction(CustomerServicePrincipal model, String fundGroupId, String groupBy)
	throws AccountException, java.rmi.RemoteException {
        // Same retry loop as above: only remarshal or a null local servant causes another pass.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) _request("executeFundToFundListTransaction", true);                  
                        // The order must match the server: model, fundGroupId, groupBy.
                        out.write_value(model, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                        out.write_value (fundGroupId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        out.write_value (groupBy, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                        in = (InputStream) _invoke(out);                  
                        FundToFundFromList tmp = 
                            (FundToFundFromList) in.read_value(class$com$teldelor$pension$service$account$valueobject$FundToFundFromList == null ? (class$com$teldelor$pension$service$account$valueobject$FundToFundFromList = class$("com.teldelor.pension.service.account.valueobject.FundToFundFromList")) : class$com$teldelor$pension$service$account$valueobject$FundToFundFromList);
                        return tmp;
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // Only the AccountEx repository id maps to AccountException; other ids
                        // become UnexpectedException.
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("executeFundToFundListTransaction", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);
                if (so == null)
                    continue;
                try {
                    // Arguments are copied together before the local call so the servant works on
                    // its own instances.
                    Object[] arg$ = new Object[] { model, fundGroupId, groupBy };
                    arg$ = Util.copyObjects(arg$, _orb());
                    model = (CustomerServicePrincipal) arg$[0];
                    fundGroupId = (String) arg$[1];
                    groupBy = (String) arg$[2];

                    // The returned FundToFundFromList is copied so the servant's instance is not
                    // handed to the caller.
                    return (FundToFundFromList) Util.copyObject(((AccountService) so.servant).executeFundToFundListTransaction(model,fundGroupId, groupBy), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof AccountException)
                        throw (AccountException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

	/**
	 * Returns fund groupings for one risk category, using the same remote and local dispatch rules
	 * as the methods above.
	 */
	public FundGrouping[] executeFundGroupsOnlyByRiskCategoryTransaction(String riskCategory) throws AccountException, java.rmi.RemoteException {
        while (true) {
            if (! Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream)
                            _request("executeFundGroupsOnlyByRiskCategoryTransaction", true);
                        // riskCategory is the only value in the request.
                        out.write_value(riskCategory,
                        		class$java$lang$String == null
                        		? (class$java$lang$String = class$("java.lang.String"))
                        				: class$java$lang$String);
                        in = (InputStream) _invoke(out);
                        FundGrouping[] fundGroups = (FundGrouping[])in.read_value(
                        		array$Lcom$teldelor$pension$service$account$entity$FundGrouping == null
                        		? (array$Lcom$teldelor$pension$service$account$entity$FundGrouping =
                        			class$("[Lcom.teldelor.pension.service.account.entity.FundGrouping;"))
                        			: array$Lcom$teldelor$pension$service$account$entity$FundGrouping);
                        return fundGroups;
                        
                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream( );
                        String id = in.read_string( );
                        // As in the other methods, only the AccountEx id is read back as
                        // AccountException.
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) in.read_value(class$com$teldelor$pension$service$account$AccountException == null
                                   ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))
                                   : class$com$teldelor$pension$service$account$AccountException);
                        else throw new UnexpectedException( id);
                    } catch (RemarshalException e) {
                        continue;
                    }
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("executeFundGroupsOnlyByRiskCategoryTransaction",
                    class$com$teldelor$pension$service$account$AccountService == null
                    ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))
                        : class$com$teldelor$pension$service$account$AccountService);
                // A null servant sends control back to the isLocal check.
                if (so == null) continue;
                try {
                    // riskCategory is passed without copying because a String is immutable. The
                    // returned array is still copied.
                    return  (FundGrouping[]) Util.copyObject(((AccountService) so.servant).executeFundGroupsOnlyByRiskCategoryTransaction(riskCategory), _orb( ));
                } catch (Throwable ex) {
                	Throwable exCopy = (Throwable) Util.copyObject(ex, _orb( ));
                    if (exCopy instanceof AccountException) throw (AccountException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
}
