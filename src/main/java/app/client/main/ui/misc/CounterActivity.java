/*
 * An Activity that only inflates activity_counter in onCreate. The remaining methods hold no state
 * and never call one another. Static greeting methods print to standard output and ignore their
 * argument. Other methods compare wall-clock readings, return a freshly built Date, spin through
 * an empty ten-step loop, or always end in a RuntimeException that wraps a checked Exception.
 */
package app.client.main.ui.misc;

import flc.ast.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class CounterActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Activity throws SuperNotCalledException
        // without it. The layout is inflated only after that.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counter);
    }

    /**
     * The argument is ignored, so the output is the same for a null or empty array.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiLoudly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiQuietly(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten times, from 0 through 9, and changes nothing outside itself.
     */
    public void idleLoopC() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public void idleLoopD() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    /**
     * Despite the name, nothing is counted or returned; the loop index stays local.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }
    
    
    /**
     * Saves one reading, then each test takes a new one. A later reading that is lower, for
     * example 999 against 1000, prints the first message, which the wall clock allows when it is
     * set back. An equal reading prints the second message, and a higher one prints the third.
     */
    public void checkTimeStall() {
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlow() {
        long time_moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < time_moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as checkTimeStall, with its own saved reading.
     */
    public void checkTimeDirection() {
        long stamp_value = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp_value) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp_value) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkTimeOrder() {
        long point = System.currentTimeMillis();
        if (System.currentTimeMillis() < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic once more; all the time-check methods here behave alike.
     */
    public void checkTimeTravel() {
        long current_time = System.currentTimeMillis();
        if (System.currentTimeMillis() < current_time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current_time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date on each call, set to the moment of construction. Callers may
     * change it without affecting other callers.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getDateStamp() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getTodayDate() {
        return new Date();
    }



    /**
     * The checked Exception is caught immediately and rethrown inside an unchecked
     * RuntimeException. Callers need no throws clause, and the call never returns normally.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like failWithError, the original exception can be recovered through getCause.
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    
    
    /**
     * Each call yields a fresh instance, so equality between two results depends on timing, not
     * identity.
     */
    public Date getSystemDate() {
        return new Date();
    }

    
}
