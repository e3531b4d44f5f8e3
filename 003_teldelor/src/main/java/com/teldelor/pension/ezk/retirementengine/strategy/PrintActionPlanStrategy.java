/*
 * Runs a batch over print action plan records. retrieveData selects the records with status "00",
 * and executeBatch casts each one to PrintActionPlanData. For each record it validates the stored
 * CalculatorInput, computes a goal state through doCalculation, and writes the record back with
 * status "01", a timestamp and the output. A RetirementEngineException for a record marks it "03"
 * with the exception text as its comment, so one bad record does not stop the others unless
 * writing that failure also throws. writeData keeps one DAO in a field across calls, while
 * retrieveData builds its own local DAO.
 */
package com.teldelor.pension.ezk.retirementengine.strategy;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.ezk.retirementengine.dao.PrintActionPlanDAO;
import com.teldelor.pension.ezk.retirementengine.dao.PrintActionPlanData;
import com.teldelor.pension.retirementengine.Calculator;
import com.teldelor.pension.retirementengine.RetirementEngineException;
import com.teldelor.pension.retirementengine.Strategy;
import com.teldelor.pension.retirementengine.util.CalculatorInput;
import com.teldelor.pension.retirementengine.util.CalculatorOutput;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.apache.log4j.Logger;

public class PrintActionPlanStrategy extends Strategy{

	private static Logger logger = Logger
			.getLogger(PrintActionPlanStrategy.class);

	/**
	 * Null until the first writeData call creates it, then reused for every later update;
	 * retrieveData never sets it.
	 */
	private PrintActionPlanDAO printActionPlanDAO;

	/**
	 * validate each field of CalculatorInput instance to see if it contain
	 * empty data
	 * 
	 * @param input
	 * 
	 * @throws RetirementEngineException
	 */
	protected void validate(CalculatorInput input)
			throws RetirementEngineException {
		// All four checks run before throwing so the message lists every missing field. For
		// example, a null birth date and age 0 give "...input:birthdate, retirementage, " with a
		// trailing separator.
		boolean validationFailed = false;
		StringBuffer msg = new StringBuffer(
				"Missing information in the PrintActionPlanStrategy input:");

		if (input.getParticipantRetiree().getBirthDate() == null) {
			validationFailed = true;
			msg.append("birthdate, ");
		}

		// A zero value counts as missing, so a retirement age of 0 or an income of 0.0 is
		// rejected.
		if (input.getParticipantRetiree().getRetirementAge() == 0) {
			validationFailed = true;
			msg.append("retirementage, ");
		}

		if (input.getParticipantRetiree().getAnnualIncome() == 0.0) {
			validationFailed = true;
			msg.append("annualincome, ");
		}

		if (input.getRiskToleranceProfile() == null) {
			validationFailed = true;
			msg.append("risktolerance, ");
		}

		if (validationFailed) {
			throw new RetirementEngineException(msg.toString());
		}
	}

	/**
	 * calculate goal state
	 * 
	 * @param input
	 * 
	 * @param calculator
	 * 
	 * @return RetirementEngineValueObject
	 * 
	 * @throws RetirementEngineException
	 */
	protected RetirementEngineValueObject doCalculation(CalculatorInput input,
			Calculator calculator) throws RetirementEngineException {
		RetirementEngineValueObject retirementEngineValueObject;
		ArrayList calculatorOutput;

		calculatorOutput = new ArrayList();
		// The list always holds exactly one goal state, and executeBatch reads it back under the
		// same "CALCULATOR_OUTPUT" key.
		calculatorOutput.add(calculator.calculateGoalState(input)); 

		retirementEngineValueObject = new RetirementEngineValueObject();
		retirementEngineValueObject.setParameter("CALCULATOR_OUTPUT",
				calculatorOutput);

		return retirementEngineValueObject;
	}

	/**
	 * execute PrintActionPlan strategy
	 * 
	 * @param dataSource
	 * @param schema
	 * @param calculator
	 * 
	 * @throws RetirementEngineException
	 */
	public void executeBatch(String dataSource, String schema,
			Calculator calculator) throws RetirementEngineException {
		Collection inputCollection = (Collection) retrieveData(dataSource,
				schema);
		// An empty selection leaves the method without writing anything.
		if (inputCollection.size() > 0) {
			Object[] inputs = inputCollection.toArray();
			
			Collection outputCollection = null;
			Object[] outputs = null;
			CalculatorOutput output = null;
			CalculatorInput calculatorInput = null;
			PrintActionPlanData printActionPlanData = null;

			for (int i = 0; i < inputs.length; i++) {
				try {
					printActionPlanData = (PrintActionPlanData) inputs[i];
					// get CalculatorInput
					calculatorInput = (CalculatorInput) printActionPlanData
							.getCalculatorInputOutputData();  
					
					// validate user info
					validate(calculatorInput); 
					logger.error(calculatorInput.toString());

					outputCollection = (Collection) (doCalculation(
							calculatorInput, calculator)
							.getParameter("CALCULATOR_OUTPUT"));
					
					outputs = outputCollection.toArray();

					// With one output in the list, each record is written once. Status and
					// timestamp are set before writeData so they are stored together with the
					// output, which replaces the input in the record's input/output slot.
					for (int j = 0; j < outputs.length; j++) {
						output = (CalculatorOutput) outputs[j];
						printActionPlanData.setRetirementEngineProcessTimestamp(new Date());
						printActionPlanData.setStatus("01");
						printActionPlanData.setCalculatorInputOutputData(output);

						// update PrintActionPlanData
						writeData(dataSource, schema, printActionPlanData);
					}
				} catch (RetirementEngineException e) {
					// Validation, calculation and write failures from the try block all end here.
					// A failure of this writeData leaves executeBatch, and the remaining records
					// are not processed.
					printActionPlanData.setStatus("03");
					printActionPlanData.setComment(e.toString());
					// update PrintActionPlanData
					writeData(dataSource, schema, printActionPlanData);
				}
			}
		}
	}

	/**
	 * retrieve all new PrintActionPlanData instances
	 * 
	 * @param dataSource
	 * @param schema
	 * 
	 * @return Object, which is a collection in fact
	 * 
	 * @throws RetirementEngineException
	 */
	protected Object retrieveData(String dataSource, String schema)
			throws RetirementEngineException {

		PrintActionPlanDAO printActionPlanDAO = new PrintActionPlanDAO(
				dataSource, schema, "impl_jndi");
		Collection dataCollection = null;

		try {
			// The DAOException is rethrown carrying only its message text.
			dataCollection = printActionPlanDAO.select("00");
		} catch (DAOException e) {
			e.printStackTrace();
			throw new RetirementEngineException(e.getMessage());
		}
		return dataCollection;
	}

	/**
	 * update a PrintActionPlanData instance
	 * 
	 * @param dataSource
	 * @param schema
	 * @param printActionPlanData
	 * 
	 * @throws RetirementEngineException
	 */
	protected void writeData(String dataSource, String schema,
			PrintActionPlanData printActionPlanData)
			throws RetirementEngineException {

		try {
			if (printActionPlanDAO == null) {
				printActionPlanDAO = new PrintActionPlanDAO(dataSource, schema,
						"impl_jndi");
			}
			// Passes the same "00" code that retrieveData selects by, together with the updated
			// record.
			printActionPlanDAO.update(printActionPlanData, "00");
		} catch (DAOException e) {
			e.printStackTrace();
			throw new RetirementEngineException(e.getMessage());
		}
	}
}
