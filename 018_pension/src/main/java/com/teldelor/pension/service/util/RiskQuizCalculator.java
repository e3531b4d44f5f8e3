package com.teldelor.pension.service.util;

/**
 * This class contains the business logic for the risk quiz. The logic for this risk quiz is as follows: 1. Participant
 * selects his points on each question. The points depend on the selected options. 2. The participant total points is
 * the sum of the points from all questions. A participant qualifies for a certain risk profile if the total points fall
 * within a certain range. The range of points for each risk profile is as follows 5 - Aggressive (Min: 26, Max 29) 4 -
 * Growth (Min: 21, Max 25) 3 - Balanced (Min: 16, Max 20) 2 - Moderate (Min: 11, Max 15) 1 - Conservative (Min: 6,
 * Max 10)
 *
 */
public class RiskQuizCalculator {

    /**
     * Age and retirement age are converted to points below. The other four fields are already
     * point values and are added as given.
     */
    private int age;

    private int retirementAge;

    private int levelOfDecline;

    private int stocksInvestment;

    private int moreRisk;

    private int achievingRetirementGoal;

    private static final int AGGRESSIVE_POINT_MIN = 26;
    private static final int AGGRESSIVE_POINT_MAX = 29;
    private static final int GROWTH_POINT_MIN = 21;
    private static final int GROWTH_POINT_MAX = 25;
    private static final int BALANCED_POINT_MIN = 16;
    private static final int BALANCED_POINT_MAX = 20;
    private static final int MODERATE_POINT_MIN = 11;
    private static final int MODERATE_POINT_MAX = 15;
    private static final int CONSERVATIVE_POINT_MIN = 6;
    private static final int CONSERVATIVE_POINT_MAX = 10;

    public static final int AGGRESSIVE = 5;
    public static final int GROWTH = 4;
    public static final int BALANCED = 3;
    public static final int MODERATE = 2;
    public static final int CONSERVATIVE = 1;
    public static final int NOT_SPECIFIED = 0;

    /**
     * Default constructor
     */
    public RiskQuizCalculator() {
        super();
    }

    public RiskQuizCalculator(int age, int retirementAge, int levelOfDecline, int stocksInvestment, int moreRisk,
            int achievingRetirementGoal) {
        this.age = age;
        this.retirementAge = retirementAge;
        this.levelOfDecline = levelOfDecline;
        this.stocksInvestment = stocksInvestment;
        this.moreRisk = moreRisk;
        this.achievingRetirementGoal = achievingRetirementGoal;
    }

    /**
     * returns 0 if risk profile not specified 1 if risk profile is conservative 2 if risk profile is moderate 3 if risk
     * profile is balanced 4 if risk profile is growth 5 if risk profile is aggressive
     *
     * @return
     */
    public int getRiskProfile() {
        // The ranges run contiguously from 6 to 29. Any total below 6 or above 29 gives
        // NOT_SPECIFIED (0).
        int quizPoints = calculatePoints();
        int quizResult = 0;

        if (quizPoints >= CONSERVATIVE_POINT_MIN && quizPoints <= CONSERVATIVE_POINT_MAX) {
            quizResult = CONSERVATIVE;
        } else if (quizPoints >= MODERATE_POINT_MIN && quizPoints <= MODERATE_POINT_MAX) {
            quizResult = MODERATE;
        } else if (quizPoints >= BALANCED_POINT_MIN && quizPoints <= BALANCED_POINT_MAX) {
            quizResult = BALANCED;
        } else if (quizPoints >= GROWTH_POINT_MIN && quizPoints <= GROWTH_POINT_MAX) {
            quizResult = GROWTH;
        } else if (quizPoints >= AGGRESSIVE_POINT_MIN && quizPoints <= AGGRESSIVE_POINT_MAX) {
            quizResult = AGGRESSIVE;
        }

        return quizResult;
    }

    /**
     * returns a descriptive string for the quiz result conservative ~ moderate ~ balanced ~ growth ~ aggressive ~
     * not_specified
     *
     * @return
     */
    public String getRiskProfileAsString() {
        return getRiskProfileDescription(getRiskProfile());
    }

