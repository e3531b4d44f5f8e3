package com.teldelor.pension.service.security.bd.valueobject;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * One password challenge: the question (its key in the directory) and the user's answer.
 */
public class PasswordChallenge implements Serializable {

	private static final long serialVersionUID = 1L;

	private String question;
	private String answer;

	public PasswordChallenge() {
	}

	public PasswordChallenge(String question, String answer) {
		this.question = question;
		this.answer = answer;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	/**
	 * A challenge is empty when either the question or the answer is blank.
	 * 
	 * @return true if the question or the answer is missing
	 */
	public boolean isEmpty() {
		return StringUtils.isBlank(question) || StringUtils.isBlank(answer);
	}
}
