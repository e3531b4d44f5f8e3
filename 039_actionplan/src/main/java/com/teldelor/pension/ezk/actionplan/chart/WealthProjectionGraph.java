package com.teldelor.pension.ezk.actionplan.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.apache.log4j.Logger;

/**
* WealthProjectionGraph
* creates a bar graph that compares the goal with the projected savings,
* drawing the social security part at the bottom of the savings bar
*
*/
public class WealthProjectionGraph {
	private static Logger logger = Logger.getLogger(WealthProjectionGraph.class);
	static final BasicStroke stroke  = new BasicStroke(1.0f);
	
	private double goal;
	private double savings;
	private double socialSecurity;
	
	private int maxX = 225;
	private int maxY = 675;
	
	float maxBarHeight = 0l; 
	
	double barPixelMultiplier = 0l; // the number of pixels required for every $1
	double barWidth = 75; 
	double goalStartingX = 25;
	double savingStartingX = 125;
	double socialSecurityStartingX = savingStartingX;
	
	
	//-----------------------------------------------------
	//  Common access methods
	//-----------------------------------------------------
	/**
	* Creates an image of the wealth projection bar graph and returns it
	*/
	public Image createImage(double goal, double savings, double socialSecurity) {
		BufferedImage bi = null;
		bi = new BufferedImage(maxX, maxY, BufferedImage.TYPE_BYTE_INDEXED);
		Graphics2D graphics = bi.createGraphics();
		this.goal = goal;
		this.savings = savings;
		this.socialSecurity = socialSecurity;
		paintWealthProjectionOnImage(graphics);
		return bi;
	}

	/**
	* Paints the wealth projection bar graph on the given graphics object
	*/
	private void paintWealthProjectionOnImage(Graphics2D g) {

		maxBarHeight = maxY -30;
		// goal and savings could be equal, that's why it is >=
		if(goal >= savings) {
			logger.debug("Goal is >= Savings");
			barPixelMultiplier = maxBarHeight/goal ;
		}
		else {
			logger.debug("Savings > Goal");
			barPixelMultiplier = maxBarHeight/savings;
		}
		logger.debug("barPixelMultiplier: " + barPixelMultiplier);
		double goalHeight = (barPixelMultiplier * goal);
		double socialSecurityHeight = (barPixelMultiplier * socialSecurity);
		/*
		 * The savings amount includes social security too,
		 * so in order to draw the boxes for savings and social security separately,
		 * the actual savings height is needed
		 */
		double savingsHeight = (barPixelMultiplier * (savings-socialSecurity));
		logger.debug("goalHeight: " + goalHeight);
		logger.debug("socialSecurityHeight: " + socialSecurityHeight);
		logger.debug("savingsHeight: " + savingsHeight);
		double goalStartingY = maxY -goalHeight;
		double socialSecurityStartingY = maxY - socialSecurityHeight;
		double savingStartingY = maxY - socialSecurityHeight - savingsHeight;

		Color COLOR_BARCHART_BURGANDY = new Color(153,0,0); 
		Color COLOR_BARCHART_GREEN = new Color(194,205,35); 
		Color COLOR_BARCHART_BLUE = new Color(0,108,182);
		Color COLOR_BARCHART_BACKGROUND = new Color(255,255,255);
		
		//fill white back ground
		g.setPaint(COLOR_BARCHART_BACKGROUND);		
		g.fill(new Rectangle2D.Double(0, 0, maxX, maxY));
		
		g.setPaint(COLOR_BARCHART_BURGANDY);		
		g.fill(new Rectangle2D.Double(goalStartingX, goalStartingY, barWidth, goalHeight));
		
		g.setPaint(COLOR_BARCHART_GREEN);
		g.fill(new Rectangle2D.Double(savingStartingX, savingStartingY, barWidth, savingsHeight));
		
		g.setPaint(COLOR_BARCHART_BLUE);
		g.fill(new Rectangle2D.Double(socialSecurityStartingX, socialSecurityStartingY, barWidth, socialSecurityHeight));

		g.setPaint(Color.black);
		g.draw(new Rectangle2D.Double(0, maxY-1, maxX-1, 1));
		

	}
}