    /**
     * An unknown code returns an empty string, which is distinct from "not_specified".
     */
    public static String getRiskProfileDescription(int code) {
        if (code == CONSERVATIVE) {
            return "conservative";
        } else if (code == MODERATE) {
            return "moderate";
        } else if (code == BALANCED) {
            return "balanced";
        } else if (code == GROWTH) {
            return "growth";
        } else if (code == AGGRESSIVE) {
            return "aggressive";
        } else if (code == NOT_SPECIFIED) {
            return "not_specified";
        } else {
            return "";
        }
    }

    /**
     * The result is a two-digit code, for example "growth" gives "04". Matching is case-sensitive,
     * and anything unrecognised, including "not_specified", gives "00". A null description throws
     * NullPointerException.
     */
    public static String getRiskProfileAsCode(String description) {
        if (description.equals("conservative")) {
            return "0" + Integer.toString(CONSERVATIVE);
        } else if (description.equals("moderate")) {
            return "0" + Integer.toString(MODERATE);
        } else if (description.equals("balanced")) {
            return "0" + Integer.toString(BALANCED);
        } else if (description.equals("growth")) {
            return "0" + Integer.toString(GROWTH);
        } else if (description.equals("aggressive")) {
            return "0" + Integer.toString(AGGRESSIVE);
        } else {
            return "0" + Integer.toString(NOT_SPECIFIED);

        }
    }

    /**
     * Worked example: age 35 gives 4 points and retiring at 65 gives 30 years, worth 5 points.
     * With answers 3+3+3+3 the total is 21, which is GROWTH.
     */
    protected int calculatePoints() {
        int points = 0;

        points = points + calculateAgePoints();
        points = points + calculateRetirementAgePoints();
        points = points + getLevelOfDecline();
        points = points + getStocksInvestment();
        points = points + getMoreRisk();
        points = points + getAchievingRetirementGoal();

        return points;
    }

    /**
     * Question 1 How old are you?
     *
     * @return int
     */
    protected int calculateAgePoints() {
        int point = 0;

        // Integer division gives the decade: 35 becomes 3, worth 4 points. Ages under 10 give 0
        // and ages 60 or more fall to the default of 1 point. Math.abs maps a negative age by its
        // magnitude.
        int tempAge = Math.abs(getAge() / 10);

        switch (tempAge) {
        case 1:
            point = 5;
            break;
        case 2:
            point = 5;
            break;
        case 3:
            point = 4;
            break;
        case 4:
            point = 3;
            break;
        case 5:
            point = 2;
            break;
        default:
            point = 1;
        }

        return point;
    }

    /**
     * Question 2 : Age you planning to retire? Retirement age - age
     *
     * @return
     */
    protected int calculateRetirementAgePoints() {
        int point = 0;

        // For example, 45 retiring at 65 gives 20 years and 4 points. A retirement age below the
        // current age gives a negative value and 1 point. Every int lands in exactly one branch.
        int yearsToRetire = getRetirementAge() - getAge();

        if (yearsToRetire < 10) {
            point = 1;
        } else if (yearsToRetire >= 10 && yearsToRetire < 15) {
            point = 2;
        } else if (yearsToRetire >= 15 && yearsToRetire < 20) {
            point = 3;
        } else if (yearsToRetire >= 20 && yearsToRetire < 25) {
            point = 4;
        } else if (yearsToRetire >= 25) {
            point = 5;
        }

        return point;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getRetirementAge() {
        return retirementAge;
    }

    public void setRetirementAge(int retirementAge) {
        this.retirementAge = retirementAge;
    }

    /**
     * Question 3 : Level of declne
     *
     * @return
     */
    public int getLevelOfDecline() {
        return levelOfDecline;
    }

    public void setLevelOfDecline(int levelOfDecline) {
        this.levelOfDecline = levelOfDecline;
    }

    /**
     * Question 4 : Stock investable assets over 50%
     *
     * @return
     */
    public int getStocksInvestment() {
        return stocksInvestment;
    }

    public void setStocksInvestment(int stocksInvestment) {
        this.stocksInvestment = stocksInvestment;
    }

    /**
     * Question 5 : More investment risk
     *
     * @return
     */
    public int getMoreRisk() {
        return moreRisk;
    }

    public void setMoreRisk(int moreRisk) {
        this.moreRisk = moreRisk;
    }

    /**
     * Question 6 : Achieving reatirement goal
     *
     * @return
     */
    public int getAchievingRetirementGoal() {
        return achievingRetirementGoal;
    }

    public void setAchievingRetirementGoal(int achievingRetirementGoal) {
        this.achievingRetirementGoal = achievingRetirementGoal;
    }
}
