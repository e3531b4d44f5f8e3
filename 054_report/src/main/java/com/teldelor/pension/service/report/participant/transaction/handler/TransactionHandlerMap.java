package com.teldelor.pension.service.report.participant.transaction.handler;

import java.util.HashMap;
import java.util.Map;

/**
 * The transaction handlers of TransactionHandlerFactory, by key. It is filled once when the factory
 * is built and only read afterwards.
 */
public class TransactionHandlerMap {

	/**
	 * Serves every transaction type that has no handler of its own: it shows the transaction
	 * amount and the description of the sort order, which needs no special action.
	 */
	private static final TransactionHandler DEFAULT_HANDLER = new GenericTransactionHandler(null);

	private Map handlers = new HashMap();

	public void putTransactionHandler(TransactionHandlerKey key,
			TransactionHandler handler) {
		handlers.put(key, handler);
	}

	/**
	 * Looks for the key as given, then for the transaction type alone (the handlers are registered
	 * by type). A type with no handler gets a generic handler, so a new transaction type still
	 * shows in the history.
	 */
	public TransactionHandler getTransactionHandler(TransactionHandlerKey key) {
		TransactionHandler handler = (TransactionHandler) handlers.get(key);
		if (handler == null) {
			handler = (TransactionHandler) handlers.get(new TransactionHandlerKey(
					key.getTransactionType()));
		}
		return handler == null ? DEFAULT_HANDLER : handler;
	}
}
