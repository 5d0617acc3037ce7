package garvidor.companyapp.training.database.model.quiz_detail;

/**
 * PLACEHOLDER (issue 4) for the quiz module of issue 8, so that Act_QuizSingle (opened by the
 * training page) compiles. Only the members Act_QuizSingle calls; the quiz group's version replaces
 * this file.
 */
public class ResponseQuizDetailModel {
    public int id;
    public Details details;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Details getDetails() {
        return details;
    }

    public static class Details {
        public int id;

        public int getId() {
            return id;
        }
    }
}
