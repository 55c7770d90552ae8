/*
 * Robolectric tests check the screens reached from the main menu: the question list and its
 * answers, the about screen and its link, the Nisab screen, and the Up navigation of each screen.
 * Most tests tap a menu image through tap, build the started screen from the intent that the tap
 * produced, and read views off it. The answer screen is built from the intent that FAQ starts, so
 * the answer it shows depends on the question text FAQ puts under "stuff".
 */
package com.seltetro.soft.zakat_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final zakatcalculator menu = Robolectric.setupActivity(zakatcalculator.class);

    private Intent tap(int image) {
        menu.findViewById(image).performClick();
        // Robolectric removes the intent as it hands it back, so each tap is read exactly once.
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Taps the question in FAQ's list and returns the Faqs_1 screen that it starts. */
    private static Faqs_1 ask(FAQ faq, String question) {
        ListView questions = faq.findViewById(R.id.list);
        for (int i = 0; i < questions.getCount(); i++) {
            if (question.equals(questions.getItemAtPosition(i))) {
                // performItemClick with a null view still runs FAQ's listener, which uses only the
                // position; a question that is not in the list leads to no click.
                questions.performItemClick(null, i, i);
            }
        }
        return Robolectric.buildActivity(Faqs_1.class, shadowOf(faq).getNextStartedActivity()).setup().get();
    }

    private static void assertShows(Faqs_1 answer, String question, String answerStart) {
        assertEquals(question, ((TextView) answer.findViewById(R.id.Question_Names)).getText().toString());
        assertTrue(((TextView) answer.findViewById(R.id.eng)).getText().toString().startsWith(answerStart));
    }

    @Test
    public void faqListsTheQuestionsAndShowsEachAnswer() {
        FAQ faq = Robolectric.buildActivity(FAQ.class, tap(R.id.nisab)).setup().get();
        ListView questions = faq.findViewById(R.id.list);
        // The 13 questions appear in the order of Faqs_1.names, beginning with the question about
        // Zakat itself.
        assertEquals(13, questions.getCount());
        assertEquals("What is Zakat?", questions.getItemAtPosition(0));

        // Asking two questions that are not at the top shows that the answer follows the tapped
        // text rather than always showing the first entry.
        assertShows(ask(faq, "What is Nisaab?"), "What is Nisaab?", "It is the amount of wealth");
        assertShows(ask(faq, "What is Zakat ul-Fitr (Fitrana)?"), "What is Zakat ul-Fitr (Fitrana)?",
                "Before the Eid prayer");
    }

    @Test
    public void aboutUsShowsTheCompanyAndATappableLink() {
        Aboutus about = Robolectric.buildActivity(Aboutus.class, tap(R.id.aboutus)).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.textView4)).getText().toString().startsWith("Northwind Labs"));
        TextView link = about.findViewById(R.id.textView5);
        // The link view needs LinkMovementMethod for its single URL span to respond to taps.
        assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) link.getText();
        assertEquals(1, text.getSpans(0, text.length(), URLSpan.class).length);
    }

    @Test
    public void nisabScreenShowsItsLayout() {
        Nisab nisab = Robolectric.setupActivity(Nisab.class);
        // The first child of the content frame is the TextView that Nisab shows.
        TextView shown = (TextView) ((ViewGroup) nisab.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Nisab", shown.getText().toString());
    }

    @Test
    public void upGoesToTheParentTheManifestNames() throws Exception {
        Calculator calc = Robolectric.buildActivity(Calculator.class, tap(R.id.calculator)).setup().get();
        // clickMenuItem returns true only if the activity handles the home item.
        assertTrue(shadowOf(calc).clickMenuItem(android.R.id.home));
        assertEquals(zakatcalculator.class.getName(), calc.getSupportParentActivityIntent().getComponent().getClassName());

        Class<?>[][] parents = {{Aboutus.class, zakatcalculator.class}, {FAQ.class, zakatcalculator.class},
                {Faqs_1.class, FAQ.class}};
        for (Class<?>[] pair : parents) {
            // NavUtils reads each screen's parent from the manifest: Faqs_1 leads back to FAQ, and
            // the other screens lead to the menu.
            assertEquals(pair[1].getName(), NavUtils.getParentActivityName(menu, new ComponentName(menu, pair[0])));
        }
    }
}
