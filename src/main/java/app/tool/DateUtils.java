/*
 * Formats the current time as text using either defaultPattern or a caller-supplied
 * SimpleDateFormat pattern.
 */
package app.tool;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * Not final: reassigning it changes every later getCurrentTime() result.
     */
    public static String defaultPattern = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentTime(){
        Date date = new Date();
        SimpleDateFormat ft = new SimpleDateFormat (defaultPattern);
        return ft.format( date );
    }

    public static String getCurrentTime(String pattern){
        Date date = new Date();
        SimpleDateFormat ft = new SimpleDateFormat (pattern);
        return ft.format( date );
    }
}
