/*
 * An Activity whose only lifecycle work is inflating activity_clock in onCreate. The other methods
 * stand alone, share no fields and never call one another. They form groups: static methods that
 * print a greeting, methods that compare clock readings, getters that build a new Date, methods
 * that end in a wrapped exception, and an empty loop.
 */
package app.client.main.ui.misc;

import flc.ast.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ClockActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass call, and the framework throws SuperNotCalledException
        // if it is skipped. It runs before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock);
    }

    /**
     * The args array is never read, so null, empty or full input all print the same line.
     */
    public static void sayHelloQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * One clock reading is saved, and then each branch test takes a fresh reading to compare
     * against it. If they match to the millisecond, for example both 1000, the second message
     * prints. A reading of 999 prints the first. System.currentTimeMillis follows the wall clock,
     * which can be set back, so the first branch can run.
     */
    public void checkTimeOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloLoudly(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of an unchecked
     * RuntimeException. Callers therefore need no throws clause, and every call ends in that
     * exception.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-way comparison as checkTimeOrder, with its own saved reading.
     */
    public void checkTimeNow() {
        long points = System.currentTimeMillis();
        if (System.currentTimeMillis() < points) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == points) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date stamped at construction, so callers get separate objects. Two
     * calls may differ by some milliseconds.
     */
    public Date getTodayDate() {
        return new Date();
    }
    public void checkTimeFlow() {
        long stamp_value = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp_value) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp_value) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   
public void failWithCause() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
    public Date getDateValue() {
        return new Date();
    }

    /**
     * Ten iterations with no side effects; the counter never leaves the loop.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // 空循环，不做实际操作
        }
    }

    public void checkTimeStall() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Always throws; the wrapped cause keeps the original message for stack traces.
 */
public void failAndWrap() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
    public Date getDateStamp() {
        return new Date();
    }
    
    
    /**
     * Same comparison again; only the name of the saved reading differs.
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
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Every call throws, so no statement placed after the try block could ever run.
     */
    public void failRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
