package com.pelrofen.web.robot;

/**
 * This class generates statistical analysis of a given population of observations.  Given the total observation count, this
 * class can report the observation count (n) and range (Min-Max).
 */
public class StatisticsGenerator {

   //Attributes
	
   private double min = 0;
   /**
    * Min and max start at 0 and mean nothing until the first value is added; addDatum overwrites
    * both when the count reaches 1.
    */
   private double max = 0;
   private java.util.Vector values = new java.util.Vector();
  
   //Constructors
   
   /**
    * Creates a new instance of a StatisticsGenerator.
    * @see #StatisticsGenerator(java.util.Vector)
    */
   public StatisticsGenerator() {

   }  //StatisticsGenerator()
   
   /**
    * Creates a new instance of a StatisticsGenerator, and initialises it with the given Collection of Number(s).
    * @param observations The Collection of Number(s) to initialise the
    *                     Statistics Generator with.
    */
   public StatisticsGenerator(java.util.Vector observations) {

      addAll(observations);

   }  //StatisticsGenerator(Vector)

   //Public Methods
   
   /**
    * Appends the given Number(s) to this StatisticsGenerator's
    * Collection of observations (values) and adjusts the
    * min/max values accordingly.
    * @param observations The Collection of observations (values) to
    *                     be appended to the Collection of total
    *                     observations.
    */
   public void addAll(java.util.Vector observations) {

      // Every element must be a Number, or the cast throws ClassCastException after earlier
      // elements were already added. A null element or a null Vector throws NullPointerException.
      java.util.Enumeration e = observations.elements();
  
      while (e.hasMoreElements()) {

         Number obs = (Number)e.nextElement();

         addDatum(obs.doubleValue());

      }  //while

   }  //addAll
   
   /**
    * Appends this datum to this StatisticsGenerator's Collection 
    * of observations (values) and readjusts the min/max values
    * accordingly.
    * @param x A value to be included as part of the total
    *          observation count.
    */
   public void addDatum(double x) {

      getValues().addElement(new Double(x));

      // The first value sets both min and max, instead of being compared with the starting 0.
      // Without this, adding 5 then 3 would report min 0 instead of 3. A NaN value fails every
      // comparison, so a NaN added first stays as min and max.
      if (getCount() == 1) {

         setMin(x);
         setMax(x);

      } else {

         if (x < getMin())
            setMin(x);
         
         if (x > getMax())
            setMax(x);

      }  //if

   }  //addDatum

   public int getCount() {
  
      return getValues().size();
  
   }  //getCount

   /**
    * @return The maximum (individual) measurement amongst all
    *         of the data collected.
    */
   public double getMax() {
  
      return max;
  
   }  //getMax
   
   /**
    * @return The minimum (individual) measurement amongst all
    *         of the data collected.
    */
   public double getMin() {
  
      return min;
  
   }  //getMin

   /**
    * Returns the internal Vector itself, so elements added or removed through it do not update min
    * or max.
    */
   public java.util.Vector getValues() {
  
      return values;
  
   }  //getValues

   /**
    * Clears the Collection of Observations.
    */
   public void reset() {
      
      // After a reset, count is 0 and min and max read 0 until the next addDatum sets both.
      setMin(0);
      setMax(0);
      
      getValues().removeAllElements();
      
   }  //reset

   private void setMax(double max) {
  
      this.max = max;
  
   }  //setMax

   private void setMin(double min) {
  
      this.min = min;
  
   }  //setMin

   /**
    * @return A string representation of this StatisticsGenerator
    *         as the observation count, the minimum value and
    *         the maximum value.
    */
   public String toString() {

      // For example, values 2 and 7 give "2 2.0 7.0".
      return getCount()
                + " "
                + getMin()
                + " "
                + getMax();

   }  //toString
   
}  //StatisticsGenerator
