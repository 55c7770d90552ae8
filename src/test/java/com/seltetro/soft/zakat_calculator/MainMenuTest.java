/*
 * Robolectric tests check that each main-menu image opens its screen. They also check the dialog
 * behind the faq image, which edits the nisab value and the currency that the Calculator then
 * uses. JUnit makes a new test instance for every test method, so the field gives each test a
 * freshly set-up menu. The save helper types a value and taps save; a value that is refused leaves
 * the dialog open and shows a toast.
 */
package com.seltetro.soft.zakat_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private final zakatcalculator menu = Robolectric.setupActivity(zakatcalculator.class);

    private Dialog openNisabDialog() {
        menu.findViewById(R.id.faq).performClick();
        // Idling lets the dialog that the click posts be shown before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void save(Dialog dialog, String value) {
        ((EditText) dialog.findViewById(R.id.edt)).setText(value);
        dialog.findViewById(R.id.save).performClick();
    }

    @Test
    public void imagesOpenWhatTheyName() {
        int[] images = {R.id.calculator, R.id.nisab, R.id.aboutus};
        Class<?>[] screens = {Calculator.class, FAQ.class, Aboutus.class};
        for (int i = 0; i < images.length; i++) {
            // Each image must show a drawable and start the screen paired with it at the same
            // index in screens.
            assertNotNull(((ImageView) menu.findViewById(images[i])).getDrawable());
            menu.findViewById(images[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        assertNotNull(((ImageView) menu.findViewById(R.id.faq)).getDrawable());
        // The faq image starts no screen; it opens a dialog that holds the currency spinner.
        assertTrue(openNisabDialog().findViewById(R.id.spinner) instanceof Spinner);
    }

    @Test
    public void nisabDialogStoresNisabAndCurrencyForTheCalculator() {
        Dialog dialog = openNisabDialog();
        Spinner spinner = dialog.findViewById(R.id.spinner);
        // Before anything is saved, the dialog shows the default nisab of 39900.0 in PKR, chosen
        // from 12 currencies.
        assertEquals("39900.0", ((EditText) dialog.findViewById(R.id.edt)).getText().toString());
        assertEquals("PKR", spinner.getSelectedItem());
        assertEquals(12, spinner.getCount());

        // Position 1 of the spinner is USD, as the reopened dialog confirms below.
        spinner.setSelection(1);
        save(dialog, "1000");
        // The toast echoes the saved value read as a number, so the typed 1000 comes back as
        // 1000.0.
        assertEquals("Nisaab is 1000.0 USD", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        dialog = openNisabDialog();
        assertEquals("1000.0", ((EditText) dialog.findViewById(R.id.edt)).getText().toString());
        assertEquals("USD", ((Spinner) dialog.findViewById(R.id.spinner)).getSelectedItem());

        // A calculator opened from this same menu uses the saved values: 2000 is above 1000, and
        // 2.5% of 2000 is 50.0 USD.
        Dialog amounts = CalculatorTest.tickAndCalculate(CalculatorTest.openCalculator(menu), 0);
        assertTrue(CalculatorTest.enterAmounts(amounts, "2000").startsWith("You are obliged to pay ' 50.0 USD ' "));
    }

    @Test
    public void nisabDialogRejectsInvalidValuesAndCancelStoresNothing() {
        Dialog dialog = openNisabDialog();
        // Empty text, text that is not a number, and zero are each refused with the same toast,
        // and the dialog stays open.
        for (String value : new String[] {"", "abc", "0"}) {
            save(dialog, value);
            assertEquals("Please enter a valid value", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        ((EditText) dialog.findViewById(R.id.edt)).setText("1000");
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog even with a valid value typed, and no "nisab" key is written to
        // the "zakatcalc" preferences.
        assertFalse(menu.getSharedPreferences("zakatcalc", Context.MODE_PRIVATE).contains("nisab"));
    }
}
