package garvidor.companyapp.training.Base_Partion.Quiz;

/**
 * PLACEHOLDER (issue 4) for the quiz module of issue 8, so that Act_QuizSingle (opened by the
 * training page) compiles. Only the members Act_QuizSingle calls; the quiz group's version replaces
 * this file.
 */
public class Ser_Single_Quiz {
    public Details details;

    public Details getDetails() {
        return details;
    }

    public static class Details {
        public String title;
        public String image;
        public String type;
        public String description;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }
    }
}
