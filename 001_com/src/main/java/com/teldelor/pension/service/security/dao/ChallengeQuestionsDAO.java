package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Loads the Challenge Questions from the database, and provides this data for
 * services.
 * 
 */
public class ChallengeQuestionsDAO extends BaseDatabaseDAO {
	/**
	 * Logger.
	 */
	private static final Logger log = Logger
			.getLogger(ChallengeQuestionsDAO.class);

	private static final String SCHEMA_NAME = "EZK100";

	/**
	 * Column order must match METHOD_NAMES: question_id fills questionId and question_text fills
	 * questionText.
	 */
	private static final String SQL_ALL_QUESTIONS_QUERY = "select question_id, question_text from "
			+ SCHEMA_NAME
			+ ".challenge_question "
			+ "order by question_id";

	/**
	 * FOR FETCH ONLY opens the cursor read-only. Only questions flagged 'Y' are returned.
	 */
	private static final String SQL_CURRENT_QUESTIONS_QUERY = "select question_id, question_text from "
			+ SCHEMA_NAME
			+ ".challenge_question where question_is_current_ind = 'Y' order by question_id FOR FETCH ONLY";

	/**
	 * constructor.
	 */
	public ChallengeQuestionsDAO() {
	}

	/**
	 * the method names to use to generate the reply from the request
	 */
	private static final String[] METHOD_NAMES = { "questionId", "questionText" };

	/**
	 * Returns HashMap of Challenging questions. The id is the key and the
	 * question is the Map value.
	 * 
	 * @throws DAOException
	 */
	@SuppressWarnings("unchecked")
	public HashMap getAllChallengeQuestionsText() throws DAOException {
		SelectBeanArrayQueryHandler selectHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				SQL_ALL_QUESTIONS_QUERY,
				com.teldelor.pension.service.security.dao.ChallengeQuestion.class,
				METHOD_NAMES);
	
		ChallengeQuestion[] challengeQuestions = (ChallengeQuestion[]) selectHandler
				.select(new Object[] {});

		// HashMap does not keep the ORDER BY order, so callers that need the ids in order must
		// sort the keys. An empty table yields an empty map.
		HashMap hashMap = new HashMap();
		for (int i = 0; i < challengeQuestions.length; i++) {
			// Keys are Integer, so a lookup must use an Integer, not a Long or a String, to find a
			// question.
			hashMap.put(new Integer(challengeQuestions[i].getQuestionId()),
					challengeQuestions[i].getQuestionText());
		}

		return hashMap;
	}

	/**
	 * Returns HashMap of Challenging questions with "Current Indicator" = Y.
	 * The id is the key and the question is the Map value.
	 * 
	 * @throws DAOException
	 */
	@SuppressWarnings("unchecked")
	public HashMap getCurrentChallengeQuestionsText() throws DAOException {
		SelectBeanArrayQueryHandler selectHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				SQL_CURRENT_QUESTIONS_QUERY,
				com.teldelor.pension.service.security.dao.ChallengeQuestion.class,
				METHOD_NAMES);

		ChallengeQuestion[] challengeQuestions = (ChallengeQuestion[]) selectHandler
				.select(new Object[] {});

		// Same map building as getAllChallengeQuestionsText. A duplicate question_id would keep
		// only the last text read.
		HashMap hashMap = new HashMap();
		for (int i = 0; i < challengeQuestions.length; i++) {
			hashMap.put(new Integer(challengeQuestions[i].getQuestionId()),
					challengeQuestions[i].getQuestionText());
		}

		return hashMap;
	}
}
