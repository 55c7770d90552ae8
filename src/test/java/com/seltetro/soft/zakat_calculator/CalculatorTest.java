/*
 * Robolectric tests drive the Calculator screen the way a user would: open it from the main menu's
 * image, tick kinds in its list, tap Calculate, fill in the amounts dialog and read the text of
 * the result dialog. The helpers are static, so MainMenuTest can reuse them with a menu whose
 * stored nisab it has changed. After each click a helper idles the main looper, so any dialog the
 * click posted is showing before ShadowDialog.getLatestDialog is read. The expected figures rest
 * on the default nisab of 39900.0 PKR and a 2.5% rate.
 */
package com.seltetro.soft.zakat_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /** The Calculator that the menu's Calculator image starts. */
    static Calculator openCalculator(zakatcalculator menu) {
        menu.findViewById(R.id.calculator).performClick();
        // The Calculator is built from the very intent the menu's click started, so it gets what
        // the menu would really deliver.
        return Robolectric.buildActivity(Calculator.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private static Calculator openCalculator() {
        return openCalculator(Robolectric.setupActivity(zakatcalculator.class));
    }

    private static CheckBox checkbox(Calculator calc, int position) {
        // getChildAt counts only the rows laid out on screen, so a position here matches an
        // adapter position only while the list is not scrolled.
        return ((ListView) calc.findViewById(R.id.list)).getChildAt(position).findViewById(R.id.itemval);
    }

    /** Ticks the kinds at these positions and taps Calculate; returns the latest dialog, if any. */
    static Dialog tickAndCalculate(Calculator calc, int... positions) {
        for (int position : positions) {
            checkbox(calc, position).performClick();
        }
        calc.findViewById(R.id.Calculate).performClick();
        // Idling runs what the click posted to the main thread; when nothing has been ticked, no
        // dialog has been shown in this test and getLatestDialog gives null.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Enters the amounts in the amounts dialog, taps its Calculate and returns the result text. */
    static String enterAmounts(Dialog amounts, String... values) {
        ListView rows = amounts.findViewById(R.id.list);
        for (int i = 0; i < values.length; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.itemval)).setText(values[i]);
        }
        amounts.findViewById(R.id.Calculate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is now the result dialog, not the amounts dialog that was passed in.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView2)).getText().toString();
    }

    @Test
    public void calculatesZakatOfTheTickedKinds() {
        Calculator calc = openCalculator();
        ListView kinds = calc.findViewById(R.id.list);
        assertEquals(11, kinds.getAdapter().getCount());
        for (int i = 0; i < kinds.getChildCount(); i++) {
            assertFalse(checkbox(calc, i).isChecked());
        }

        // Positions 0 and 2 are the gold and cash kinds; the amounts dialog lists only the ticked
        // kinds, in list order, and their fields start empty.
        Dialog amounts = tickAndCalculate(calc, 0, 2);
        ListView rows = amounts.findViewById(R.id.list);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("Total Gold value", rows.getAdapter().getItem(0));
        assertEquals("Cash on hand", rows.getAdapter().getItem(1));
        assertEquals("", ((EditText) rows.getChildAt(0).findViewById(R.id.itemval)).getText().toString());

        // 50000 + 1000 = 51000, and 2.5% of 51000 is 1275.0, shown in PKR, the default currency;
        // the amounts dialog closes once the result is shown.
        assertEquals("You are obliged to pay ' 1275.0 PKR ' zakat which is 2.5% of your total net worth.",
                enterAmounts(amounts, "50000", "1000"));
        assertFalse(amounts.isShowing());
    }

    @Test
    public void negativeAmountsAreSkippedAndATotalAtTheNisabOwesNothing() {
        // The -200 entered for position 1 is left out, so 50000 + 1000 gives 1275.0 again; adding
        // it in would have given 2.5% of 50800, which is 1270.0.
        assertTrue(enterAmounts(tickAndCalculate(openCalculator(), 0, 1, 2), "50000", "-200", "1000")
                .startsWith("You are obliged to pay ' 1275.0 PKR '"));
        // A total exactly equal to the default nisab of 39900 is treated as below it and owes
        // nothing.
        assertEquals("You are not obliged to pay zakat as your total net worth is less than nisaab value"
                        + " which is ' 39900.0 PKR '",
                enterAmounts(tickAndCalculate(openCalculator(), 0), "39900"));
    }

    @Test
    public void nothingTickedShowsNoDialogAndCancelShowsNoResult() {
        Calculator calc = openCalculator();
        // With no kind ticked, Calculate opens no dialog at all.
        assertNull(tickAndCalculate(calc));

        Dialog amounts = tickAndCalculate(calc, 0);
        amounts.findViewById(R.id.reset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(amounts.isShowing());
        // The reset button closes the amounts dialog, and because the latest dialog is still the
        // same one, no result dialog was opened.
        assertSame(amounts, ShadowDialog.getLatestDialog());
    }

    @Test
    public void resetStartsTheCalculatorOverUnticked() {
        Calculator calc = openCalculator();
        checkbox(calc, 0).performClick();
        // Reset finishes this Calculator and starts a new one instead of clearing the ticks in
        // place.
        calc.findViewById(R.id.reset).performClick();
        assertTrue(calc.isFinishing());
        Intent restart = shadowOf(calc).getNextStartedActivity();
        assertEquals(Calculator.class.getName(), restart.getComponent().getClassName());

        Calculator again = Robolectric.buildActivity(Calculator.class, restart).setup().get();
        // The new instance starts with nothing ticked, so Calculate again shows no dialog.
        assertFalse(checkbox(again, 0).isChecked());
        assertNull(tickAndCalculate(again));
    }
}
