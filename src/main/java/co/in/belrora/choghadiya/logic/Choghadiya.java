/*
 * Builds a day's choghadiya table. Sunrise and sunset from SunriseSunset divide the daytime and
 * the following night into eight equal slots each, and each slot is paired with one row of a
 * 16-row name table. main must run first: it fills daytimecal and nighttimecal as string rows and
 * dayTimeCalArray and nightTimeCalArray as lists, and until then the getters return null. Night
 * length is taken as 24 hours minus day length, and every step prints its intermediate values to
 * standard output.
 */
package co.in.belrora.choghadiya.logic;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class Choghadiya {
    /**
     * Eight rows each, with a start time "H:m", an end time and seven names. These are filled by
     * main or replaced through the setters.
     */
    String[][] daytimecal;
    String[][] nighttimecal;
	
	/**
	 * Same rows as lists, but indexes 0 and 1 hold the slot boundary Date objects instead of
	 * formatted text.
	 */
	List[] dayTimeCalArray;

     List[] nightTimeCalArray;

    /**
     * Rows 0–7 serve the eight day slots and rows 8–15 the eight night slots. Each row is a
     * rotation of the seven-name cycle in row 0, and its seven names are copied in order into
     * columns 2–8 of a result row.
     */
    private String[][] choghadiya = {
   		 { "Udveg", "Amrut", "Rog", "Labh", "Shubh", "Chal", "Kal" },
 		 { "Chal", "Kal", "Udveg", "Amrut", "Rog", "Labh", "Shubh" },
 	     { "Labh", "Shubh", "Chal", "Kal", "Udveg", "Amrut", "Rog" },
 		 { "Amrut", "Rog", "Labh", "Shubh", "Chal", "Kal", "Udveg" },
 	     { "Kal", "Udveg", "Amrut", "Rog", "Labh", "Shubh", "Chal" },
 	     { "Shubh", "Chal", "Kal", "Udveg", "Amrut", "Rog", "Labh" },
 			 { "Rog", "Labh", "Shubh", "Chal", "Kal", "Udveg", "Amrut" },
 			 { "Udveg", "Amrut", "Rog", "Labh", "Shubh", "Chal", "Kal" },
 			 { "Shubh", "Chal", "Kal", "Udveg", "Amrut", "Rog", "Labh" },
 			 { "Amrut", "Rog", "Labh", "Shubh", "Chal", "Kal", "Udveg" },
 			 { "Chal", "Kal", "Udveg", "Amrut", "Rog", "Labh", "Shubh" },
			 { "Rog", "Labh", "Shubh", "Chal", "Kal", "Udveg", "Amrut" },
			 { "Kal", "Udveg", "Amrut", "Rog", "Labh", "Shubh", "Chal" },
			 { "Labh", "Shubh", "Chal", "Kal", "Udveg", "Amrut", "Rog" },
 			 { "Udveg", "Amrut", "Rog", "Labh", "Shubh", "Chal", "Kal" },
 			 { "Shubh", "Chal", "Kal", "Udveg", "Amrut", "Rog", "Labh" }          };
	
	public String[][] getDaytimecal() {
		return daytimecal;
	}

	public void setDaytimecal(String[][] daytimecal) {
		this.daytimecal = daytimecal;
	}

	public String[][] getNighttimecal() {
		return nighttimecal;
	}

	public void setNighttimecal(String[][] nighttimecal) {
		this.nighttimecal = nighttimecal;
	}

	/**
	 * Arguments go straight to SunriseSunset. Calling this again recomputes and overwrites all
	 * four result fields.
	 */
	public void main(double lat, double lon, Date currentdate, double currentoffset) {  		  
     	  
 		  SunriseSunset ss = new SunriseSunset(lat,lon,currentdate, currentoffset);
 		  Date sunrise =ss.getSunrise();
 		  System.out.println("sunrise="+sunrise);

           String sTimeFormat = "yyyy/MM/dd H:mm";
           // Non-lenient, minute-precision pattern, so the format-then-parse round trip below
           // drops seconds and milliseconds.
           SimpleDateFormat dfmtTime = new SimpleDateFormat(sTimeFormat);
           dfmtTime.setLenient(false);
           
           TimeZone tz = TimeZone.getTimeZone("GMT");          

		   dfmtTime.setTimeZone(tz);
		   
		   // Formats the instant as a GMT wall-clock reading and then parses that text in the
		   // device zone. Example: with the device at GMT+5:30, a sunrise of 00:45 GMT becomes
		   // "…/dd 0:45", which parses as 00:45 local, i.e. 19:15 GMT the previous day. If parsing
		   // fails, the unconverted sunrise is kept.
		   String sunriseStr = dfmtTime.format(sunrise);
		   System.out.println("sunrise=" + sunriseStr);
		   
		   try {
			   dfmtTime.setTimeZone(Calendar.getInstance().getTimeZone());
			   Date sunriseDate= dfmtTime.parse(sunriseStr);
			
			   System.out.println("sunriseDate : " + sunriseDate);
			   sunrise= sunriseDate;
		   } catch (ParseException e) {
			e.printStackTrace();
		   }		
		   System.out.println("sunrise final = " + sunrise);	


           
 		  Date sunset=ss.getSunset();
 		  System.out.println("sunset="+sunset);
 		  
 		  //sunset time
		   dfmtTime.setTimeZone(tz);

		   // The formatter was left in the device zone by the sunrise step and is reset to GMT
		   // just above, so sunset gets the same reinterpretation.
		   String sunsetStr = dfmtTime.format(sunset);
		   System.out.println("sunset=" +sunsetStr);					

		   try {

			   dfmtTime.setTimeZone(Calendar.getInstance().getTimeZone());

			   Date sunsetDate= dfmtTime.parse(sunsetStr);
			   System.out.println("sunsetDate : " + sunsetDate);					
			   sunset= sunsetDate;		
		   } catch (ParseException e) {
			   e.printStackTrace();
		   }		
		    System.out.println("sunset final = " + sunset);					


 		  // Example: sunrise 6:00 and sunset 18:30 give 45,000,000 ms, and the night is then
 		  // 86,400,000 − 45,000,000 = 41,400,000 ms.
 		  long daytime  = getDayTime(sunrise,sunset);
 		  System.out.println("daytime : "+daytime);
 		  long nighttime = getNightTime(daytime);
          System.out.println("nighttime"+nighttime);
          
       // Calculate day time units.
          double daytimeunit= getDayTimeUnit(daytime);  
          // Each unit is one eighth: 5,625,000 ms (93.75 min) by day and 5,175,000 ms (86.25 min)
          // by night in the example above.
          System.out.println("dayTimeUnit : "+daytimeunit);
 		  // Calculate night time units.
          double nighttimeunit= getNightTimeUnit(nighttime);
          System.out.println("nightTimeUnit : "+nighttimeunit);
          // Calculate day time slots.
          Date[] daytimeslot= convertTimeHourMinute(getDayTimeSlot(sunrise.getTime(),daytimeunit));
 		  for (int i=0;i<daytimeslot.length;i++){
		  		System.out.println("daytimeslot["+i+"]" + daytimeslot[i]);
		  }
          // Night boundaries start at sunset. The last one is sunset plus the night length, which
          // is 24 hours after this sunrise (6:00 next day in the example).
          Date[] nighttimeslot= convertTimeHourMinute(getNightTimeSlot(sunset.getTime(),nighttimeunit));
          for (int i=0;i<nighttimeslot.length;i++){
		  		System.out.println("nighttimeslot["+i+"]" + nighttimeslot[i]);
		  }
          
      // List and string forms are built from the same boundaries. Day rows use table rows 0–7 and
      // night rows use table rows 8–15.
      dayTimeCalArray = getDayTimeCalArrays(daytimeslot,choghadiya); 
      nightTimeCalArray = getNightTimeCalArrays(nighttimeslot,choghadiya);

      daytimecal=this.getDayTimeCal(daytimeslot,choghadiya);	
      System.out.println("===============day choghadiya====================");
      for (int i=0;i<daytimecal.length;i++){
    	  for(int j=0;j<daytimecal[i].length;j++){
    		  System.out.print(daytimecal[i][j]+" , ");
    	  }
    	  System.out.println("---------------------");
      }
      System.out.println("=================================================");
        System.out.println("===============night choghadiya==================");
        nighttimecal=this.getNightTimeCal(nighttimeslot,choghadiya);
        for (int i=0;i<nighttimecal.length;i++){
      	  for(int j=0;j<nighttimecal[i].length;j++){
      		  System.out.print(nighttimecal[i][j]+" , ");
      	  }
      	  System.out.println("---------------------");
        }
      System.out.println("=================================================");
	}
	
	   /**
	    * Milliseconds between the two instants; the result is negative if sunset is earlier than
	    * sunrise.
	    */
	   private long getDayTime(Date sunrise, Date sunset) {
	       // Initialize day time ranges.
	       return sunset.getTime() - sunrise.getTime();
	   }
	   /**
	    * Night is the remainder of a 24-hour span, so it always ends exactly one day after
	    * sunrise, whatever the next real sunrise is.
	    */
	   private long getNightTime(long daytime) {
		   // Initialize night time ranges.
		   return 86400000L - daytime;//daytime difference between 24hr full day and day time
	   }

	   private double getDayTimeUnit(double daytime) {
		   // Initialize day time unit.  8 units
		   return daytime / 8;
	   }

	   private double getNightTimeUnit(double nighttime) {
		   // Initialize night time unit. 8 units
		   return nighttime / 8;
	   }

	   /**
	    * Returns nine values. Element 0 is sunrise and element 8 is sunrise plus eight units,
	    * which equals sunset up to rounding in the repeated double additions.
	    */
	   private double[] getDayTimeSlot(double sunrise, double daytimeunit) {
		   double[] timedayslot = new double[9];
		   //from sunrise to 8*daytimeunit
		   for (int i=0;i<9;i++){
				timedayslot[i]=sunrise;
				sunrise = sunrise + daytimeunit;
			}
		   return timedayslot;
	   }
	   /**
	    * Same stepping from sunset with the night unit.
	    */
	   private double[] getNightTimeSlot(double sunset, double nighttimeunit) {
		   double[] timenightslot = new double[9];
		   //from sunset to 8*nighttimeunit
		   for (int i=0;i<9;i++){
			   timenightslot[i]=sunset;
			   sunset = sunset + nighttimeunit;
			}
		   return timenightslot;
	   }

	   private double[] getTimeSlot(double sunrise, double daytimeunit, double nighttimeunit) {
		   double[] timeslot = new double[8*2];
		   //from sunrise, 8 day units followed by 8 night units
		   for (int i=0;i<8*2;i++){
				if(i<8){									
					timeslot[i]=sunrise;
					sunrise = sunrise + daytimeunit;
					
				}
				else if(i>=8){
					timeslot[i]=sunrise;
					sunrise= sunrise + nighttimeunit;
			    }
				else{
					timeslot= null;
				}
			}
		   return timeslot;
	   }
	   
	   /**
	    * The long cast truncates any fractional millisecond left by the unit division.
	    */
	   private Date[] convertTimeHourMinute(double[] timeslot) {
			Date datetimeslot[]=new Date[timeslot.length];
			for(int i=0;i<timeslot.length;i++){
				datetimeslot[i]=new Date((long) timeslot[i]);
			}
			return datetimeslot;
	   }
	   private String[][] getDayTimeCal(Date sunrise, Date[] datetimeslot,	String[][] choghadiya) {
			String[][] daytimecal = new String[8][9];

			for(int i=0;i<8;i++){
					daytimecal[i][0]=datetimeslot[i].getHours()+":"+datetimeslot[i].getMinutes();	
					daytimecal[i][1]=datetimeslot[i+1].getHours()+":"+datetimeslot[i+1].getMinutes();
					daytimecal[i][2]=choghadiya[i][0];	
					daytimecal[i][3]=choghadiya[i][1];	
					daytimecal[i][4]=choghadiya[i][2];	
					daytimecal[i][5]=choghadiya[i][3];	
					daytimecal[i][6]=choghadiya[i][4];	
					daytimecal[i][7]=choghadiya[i][5];	
					daytimecal[i][8]=choghadiya[i][6];	
							
			}
			return daytimecal;
	   }

	   /**
	    * Fills an 8×9 grid. Columns 0 and 1 are slot start and end as getHours():getMinutes() in
	    * the device default zone with no zero padding (07:05 shows as "7:5"). Columns 2–8 are the
	    * seven names of table row i. This needs at least nine boundaries.
	    */
	   private String[][] getDayTimeCal(Date[] daytimeslot,	String[][] choghadiya) {
			String[][] daytimecal = new String[8][9];

			for(int i=0;i<8;i++){
					daytimecal[i][0]=daytimeslot[i].getHours()+":"+daytimeslot[i].getMinutes();	
					daytimecal[i][1]=daytimeslot[i+1].getHours()+":"+daytimeslot[i+1].getMinutes();
					daytimecal[i][2]=choghadiya[i][0];	
					daytimecal[i][3]=choghadiya[i][1];	
					daytimecal[i][4]=choghadiya[i][2];	
					daytimecal[i][5]=choghadiya[i][3];	
					daytimecal[i][6]=choghadiya[i][4];	
					daytimecal[i][7]=choghadiya[i][5];	
					daytimecal[i][8]=choghadiya[i][6];	
							
			}
			return daytimecal;
	   }

    /**
     * Same layout as getDayTimeCal, but as raw ArrayLists of nine elements that keep the boundary
     * Dates unformatted.
     */
    private  List[] getDayTimeCalArrays(Date[] daytimeslot,	String[][] choghadiya) {
        List[] daytimecal = new ArrayList[8];

        for(int i=0;i<8;i++){
            daytimecal[i] = new ArrayList();
            daytimecal[i].add(daytimeslot[i]);
            daytimecal[i].add(daytimeslot[i+1]);
            daytimecal[i].add(choghadiya[i][0]);
            daytimecal[i].add(choghadiya[i][1]);
            daytimecal[i].add(choghadiya[i][2]);
            daytimecal[i].add(choghadiya[i][3]);
            daytimecal[i].add(choghadiya[i][4]);
            daytimecal[i].add(choghadiya[i][5]);
            daytimecal[i].add(choghadiya[i][6]);

        }
        return daytimecal;
    }

    /**
     * i walks table rows 8–15, while i-8 picks output row 0–7 and the boundary pair (i-8, i-7)
     * from the nine night boundaries.
     */
    private  List[] getNightTimeCalArrays(Date[] datetimeslot,	String[][] choghadiya) {

        List[] nighttimecal = new ArrayList[8];
        for(int i=8;i<16;i++){
            nighttimecal[i-8] = new ArrayList();
            nighttimecal[i-8].add(datetimeslot[i-8]);
            nighttimecal[i-8].add(datetimeslot[i-8+1]);
            nighttimecal[i-8].add(choghadiya[i][0]);
            nighttimecal[i-8].add(choghadiya[i][1]);
            nighttimecal[i-8].add(choghadiya[i][2]);
            nighttimecal[i-8].add(choghadiya[i][3]);
            nighttimecal[i-8].add(choghadiya[i][4]);
            nighttimecal[i-8].add(choghadiya[i][5]);
            nighttimecal[i-8].add(choghadiya[i][6]);

        }
        return nighttimecal;
    }


    private String[][] getNightTimeCal(Date sunset, Date[] datetimeslot,String[][] choghadiya) {
			 String[][] nighttimecal = new String[8][9];
			 for(int i=8;i<16;i++){
				 nighttimecal[i-8][0]=datetimeslot[i-1].getHours()+":"+datetimeslot[i-1].getMinutes();	
				 nighttimecal[i-8][1]=datetimeslot[i-1+1].getHours()+":"+datetimeslot[i-1+1].getMinutes();
				 nighttimecal[i-8][2]=choghadiya[i][0];	
				 nighttimecal[i-8][3]=choghadiya[i][1];	
				 nighttimecal[i-8][4]=choghadiya[i][2];	
				 nighttimecal[i-8][5]=choghadiya[i][3];	
				 nighttimecal[i-8][6]=choghadiya[i][4];	
				 nighttimecal[i-8][7]=choghadiya[i][5];	
				 nighttimecal[i-8][8]=choghadiya[i][6];
			}
			return nighttimecal;
	}
	
	/**
	 * String form of the night rows, using the same indexing and time format as the day grid.
	 */
	private String[][] getNightTimeCal(Date[] nighttimeslot,String[][] choghadiya) {
			 String[][] nighttimecal = new String[8][9];
			 for(int i=8;i<16;i++){
					nighttimecal[i-8][0]=nighttimeslot[i-8].getHours()+":"+nighttimeslot[i-8].getMinutes();	
					nighttimecal[i-8][1]=nighttimeslot[i-8+1].getHours()+":"+nighttimeslot[i-8+1].getMinutes();
					nighttimecal[i-8][2]=choghadiya[i][0];	
					nighttimecal[i-8][3]=choghadiya[i][1];	
					nighttimecal[i-8][4]=choghadiya[i][2];	
					nighttimecal[i-8][5]=choghadiya[i][3];	
					nighttimecal[i-8][6]=choghadiya[i][4];	
					nighttimecal[i-8][7]=choghadiya[i][5];	
					nighttimecal[i-8][8]=choghadiya[i][6];
			}
			return nighttimecal;
	}
	
	/**
	 * Null until main has run.
	 */
	public List[] getDayTimeCalArray() {
		return dayTimeCalArray;
	}

	/**
	 * Null until main has run, like the day list.
	 */
	public List[] getNightTimeCalArray() {
		return nightTimeCalArray;
	}
}
