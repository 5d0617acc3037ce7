// Stand-in REST server handlers for the quizzes: the quiz page
// (getsingleQuiz), the quiz with its questions and without their answers (initQuizDetail, under
// /api/v1/), and the quiz module's calls: setQuizResult scores the sent answers against the seed's
// correct options and stores the result for the user; getQuizResult returns the stored one.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import static stubserver.State.i;
import static stubserver.State.s;

public class QuizHandlers {
    private final State st;

    QuizHandlers(State st) { this.st = st; }

    void register(Map<String, StubServer.Handler> r) {
        r.put("getsingleQuiz", q -> withQuiz(q, (u, quiz) -> header(quiz)));
        r.put("initQuizDetail", q -> withQuiz(q, (u, quiz) -> new StubServer.Reply(200, detail(quiz))));
        r.put("setQuizResult", q -> withQuiz(q, (u, quiz) -> setResult(q, u, quiz)));
        r.put("getQuizResult", q -> withQuiz(q, (u, quiz) -> getResult(u, quiz)));
    }

    private interface QuizHandler { StubServer.Reply handle(JsonObject user, JsonObject quiz); }

    /** 401 for a uuid/token pair that is not a signed-in user, 404 for an unknown quiz_id. */
    private StubServer.Reply withQuiz(StubServer.Req q, QuizHandler h) {
        JsonObject u = st.user(q.str("uuid"), q.str("api_token"));
        if (u == null) return new StubServer.Reply(401, StubServer.message("Unauthenticated."));
        JsonObject quiz = st.find("quizzes", "id", q.str("quiz_id"));
        if (quiz == null) return new StubServer.Reply(404, StubServer.message("آزمون پیدا نشد"));
        return h.handle(u, quiz);
    }

    /** Ser_Single_Quiz: {details: {id, title, image, type, description}}. */
    private StubServer.Reply header(JsonObject quiz) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "title", "image", "type", "description"}) d.add(k, quiz.get(k));
        JsonObject r = new JsonObject();
        r.add("details", d);
        return new StubServer.Reply(200, r);
    }

    /** ResponseQuizDetailModel: {details: {...}, questions: [{..., options: [{id, title}]}]}; the correct flags stay here. */
    static JsonObject detail(JsonObject quiz) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "title", "type", "time", "question_type", "question", "answer_type", "answer"})
            if (quiz.has(k)) d.add(k, quiz.get(k));
        JsonArray questions = new JsonArray();
        for (JsonElement e : quiz.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject().deepCopy();
            JsonArray options = new JsonArray();
            for (JsonElement o : question.getAsJsonArray("options")) {
                JsonObject option = new JsonObject();
                option.add("id", o.getAsJsonObject().get("id"));
                option.add("title", o.getAsJsonObject().get("title"));
                options.add(option);
            }
            question.add("options", options);
            questions.add(question);
        }
        JsonObject r = new JsonObject();
        r.add("details", d);
        r.add("questions", questions);
        return r;
    }

    /**
     * Scores answers = [{question_id, answer_id}] (answer_id 0 or a missing question: not answered, wrong):
     * score = round(100 * correct / questions). Stores it as the user's result of the quiz.
     */
    private StubServer.Reply setResult(StubServer.Req q, JsonObject user, JsonObject quiz) {
        Map<Integer, Integer> sent = new HashMap<>();
        try {
            for (JsonElement e : JsonParser.parseString(q.str("answers", "")).getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                sent.put(a.get("question_id").getAsInt(), a.get("answer_id").getAsInt());
            }
        } catch (RuntimeException e) {
            return new StubServer.Reply(422, StubServer.message("پاسخ‌ها خوانده نشد"));
        }
        JsonObject result = score(quiz, sent);
        JsonArray results = st.list("quiz_results");
        for (int k = results.size() - 1; k >= 0; k--) {
            JsonObject old = results.get(k).getAsJsonObject();
            if (s(user, "uuid").equals(s(old, "uuid")) && i(old, "quiz_id") == i(quiz, "id")) results.remove(k);
        }
        JsonObject stored = result.deepCopy();
        stored.addProperty("uuid", s(user, "uuid"));
        results.add(stored);
        return new StubServer.Reply(200, answer("پاسخ‌ها ثبت شد", result));
    }

    static JsonObject score(JsonObject quiz, Map<Integer, Integer> sent) {
        JsonArray answers = new JsonArray();
        int correct = 0, total = 0;
        for (JsonElement e : quiz.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject();
            int id = i(question, "id"), chosen = sent.getOrDefault(id, 0), right = 0;
            for (JsonElement o : question.getAsJsonArray("options"))
                if (o.getAsJsonObject().has("correct") && o.getAsJsonObject().get("correct").getAsBoolean()) right = i(o.getAsJsonObject(), "id");
            boolean ok = chosen != 0 && chosen == right;
            if (ok) correct++;
            total++;
            JsonObject a = new JsonObject();
            a.addProperty("question_id", id);
            a.addProperty("answer_id", chosen);
            a.addProperty("correct_answer_id", right);
            a.addProperty("is_correct", ok);
            answers.add(a);
        }
        JsonObject r = new JsonObject();
        r.addProperty("quiz_id", i(quiz, "id"));
        r.addProperty("score", total == 0 ? 0 : Math.round(100f * correct / total));
        r.addProperty("correct", correct);
        r.addProperty("wrong", total - correct);
        r.addProperty("total", total);
        r.add("answers", answers);
        return r;
    }

    /** The user's stored result of the quiz, 404 before any was sent. */
    private StubServer.Reply getResult(JsonObject user, JsonObject quiz) {
        for (JsonElement e : st.list("quiz_results")) {
            JsonObject stored = e.getAsJsonObject();
            if (s(user, "uuid").equals(s(stored, "uuid")) && i(stored, "quiz_id") == i(quiz, "id")) {
                JsonObject result = stored.deepCopy();
                result.remove("uuid");
                return new StubServer.Reply(200, answer("", result));
            }
        }
        return new StubServer.Reply(404, StubServer.message("نتیجه‌ای برای این آزمون ثبت نشده است"));
    }

    private static JsonObject answer(String message, JsonObject result) {
        JsonObject r = new JsonObject();
        r.addProperty("status", true);
        r.addProperty("message", message);
        r.add("data", result);
        return r;
    }
}
