/*
 * Runs the quiz flow under Robolectric against the stub server. start signs in and passes Splash,
 * then waits until the main page has stored the file url. page opens Act_QuizSingle for a quiz id
 * and waits for its title, and startQuiz taps start and waits until the quiz module shows either
 * the questions or the cloze fragment. The helpers look up views inside whatever fragment
 * quizContainer holds, tap options by position and read texts. Tests replace server routes to make
 * sending or loading fail, and advance the main looper clock so the question and cloze timers run
 * out.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvidor.quiz.ui.activity.QuizActivity;
import com.garvidor.quiz.ui.fragment.ClozeFragment;
import com.garvidor.quiz.ui.fragment.ItemQuestionsFragment;
import com.garvidor.quiz.ui.fragment.QuestionsFragment;
import com.garvidor.quiz.ui.fragment.ResultClozeFragment;
import com.garvidor.quiz.ui.fragment.ResultQuizFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Quiz.Act_QuizSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import stubserver.StubServer;

/**
 * Quizzes from the program's start: the quiz page of a course's quiz, the quiz module (media
 * download, questions, cloze), the answers the server scores, the result and the review.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /** Quiz 3 (an image cloze) is started by no other test, so Room never holds it. */
    private static final int QUIZ = 1, CLOZE = 2, NEVER_STARTED = 3;

    @After
    public void tearDown() {
        // Runs after every test, also a failing one, so the server started by start does not carry
        // over into the next test.
        AppHost.stopServer();
    }

    /** Signed in, through Splash to the main page (which stores the file url). */
    private static StubServer start() {
        StubServer server = AppHost.server();
        ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        pref.set_uuid("u-1001");
        pref.set_api_token("tok-1001-aaaa");
        Splash splash = AppHost.startSplash();
        assertTrue(AppHost.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertNotNull(AppHost.next(splash, Act_Main.class));
        // Returns only once the main page has stored the file url, so no quiz page opens before it
        // is there.
        assertTrue(AppHost.waitUntil(() -> !pref.get_file_url().isEmpty()));
        return server;
    }

    /** The quiz page as a course, training or file opens it: an int extra quiz_id. */
    private static Act_QuizSingle page(int quizId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_QuizSingle.class).putExtra("quiz_id", quizId);
        Act_QuizSingle page = Robolectric.buildActivity(Act_QuizSingle.class, intent).setup().get();
        // A non-empty title shows that the page has received the quiz from the server.
        assertTrue(AppHost.waitUntil(() -> page.tvTitle.getText().length() > 0));
        return page;
    }

    /** "Start" on the page opens the quiz module once; it downloads the media and shows the test. */
    private static QuizActivity startQuiz(Act_QuizSingle page) {
        page.findViewById(R.id.tvStart).performClick();
        assertTrue(AppHost.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null));
        QuizActivity quiz = AppHost.next(page, QuizActivity.class);
        assertNotNull(quiz);
        assertTrue(AppHost.waitUntil(() -> screen(quiz) instanceof QuestionsFragment || screen(quiz) instanceof ClozeFragment));
        // Nothing else is queued after the module, so a single tap opened it exactly once.
        assertNull(shadowOf(page).getNextStartedActivity());
        return quiz;
    }

    private static Fragment screen(QuizActivity quiz) {
        // The fragment changes as the quiz moves from questions to result to review, so callers
        // look it up again on every use instead of keeping it.
        return quiz.getSupportFragmentManager().findFragmentById(com.garvidor.quiz.R.id.quizContainer);
    }

    private static View view(QuizActivity quiz, int id) {
        return screen(quiz).requireView().findViewById(id);
    }

    /** Taps option n (two options a row) of a list of options. */
    private static void choose(RecyclerView options, int n) {
        // Options sit two to a row: option n is in row n / 2, on the start side when n is even and
        // on the end side when it is odd. For example, n = 3 is row 1, end side. The wait makes
        // sure that row is laid out.
        assertTrue(AppHost.waitUntil(() -> options.getChildCount() > n / 2));
        View row = options.findViewHolderForAdapterPosition(n / 2).itemView;
        row.findViewById(n % 2 == 0 ? com.garvidor.quiz.R.id.lnParentStart : com.garvidor.quiz.R.id.lnParentEnd).performClick();
    }

    private static String text(QuizActivity quiz, int id) {
        return ((TextView) view(quiz, id)).getText().toString();
    }

    @Test
    public void multipleChoiceQuizIsAnsweredSentAndReviewed() {
        StubServer server = start();
        Act_QuizSingle page = page(QUIZ);
        assertEquals("آزمون فصل اول مکالمه", page.tvTitle.getText().toString());
        QuizActivity quiz = startQuiz(page);
        // text, image, sound, video: right, wrong, right, right
        int[] picks = {0, 0, 0, 0};
        for (int q = 0; q < picks.length; q++) {
            choose((RecyclerView) view(quiz, com.garvidor.quiz.R.id.rcQuestion), picks[q]);
            // Questions 0 to 2 move on with the next button; the last one, q == 3, has the result
            // button instead.
            view(quiz, q < 3 ? com.garvidor.quiz.R.id.btnNextQuestion : com.garvidor.quiz.R.id.btnTestResult).performClick();
            // Lets the main looper run, so the next question's view is in place before the loop
            // looks it up.
            AppHost.waitUntil(() -> true);
        }
        assertTrue(AppHost.waitUntil(() -> screen(quiz) instanceof ResultQuizFragment
                && text(quiz, com.garvidor.quiz.R.id.txtSuccessQuestionResult).length() > 0));
        assertEquals("نمره شما: 75 از ۱۰۰", text(quiz, com.garvidor.quiz.R.id.txtSuccessQuestionResult));
        assertEquals("پاسخ نادرست: 1", text(quiz, com.garvidor.quiz.R.id.txtUnSuccessAnswer));
        // The server kept the submitted result with the same score the screen shows.
        JsonObject stored = server.state().list("quiz_results").get(0).getAsJsonObject();
        assertEquals(75, stored.get("score").getAsInt());

        // the review of the image question marks the wrong choice and the correct option
        RecyclerView rows = (RecyclerView) view(quiz, com.garvidor.quiz.R.id.rcResultAnswer);
        assertTrue(AppHost.waitUntil(() -> rows.getChildCount() == 4));
        // Row 1 of the review is the image question, the one answered wrong.
        rows.getChildAt(1).findViewById(com.garvidor.quiz.R.id.lnParent).performClick();
        assertTrue(AppHost.waitUntil(() -> screen(quiz) instanceof ItemQuestionsFragment));
        RecyclerView options = (RecyclerView) view(quiz, com.garvidor.quiz.R.id.rcQuestion);
        assertTrue(AppHost.waitUntil(() -> options.getChildCount() > 0));
        View first = options.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(com.garvidor.quiz.R.id.imgBtnUnSuccessStart).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(com.garvidor.quiz.R.id.imgBtnSuccessEnd).getVisibility());
        assertEquals(View.VISIBLE, view(quiz, com.garvidor.quiz.R.id.lnAnswerImageLayout).getVisibility());
    }

    @Test
    public void clozeIsAnsweredSentMarkedAndScored() {
        start();
        QuizActivity quiz = startQuiz(page(CLOZE));
        assertEquals("I ___ (1) to school every day, and my sister ___ (2) to work.", text(quiz, com.garvidor.quiz.R.id.txtQuestion));
        RecyclerView blanks = (RecyclerView) view(quiz, com.garvidor.quiz.R.id.rcCloze);
        assertTrue(AppHost.waitUntil(() -> blanks.getChildCount() == 2));
        // Option 0 in both blanks fills only one of the two correctly, which the result below
        // scores as 50.
        choose(blanks.getChildAt(0).findViewById(com.garvidor.quiz.R.id.rcAnswerCloze), 0);
        choose(blanks.getChildAt(1).findViewById(com.garvidor.quiz.R.id.rcAnswerCloze), 0);
        // The first press of btnState sends the answers and turns the fragment to review; the
        // second press goes on to the result.
        view(quiz, com.garvidor.quiz.R.id.btnState).performClick();
        ClozeFragment cloze = (ClozeFragment) screen(quiz);
        assertTrue(AppHost.waitUntil(cloze::getReviewing));
        assertEquals("I go / my sister goes", text(quiz, com.garvidor.quiz.R.id.txtAnswer));
        view(quiz, com.garvidor.quiz.R.id.btnState).performClick();
        assertTrue(AppHost.waitUntil(() -> screen(quiz) instanceof ResultClozeFragment));
        assertEquals("نمره شما: 50 از ۱۰۰", text(quiz, com.garvidor.quiz.R.id.txtSuccessQuestionResult));
    }

    /** A question whose time ends moves on unanswered; the server counts it wrong. */
    @Test
    public void questionTimeEndMovesOnAndCountsAsWrong() {
        start();
        QuizActivity quiz = startQuiz(page(QUIZ));
        QuestionsFragment questions = (QuestionsFragment) screen(quiz);
        for (int q = 1; q <= 4; q++) {
            // Advancing the clock past each question's limit moves the index on by one. After the
            // fourth question the quiz goes to the result with all four counted wrong.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
            // The last question has no next index to check, because it leads to the result
            // instead.
            if (q < 4) assertEquals(q, questions.getIndex());
        }
        assertTrue(AppHost.waitUntil(() -> screen(quiz) instanceof ResultQuizFragment
                && text(quiz, com.garvidor.quiz.R.id.txtSuccessQuestionResult).length() > 0));
        assertEquals("نمره شما: 0 از ۱۰۰", text(quiz, com.garvidor.quiz.R.id.txtSuccessQuestionResult));
        assertEquals("پاسخ نادرست: 4", text(quiz, com.garvidor.quiz.R.id.txtUnSuccessAnswer));
    }

    /** The cloze's own clock sends the answers when it ends, also after an early send failed. */
    @Test
    public void clozeTimeEndSendsTheAnswers() {
        StubServer server = start();
        QuizActivity quiz = startQuiz(page(CLOZE));
        ClozeFragment cloze = (ClozeFragment) screen(quiz);
        // The working handler is kept so it can be put back after the forced failure.
        StubServer.Handler send = server.routes().get("setQuizResult");
        server.routes().put("setQuizResult", q -> new StubServer.Reply(500, StubServer.message("down")));
        View button = view(quiz, com.garvidor.quiz.R.id.btnState);
        button.performClick();
        // The button is enabled again once the failed send has finished.
        assertTrue(AppHost.waitUntil(() -> button.isEnabled()));
        server.routes().put("setQuizResult", send);
        // 121 seconds runs out the cloze's clock. Its send then reaches the restored route, and
        // since no blank was chosen the score is 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertTrue(AppHost.waitUntil(cloze::getReviewing));
        assertEquals(0, quiz.getQuizResult().getScore());
    }

    /** A second start takes the detail Room stored at the first, without asking the server. */
    @Test
    public void secondStartUsesTheStoredDetail() {
        StubServer server = start();
        Act_QuizSingle page = page(QUIZ);
        // The first module stored the detail in Room, so the failing route set below is never
        // asked.
        startQuiz(page).finish();
        server.routes().put("initQuizDetail", q -> new StubServer.Reply(500, StubServer.message("down")));
        // Same page, second tap; startQuiz's own check also shows that this tap opened only one
        // module.
        QuizActivity again = startQuiz(page);
        assertEquals(4, again.quizDetail.getQuestions().size());
        assertEquals("Hello", again.quizDetail.getQuestions().get(0).getOptions().get(0).getTitle());
    }

    /** Without a stored detail a failing server shows its message and opens nothing. */
    @Test
    public void detailErrorShowsTheServersMessage() {
        StubServer server = start();
        server.routes().put("initQuizDetail", q -> new StubServer.Reply(404, StubServer.message("آزمون پیدا نشد")));
        // Quiz 3 has no stored detail, so the failing route is what answers.
        Act_QuizSingle page = page(NEVER_STARTED);
        page.findViewById(R.id.tvStart).performClick();
        assertTrue(AppHost.waitUntil(() -> "آزمون پیدا نشد".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // Only the toast appears, and the quiz page stays where it is.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
