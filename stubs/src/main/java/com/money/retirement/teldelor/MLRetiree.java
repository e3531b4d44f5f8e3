/*
 * Stand-in for com.money.retirement.teldelor.MLRetiree of the retirement calculation engine (no
 * registry serves it), a plain stand-in that holds no model of the engine: a person (participant
 * or spouse) as the engine is given them.
 */
package com.money.retirement.teldelor;

import java.util.ArrayList;
import java.util.List;

public class MLRetiree {

	int age;
	int birthYear;
	int deathAge;
	double earnings;
	private int gender;
	private boolean isSpouse;
	private boolean married;
	int retirAge;
	double socSec;
	double taxDefAmt;
	double taxDefAnnContrib;
	double taxableAmt;
	double taxableAnnContrib;
	double otherRetInc;
	int otherRetIncAge;
	final List<MLLoan401k> loans = new ArrayList<MLLoan401k>();

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setBirthYear(int birthYear) {
		this.birthYear = birthYear;
	}

	public void setDeathAge(int deathAge) {
		this.deathAge = deathAge;
	}

	public double getEarnings() {
		return earnings;
	}

	public void setEarnings(double earnings) {
		this.earnings = earnings;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setIsSpouse(boolean isSpouse) {
		this.isSpouse = isSpouse;
	}

	public void setMarried(boolean married) {
		this.married = married;
	}

	public void setRetirAge(int retirAge) {
		this.retirAge = retirAge;
	}

	public void setSocSec(double socSec) {
		this.socSec = socSec;
	}

	public double getTaxDefAmt() {
		return taxDefAmt;
	}

	public void setTaxDefAmt(double taxDefAmt) {
		this.taxDefAmt = taxDefAmt;
	}

	public double getTaxDefAnnContrib() {
		return taxDefAnnContrib;
	}

	public void setTaxDefAnnContrib(double taxDefAnnContrib) {
		this.taxDefAnnContrib = taxDefAnnContrib;
	}

	public void setTaxableAmt(double taxableAmt) {
		this.taxableAmt = taxableAmt;
	}

	public void setTaxableAnnContrib(double taxableAnnContrib) {
		this.taxableAnnContrib = taxableAnnContrib;
	}

	public void setOtherRetInc(double otherRetInc) {
		this.otherRetInc = otherRetInc;
	}

	public void setOtherRetIncAge(int otherRetIncAge) {
		this.otherRetIncAge = otherRetIncAge;
	}

	public void addLoan401k(MLLoan401k loan) {
		loans.add(loan);
	}
}
