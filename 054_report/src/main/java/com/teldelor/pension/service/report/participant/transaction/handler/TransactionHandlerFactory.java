/*
 * Builds one shared table from transaction type codes to handler objects when the class loads, and
 * hands handlers out by key. The private constructor runs while the static instance field
 * initializes, so the map is already filled by the time getInstance returns. Each registered
 * handler is created once and returned to every caller that asks for its code.
 */
package com.teldelor.pension.service.report.participant.transaction.handler;

/**
 * Factory class for creating the transaction handler.
 * 
 */
public class TransactionHandlerFactory {

	private static final TransactionHandlerFactory instance = new TransactionHandlerFactory();

	
	/**
	 * This field has no initializer. Without one, no later static initializer step resets the map
	 * that the constructor stored while instance was being built.
	 */
	private static TransactionHandlerMap handlerMap;

	private TransactionHandlerFactory() {
		handlerMap = new TransactionHandlerMap();
		initTransactionHandlers();
	}

	public static TransactionHandlerFactory getInstance() {
		return instance;
	}

	/**
	 * Delegates the lookup to the map. Keys are built from transaction type codes such as "LR".
	 */
	public TransactionHandler getTransactionHandler(TransactionHandlerKey key) {

		return handlerMap.getTransactionHandler(key);
	}

	private void initTransactionHandlers() {
		
		// put the handler into the map.
		
		handlerMap.putTransactionHandler(new TransactionHandlerKey("NE"),
				new GenericTransactionHandler(null));

		handlerMap.putTransactionHandler(new TransactionHandlerKey("CE"),
				new GenericTransactionHandler(null));

		handlerMap.putTransactionHandler(new TransactionHandlerKey("MA"),
				new GenericTransactionHandler(null));

		handlerMap.putTransactionHandler(new TransactionHandlerKey("AD"),
				new AdjustmentTransactionHandler());

		handlerMap.putTransactionHandler(new TransactionHandlerKey("LD"),
				new LoanTransactionHandler());

		handlerMap.putTransactionHandler(new TransactionHandlerKey("LT"),
				new LoanTransactionHandler());

		handlerMap.putTransactionHandler(new TransactionHandlerKey("LI"),
				new LoanTransactionHandler());

		handlerMap.putTransactionHandler(new TransactionHandlerKey("IT"),
				new GenericTransactionHandler(null));

		// Only "MR" and "LR" are given a description here; the other registrations pass null or
		// use handlers that pass null themselves.
		handlerMap.putTransactionHandler(new TransactionHandlerKey("MR"),
				new GenericTransactionHandler("Maturity reinvestment"));

		handlerMap.putTransactionHandler(new TransactionHandlerKey("TI"),
				new GenericTransactionHandler(null));
		
		handlerMap.putTransactionHandler(new TransactionHandlerKey("WD"),
				new GenericTransactionHandler(null));

		handlerMap.putTransactionHandler(new TransactionHandlerKey("AL"),
				new ContributionTransactionHandler());
		
		handlerMap.putTransactionHandler(new TransactionHandlerKey("LR"),
				new LoanRepaymentTransactionHandler("Loan repayment"));
		
		handlerMap.putTransactionHandler(new TransactionHandlerKey("AC"),
				new GenericTransactionHandler(null));

		handlerMap.putTransactionHandler(new TransactionHandlerKey("AC1"),
				new GenericTransactionHandler(null));
		handlerMap.putTransactionHandler(new TransactionHandlerKey("AC2"),
				new GenericTransactionHandler(null));

	}
}
